package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRankType;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to activity, but onVideoEnd does nothing and never reads it.
 */
public class ActivityRankTypeCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityRankType activity;
    public ActivityRankTypeCallback(ActivityRankType activity)
    {
        this.activity=activity;
    }
    @Override
    public void onVideoEnd()
    {}
}
