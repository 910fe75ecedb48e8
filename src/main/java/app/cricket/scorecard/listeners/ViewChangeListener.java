package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

import app.ads.e_2;
import app.ads.f_2;
import app.ads.n;

/**
 * Ad view listener that swaps the ad view shown inside MainFrag's container.
 */
public class ViewChangeListener extends f_2 {

    private final MainFrag mainFrag;

    public ViewChangeListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void a(e_2 adView) { /* no-op */ }

    @Override
    public void b(e_2 adView) { /* no-op */ }

    @Override
    public void c(e_2 adView) { /* no-op */ }

    @Override
    public void d(e_2 adView) { /* no-op */ }

    @Override
    public void e(e_2 shoppingView) {
        // The child-count check skips removal when the container is empty on first use.
        if (mainFrag.adContainer.getChildCount() > 0) {
            mainFrag.adContainer.removeView(mainFrag.adRequestHelper);
        }
        mainFrag.adContainer.addView(shoppingView);
        // The new view is stored so the next call can remove it, which keeps a single tracked view
        // in the container.
        mainFrag.adRequestHelper = shoppingView;
    }

    @Override
    public void f(n adError) { /* no-op */ }
}
