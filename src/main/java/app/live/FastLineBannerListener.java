package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad callback
public class FastLineBannerListener extends d.a.a.f_2 {
    public final Fast_line_updated activity;

    public FastLineBannerListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.a.e_2 arg0) {
    }

    @Override
    public void b(d.a.a.e_2 arg0) {
    }

    @Override
    public void c(d.a.a.e_2 arg0) {
    }

    @Override
    public void d(d.a.a.e_2 arg0) {
    }

    @Override
    public void e(d.a.a.e_2 adWebView) {
        // Swaps the ad. The view last stored in dataCallback is removed before the new one is
        // added and stored, so the container holds one such ad.
        if (activity.adContainer.getChildCount() > 0) {
            activity.adContainer.removeView(activity.dataCallback);
        }
        activity.adContainer.addView(adWebView);
        activity.dataCallback = adWebView;
    }

    @Override
    public void f(d.a.a.n adError) {
    }
}
