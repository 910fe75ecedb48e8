package app.cricket.common.ranking;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.RankingMain.ActivityRank;

/**
 * Stores the native ad that ActivityRank's loader delivers in its nativeAd, which onDestroy
 * releases.
 */
public class ActivityRankNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityRank activity;

    public ActivityRankNativeAdListener(ActivityRank activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAd = ad;
    }
}
