/*
 * Handles banner ad events for a LiveMatch screen. A successful load adds the screen's adView to
 * its adContainer, and a failed load hands the same screen to LiveMatch.loadBanner. Close, open
 * and click events do nothing.
 */
package app.cricket.scorecard.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obmetra.livecricket.LiveMain.LiveMatch;

public class LiveMatchPageCallback extends AdListener {
    public final LiveMatch liveMatch;

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        LiveMatch.loadBanner(liveMatch);
    }

    @Override
    public void onAdLoaded() {
        liveMatch.adContainer.addView(liveMatch.adView);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    public LiveMatchPageCallback(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
