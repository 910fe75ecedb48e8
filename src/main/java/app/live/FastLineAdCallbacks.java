package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad callback
public class FastLineAdCallbacks extends com.google.android.gms.ads.AdListener {
    public final Fast_line_updated activity;

    public FastLineAdCallbacks(Fast_line_updated activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Fast_line_updated.loadBanner(activity);
    }

    @Override
    public void onAdLoaded() {
        // addView throws if the view already has a parent, so onAdLoaded must run only once per
        // bannerAdView.
        activity.adContainer.addView(activity.bannerAdView);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
