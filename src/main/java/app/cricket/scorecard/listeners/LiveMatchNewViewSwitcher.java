package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import app.ads.e_2;
import app.ads.f_2;
import app.ads.n;

public class LiveMatchNewViewSwitcher extends f_2 {
    public final LiveMatch_New liveMatchNew;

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
        // With an empty container there is nothing to remove. Otherwise adRequest holds the view
        // added last, so the old view leaves before the new one is added.
        if (liveMatchNew.adContainer.getChildCount() > 0) {
            liveMatchNew.adContainer.removeView(liveMatchNew.adRequest);
        }
        // euAdView must not already have a parent, or addView throws.
        liveMatchNew.adContainer.addView(euAdView);
        liveMatchNew.adRequest = euAdView;
    }

    @Override
    public void d(e_2 euAdView) {

    }

    public LiveMatchNewViewSwitcher(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
