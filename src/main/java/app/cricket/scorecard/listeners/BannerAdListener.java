package app.cricket.scorecard.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * Ad listener for MainFrag's banner: adds the ad view to its container,
 * and calls MainFrag.loadBanner() when an ad error is reported.
 */
public class BannerAdListener extends AdListener {

    private final MainFrag mainFrag;

    public BannerAdListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An error report triggers loadBanner.
        MainFrag.loadBanner(mainFrag);
    }

    @Override
    public void onAdLoaded() {
        // The ad view is added only here, and it is added once per call.
        // A refresh reports a load again, so the view first leaves its container.
        mainFrag.adContainer.removeView(mainFrag.adView);
        mainFrag.adContainer.addView(mainFrag.adView);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClicked() {}
}
