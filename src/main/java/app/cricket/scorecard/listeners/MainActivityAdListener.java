package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainfragActivity;

import app.ads.b_2;
import app.ads.l;
import app.ads.m;
import app.ads.n;

/**
 * Only b and f act; every other callback is empty.
 */
public class MainActivityAdListener extends m {

    public final MainfragActivity activity;

    @Override
    public void b(l ad) {

        b_2.m("YOUR_ZONE_ID", activity.adListener, activity.adConfig);
    }

    @Override
    public void f(l ad) {

        // adShown is static, so once any ad reaches f it reads true for every MainfragActivity
        // instance.
        activity.interstitialAd = ad;
        MainfragActivity.adShown =  true;

    }
    @Override
    public void d(l ad) {
    }

    @Override
    public void e(l ad) {
    }

    @Override
    public void c(l ad) {

    }

    @Override
    public void a(l ad) {

    }

    @Override
    public void g(n value) {

    }

    public MainActivityAdListener(MainfragActivity activity) {
        super();
        this.activity = activity;
    }
}
