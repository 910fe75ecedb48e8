package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad callback
public class FastLineAdCallbacks extends d.d.b.b.a.c_2 {
    public final Fast_line_updated activity;

    public FastLineAdCallbacks(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
    }

    @Override
    public void d(d.d.b.b.a.m mVar) {
        Fast_line_updated.initAds(activity);
    }

    @Override
    public void g() {
        // addView throws if the view already has a parent, so g must run only once per
        // bannerAdView.
        activity.adContainer.addView(activity.bannerAdView);
    }

    @Override
    public void h() {
    }

    @Override
    public void q() {
    }
}
