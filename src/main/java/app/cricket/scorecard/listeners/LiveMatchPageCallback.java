package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch;

public class LiveMatchPageCallback extends d.d.b.b.a.c_2 {
    public final LiveMatch liveMatch;

    @Override
    public void b() {

    }

    @Override
    public void d(d.d.b.b.a.m loadAdError) {
        LiveMatch.fetchAds(liveMatch);
    }

    @Override
    public void g() {
        // A view can have only one parent, so adView must not already sit in a container when this
        // runs.
        liveMatch.adContainer.addView(liveMatch.adView);
    }

    @Override
    public void h() {

    }

    @Override
    public void q() {

    }

    public LiveMatchPageCallback(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
