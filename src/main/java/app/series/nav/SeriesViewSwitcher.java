package app.series.nav;

import com.obmetra.livecricket.SeriesNew.ActivitySeries;

import app.ads.e_2;
import app.ads.f_2;
import app.ads.n;

/**
 * Only e has a body; every other banner callback does nothing.
 */
public class SeriesViewSwitcher extends f_2 {
    public final ActivitySeries activity;

    public SeriesViewSwitcher(ActivitySeries activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 banner) {

    }

    @Override
    public void b(e_2 bannerAdView) {

    }

    @Override
    public void c(e_2 bannerAdView) {

    }

    @Override
    public void d(e_2 bannerAdView) {

    }

    @Override
    public void f(n code) {

    }

    @Override
    public void e(e_2 bannerAdView) {
        // Replace the previously shown banner with the newly loaded one
        if (activity.adViewContainer.getChildCount() > 0) {
            activity.adViewContainer.removeView(activity.dialog);
        }
        activity.adViewContainer.addView(bannerAdView);
        // Keeps the banner just added in activity.dialog so the next call to e removes it before
        // adding the new one.
        activity.dialog = bannerAdView;
    }
}
