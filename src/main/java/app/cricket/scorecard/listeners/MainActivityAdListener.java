package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainfragActivity;

import app.ads.sdk.AdListener;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdZone;
import app.ads.sdk.InterstitialAd;

/**
 * Only onExpiring and onRequestFilled act; every other callback is empty.
 */
public class MainActivityAdListener extends AdListener {

    public final MainfragActivity activity;

    @Override
    public void onExpiring(InterstitialAd ad) {

        AdManager.register("YOUR_ZONE_ID", activity.adListener, activity.adConfig);
    }

    @Override
    public void onRequestFilled(InterstitialAd ad) {

        // adShown is static, so once any ad reaches here it reads true for every MainfragActivity
        // instance.
        activity.interstitialAd = ad;
        MainfragActivity.adShown =  true;

    }
    @Override
    public void onClicked(InterstitialAd ad) {
    }

    @Override
    public void onLeftApplication(InterstitialAd ad) {
    }

    @Override
    public void onClosed(InterstitialAd ad) {

    }

    @Override
    public void onOpened(InterstitialAd ad) {

    }

    @Override
    public void onRequestNotFilled(AdZone zone) {

    }

    public MainActivityAdListener(MainfragActivity activity) {
        super();
        this.activity = activity;
    }
}
