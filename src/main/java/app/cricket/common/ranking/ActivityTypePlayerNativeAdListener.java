package app.cricket.common.ranking;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

/**
 * Stores the native ad that ActivityTypePlayer's loader delivers in its nativeAd, which onDestroy
 * releases.
 */
public class ActivityTypePlayerNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final ActivityTypePlayer activity;

    public ActivityTypePlayerNativeAdListener(ActivityTypePlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.nativeAd = ad;
    }
}
