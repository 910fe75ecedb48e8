/*
 * Swaps ad views in MainFrag's container when a request fills: the view recorded last is removed,
 * the new one is added and then recorded. Every other callback does nothing.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

/**
 * Ad view listener that swaps the ad view shown inside MainFrag's container.
 */
public class ViewChangeListener extends AdViewListener {

    private final MainFrag mainFrag;

    public ViewChangeListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onOpened(AdRequestHelper adView) { /* no-op */ }

    @Override
    public void onClosed(AdRequestHelper adView) { /* no-op */ }

    @Override
    public void onClicked(AdRequestHelper adView) { /* no-op */ }

    @Override
    public void onLeftApplication(AdRequestHelper adView) { /* no-op */ }

    @Override
    public void onRequestFilled(AdRequestHelper adView) {
        // Removal runs only when the container has children, and it targets the previously
        // recorded adRequestHelper.
        if (mainFrag.adContainer.getChildCount() > 0) {
            mainFrag.adContainer.removeView(mainFrag.adRequestHelper);
        }
        mainFrag.adContainer.addView(adView);
        // Recording the view after adding it makes it the one the next fill removes.
        mainFrag.adRequestHelper = adView;
    }

    @Override
    public void onRequestNotFilled(AdZone zone) { /* no-op */ }
}
