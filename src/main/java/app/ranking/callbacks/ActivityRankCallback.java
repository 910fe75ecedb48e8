package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to rank, but onVideoEnd does nothing and never reads it.
 */
public class ActivityRankCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityRank rank;
    public ActivityRankCallback(ActivityRank rank)
    {
        this.rank=rank;
    }
    @Override
    public void onVideoEnd()
    {}
}
