package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

public class LiveMatchNewPageCallback extends d.d.b.b.a.c_2 {
    public final LiveMatch_New liveMatchNew;

    @Override
    public void b() {

    }

    @Override
    public void d(d.d.b.b.a.m loadAdError) {
        LiveMatch_New.fetchAds(liveMatchNew);
    }

    @Override
    public void g() {
        // adView must have no parent yet. A second run with the same view throws, since a view has
        // only one parent.
        liveMatchNew.adContainer.addView(liveMatchNew.adView);
    }

    @Override
    public void h() {

    }

    @Override
    public void q() {

    }

    public LiveMatchNewPageCallback(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
