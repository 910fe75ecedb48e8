package app.series.nav;

import com.obmetra.livecricket.SeriesNew.ActivitySeries;

import d.d.b.b.a.c_2;
import d.d.b.b.a.m;

public class SeriesNavListener extends c_2 {

    public final ActivitySeries activity;

    public SeriesNavListener(ActivitySeries activity) {
        this.activity = activity;
    }


    @Override
    public void g() {
        // Attaches the activity's adView to its container; adView must not already have a parent,
        // or Android's addView throws.
        activity.adViewContainer.addView(activity.adView);
    }

    @Override
    public void h() {

    }

    @Override
    public void d(m errorCode) {
        // Loading failed, let the activity show its fallback ad
        ActivitySeries.showAd(activity);
    }

    @Override
    public void q() {

    }

    @Override
    public void b() {

    }

}
