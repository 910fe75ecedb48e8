package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

public class FastLineInterstitialListener extends d.a.a.m {
    public final Fast_line_updated activity;

    public FastLineInterstitialListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.a.a.l arg0) {
    }

    @Override
    public void b(d.a.a.l arg0) {
        // On b, a new request is made for the zone with the activity's two ad keys.
        d.a.a.b_2.m("YOUR_ZONE_ID", activity.adKeyOne, activity.adKeyTwo);
    }

    @Override
    public void c(d.a.a.l arg0) {
    }

    @Override
    public void d(d.a.a.l arg0) {
    }

    @Override
    public void e(d.a.a.l arg0) {
    }

    @Override
    public void f(d.a.a.l interstitialAd) {
        // Keeps the ad on this activity but sets a static flag that every Fast_line_updated
        // instance shares.
        activity.popupAd = interstitialAd;
        Fast_line_updated.interstitialShown = true;
    }

    @Override
    public void g(d.a.a.n adError) {
    }
}
