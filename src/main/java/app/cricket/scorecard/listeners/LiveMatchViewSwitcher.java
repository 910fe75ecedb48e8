package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

public class LiveMatchViewSwitcher extends AdViewListener {
    public final LiveMatch liveMatch;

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
        // Skipped on the first call, while the container is empty. After that, adRequestHelper holds the
        // view added last, and it is removed before the new one goes in.
        if (liveMatch.adContainer.getChildCount() > 0) {
            liveMatch.adContainer.removeView(liveMatch.adRequestHelper);
        }
        liveMatch.adContainer.addView(adView);
        liveMatch.adRequestHelper = adView;
    }

    @Override
    public void onLeftApplication(AdRequestHelper adView) {

    }

    public LiveMatchViewSwitcher(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
