/*
 * Receives interstitial events from app.ads.sdk requests made for the fast-line activity. A filled
 * request hands the ad to the activity and raises a static flag, and an expiring ad triggers a
 * fresh registration. The other events are ignored.
 */
package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

public class FastLineInterstitialListener extends app.ads.sdk.AdListener {
    public final Fast_line_updated activity;

    public FastLineInterstitialListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(app.ads.sdk.InterstitialAd ad) {
    }

    @Override
    public void onExpiring(app.ads.sdk.InterstitialAd ad) {
        // On expiry, a new request is made for the zone with the activity's listener and options.
        app.ads.sdk.AdManager.register("YOUR_ZONE_ID", activity.popupAdListener, activity.adConfig);
    }

    @Override
    public void onClosed(app.ads.sdk.InterstitialAd ad) {
    }

    @Override
    public void onClicked(app.ads.sdk.InterstitialAd ad) {
    }

    @Override
    public void onLeftApplication(app.ads.sdk.InterstitialAd ad) {
    }

    @Override
    public void onRequestFilled(app.ads.sdk.InterstitialAd interstitialAd) {
        // The ad is stored on the activity before the shared static flag is set, so code on this
        // thread that reads the flag finds popupAd already assigned.
        activity.popupAd = interstitialAd;
        Fast_line_updated.interstitialShown = true;
    }

    @Override
    public void onRequestNotFilled(app.ads.sdk.AdZone zone) {
    }
}
