package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

public class LiveMatchNewViewSwitcher extends AdViewListener {
    public final LiveMatch_New liveMatchNew;

    @Override // AdViewListener
    public void onClosed(AdRequestHelper euAdView) {

    }

    @Override // AdViewListener
    public void onClicked(AdRequestHelper euAdView) {

    }

    @Override // AdViewListener
    public void onRequestNotFilled(AdZone adError) {

    }

    @Override
    public void onOpened(AdRequestHelper euAdView) {

    }

    // Replaces the previously shown ad view with the new one
    @Override
    public void onRequestFilled(AdRequestHelper euAdView) {
        // With an empty container there is nothing to remove. Otherwise adRequest holds the view
        // added last, so the old view leaves before the new one is added.
        if (liveMatchNew.adContainer.getChildCount() > 0) {
            liveMatchNew.adContainer.removeView(liveMatchNew.adRequest);
        }
        // euAdView must not already have a parent, or addView throws.
        liveMatchNew.adContainer.addView(euAdView);
        liveMatchNew.adRequest = euAdView;
    }

    @Override
    public void onLeftApplication(AdRequestHelper euAdView) {

    }

    public LiveMatchNewViewSwitcher(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
