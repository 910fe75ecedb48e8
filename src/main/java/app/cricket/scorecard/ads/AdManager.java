package app.cricket.scorecard.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obmetra.livecricket.R;

/**
 * Loads the full-screen interstitial that the screens show on back. The ad is kept in a static
 * field, so the screen that shows it reads the one loaded last.
 */
public class AdManager {
    public static InterstitialAd interstitialAd;
    public Context context;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shared interstitial with a new one and starts loading it. isLoaded() stays
     * false until the ad has arrived.
     */
    public void init() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
