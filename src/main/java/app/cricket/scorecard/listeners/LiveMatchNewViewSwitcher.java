package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

public class LiveMatchNewViewSwitcher extends AdViewListener {
    public final LiveMatch_New liveMatchNew;

    @Override // AdViewListener
    public void onClosed(AdRequestHelper adView) {

    }

    @Override // AdViewListener
    public void onClicked(AdRequestHelper adView) {

    }

    @Override // AdViewListener
    public void onRequestNotFilled(AdZone zone) {

    }

    @Override
    public void onOpened(AdRequestHelper adView) {

    }

    // Replaces the previously shown ad view with the new one
    @Override
    public void onRequestFilled(AdRequestHelper adView) {
        // With an empty container there is nothing to remove. Otherwise adRequestHelper holds the view
        // added last, so the old view leaves before the new one is added.
        if (liveMatchNew.adContainer.getChildCount() > 0) {
            liveMatchNew.adContainer.removeView(liveMatchNew.adRequestHelper);
        }
        // adView must not already have a parent, or addView throws.
        liveMatchNew.adContainer.addView(adView);
        liveMatchNew.adRequestHelper = adView;
    }

    @Override
    public void onLeftApplication(AdRequestHelper adView) {

    }

    public LiveMatchNewViewSwitcher(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
