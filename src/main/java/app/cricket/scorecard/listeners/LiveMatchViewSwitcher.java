package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.ads.e_2;
import app.ads.f_2;
import app.ads.n;

public class LiveMatchViewSwitcher extends f_2 {
    public final LiveMatch liveMatch;

    @Override // d.a.a.f_2
    public void b(e_2 euAdView) {

    }

    @Override // d.a.a.f_2
    public void c(e_2 euAdView) {

    }

    @Override // d.a.a.f_2
    public void f(n adError) {

    }

    @Override
    public void a(e_2 euAdView) {

    }

    // Replaces the previously shown ad view with the new one
    @Override
    public void e(e_2 euAdView) {
        // Skipped on the first call, while the container is empty. After that, adRequest holds the
        // view added last, and it is removed before the new one goes in.
        if (liveMatch.adContainer.getChildCount() > 0) {
            liveMatch.adContainer.removeView(liveMatch.adRequest);
        }
        liveMatch.adContainer.addView(euAdView);
        liveMatch.adRequest = euAdView;
    }

    @Override
    public void d(e_2 euAdView) {

    }

    public LiveMatchViewSwitcher(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
