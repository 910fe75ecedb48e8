package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad callback
public class FastLineBannerListener extends app.ads.sdk.AdViewListener {
    public final Fast_line_updated activity;

    public FastLineBannerListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(app.ads.sdk.AdRequestHelper adView) {
    }

    @Override
    public void onClosed(app.ads.sdk.AdRequestHelper adView) {
    }

    @Override
    public void onClicked(app.ads.sdk.AdRequestHelper adView) {
    }

    @Override
    public void onLeftApplication(app.ads.sdk.AdRequestHelper adView) {
    }

    @Override
    public void onRequestFilled(app.ads.sdk.AdRequestHelper adView) {
        // Swaps the ad. The view last stored in popupBanner is removed before the new one is
        // added and stored, so the container holds one such ad.
        if (activity.adContainer.getChildCount() > 0) {
            activity.adContainer.removeView(activity.popupBanner);
        }
        activity.adContainer.addView(adView);
        activity.popupBanner = adView;
    }

    @Override
    public void onRequestNotFilled(app.ads.sdk.AdZone zone) {
    }
}
