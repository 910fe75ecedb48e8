package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * Ad listener for MainFrag's banner: adds the ad view to its container,
 * and calls MainFrag.initTracking() when an ad error is reported.
 */
public class BannerAdListener extends d.d.b.b.a.c_2 {

    private final MainFrag mainFrag;

    public BannerAdListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void b() {}

    @Override
    public void d(d.d.b.b.a.m error) {
        // An error report triggers initTracking.
        MainFrag.initTracking(mainFrag);
    }

    @Override
    public void g() {
        // The ad view is added only here, and it is added once per call.
        mainFrag.adContainer.addView(mainFrag.adView);
    }

    @Override
    public void h() {}

    @Override
    public void q() {}
}
