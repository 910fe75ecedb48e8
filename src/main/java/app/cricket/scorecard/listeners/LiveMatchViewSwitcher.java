package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

public class LiveMatchViewSwitcher extends AdViewListener {
    public final LiveMatch liveMatch;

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
        // Skipped on the first call, while the container is empty. After that, adRequest holds the
        // view added last, and it is removed before the new one goes in.
        if (liveMatch.adContainer.getChildCount() > 0) {
            liveMatch.adContainer.removeView(liveMatch.adRequest);
        }
        liveMatch.adContainer.addView(euAdView);
        liveMatch.adRequest = euAdView;
    }

    @Override
    public void onLeftApplication(AdRequestHelper euAdView) {

    }

    public LiveMatchViewSwitcher(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
