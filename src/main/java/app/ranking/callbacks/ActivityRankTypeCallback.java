package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRankType;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to type, but onVideoEnd does nothing and never reads it.
 */
public class ActivityRankTypeCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityRankType type;
    public ActivityRankTypeCallback(ActivityRankType type)
    {
        this.type=type;
    }
    @Override
    public void onVideoEnd()
    {}
}
