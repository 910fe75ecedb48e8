package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to activity, but onVideoEnd does nothing and never reads it.
 */
public class ActivityRankCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityRank activity;
    public ActivityRankCallback(ActivityRank activity)
    {
        this.activity=activity;
    }
    @Override
    public void onVideoEnd()
    {}
}
