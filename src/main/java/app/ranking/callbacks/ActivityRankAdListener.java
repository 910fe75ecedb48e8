/*
 * Interstitial ad callbacks for an ActivityRank screen that act on only two events: a filled
 * request hands the ad to the activity, and an expiring ad triggers a fresh registration through
 * AdManager. Every other callback is empty.
 */
package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import app.ads.sdk.AdListener;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdZone;
import app.ads.sdk.InterstitialAd;

public class ActivityRankAdListener extends AdListener
{
    public final ActivityRank activity;
    public ActivityRankAdListener(ActivityRank activity)
    {
        this.activity=activity;
    }
    @Override
    public void onOpened(InterstitialAd ad) {
    }
    /**
     * Passes the activity's current popupAdListener and adConfig together with a fixed zone id.
     */
    @Override
    public void onExpiring(InterstitialAd ad) {
        AdManager.register("YOUR_ZONE_ID",activity.popupAdListener,activity.adConfig);
    }
    @Override
    public void onRequestNotFilled(AdZone zone) {
    }
    @Override
    public void onClicked(InterstitialAd ad) {

    }
    @Override
    public void onClosed(InterstitialAd ad) {

    }
    @Override
    public void onLeftApplication(InterstitialAd ad) {

    }
    @Override
    public void onRequestFilled(InterstitialAd ad) {
        // adActive is static, so this flag is shared by all ActivityRank instances, while popupAd
        // belongs to this one activity.
        activity.popupAd=ad;
        ActivityRank.adActive=true;
    }
}
