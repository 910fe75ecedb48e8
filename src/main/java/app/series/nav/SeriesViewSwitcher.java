package app.series.nav;

import com.obmetra.livecricket.SeriesNew.ActivitySeries;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

/**
 * Only onRequestFilled has a body; every other banner callback does nothing.
 */
public class SeriesViewSwitcher extends AdViewListener {
    public final ActivitySeries activity;

    public SeriesViewSwitcher(ActivitySeries activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(AdRequestHelper banner) {

    }

    @Override
    public void onClosed(AdRequestHelper bannerAdView) {

    }

    @Override
    public void onClicked(AdRequestHelper bannerAdView) {

    }

    @Override
    public void onLeftApplication(AdRequestHelper bannerAdView) {

    }

    @Override
    public void onRequestNotFilled(AdZone zone) {

    }

    @Override
    public void onRequestFilled(AdRequestHelper bannerAdView) {
        // Replace the previously shown banner with the newly loaded one
        if (activity.adViewContainer.getChildCount() > 0) {
            activity.adViewContainer.removeView(activity.adRequestHelper);
        }
        activity.adViewContainer.addView(bannerAdView);
        // Keeps the banner just added in activity.adRequestHelper so the next onRequestFilled removes it
        // before adding the new one.
        activity.adRequestHelper = bannerAdView;
    }
}
