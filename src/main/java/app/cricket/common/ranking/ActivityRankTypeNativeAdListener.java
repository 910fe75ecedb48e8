package app.cricket.common.ranking;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.RankingMain.ActivityRankType;

/**
 * Stores the native ad that ActivityRankType's loader delivers in its nativeAd, which onDestroy
 * releases.
 */
public class ActivityRankTypeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityRankType activity;

    public ActivityRankTypeNativeAdListener(ActivityRankType activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAd = ad;
    }
}
