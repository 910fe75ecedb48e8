package app.cricket.common.ranking;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.RankingMain.ActivityRankType;

/**
 * Stores the native ad that ActivityRankType's loader delivers in its nativeAd, which onDestroy
 * releases.
 */
public class ActivityRankTypeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityRankType type;

    public ActivityRankTypeNativeAdListener(ActivityRankType type) {
        this.type = type;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        type.nativeAd = ad;
    }
}
