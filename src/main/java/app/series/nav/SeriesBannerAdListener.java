/*
 * Google Mobile Ads listener for the ActivitySeries banner. A successful load attaches
 * activity.adView to adViewContainer, and a failed load calls ActivitySeries.showAd. The opened,
 * clicked and closed callbacks do nothing.
 */
package app.series.nav;

import com.obmetra.livecricket.SeriesNew.ActivitySeries;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class SeriesBannerAdListener extends AdListener {

    public final ActivitySeries activity;

    public SeriesBannerAdListener(ActivitySeries activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded() {
        // The parent check keeps a later onAdLoaded from adding the same view again, because
        // Android throws when you add a view that already has a parent.
        if (activity.adView.getParent() == null)
            activity.adViewContainer.addView(activity.adView);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Loading failed, let the activity show its fallback ad
        ActivitySeries.showAd(activity);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

}
