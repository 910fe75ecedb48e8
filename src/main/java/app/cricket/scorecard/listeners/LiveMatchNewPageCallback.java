/*
 * Handles banner ad events for a LiveMatch_New screen. A successful load puts the screen's adView
 * into its adContainer, and a failed load calls LiveMatch_New.loadBanner on the same screen.
 * Close, open and click events are ignored.
 */
package app.cricket.scorecard.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

public class LiveMatchNewPageCallback extends AdListener {
    public final LiveMatch_New liveMatchNew;

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        LiveMatch_New.loadBanner(liveMatchNew);
    }

    @Override
    public void onAdLoaded() {
        liveMatchNew.adContainer.addView(liveMatchNew.adView);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    public LiveMatchNewPageCallback(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
