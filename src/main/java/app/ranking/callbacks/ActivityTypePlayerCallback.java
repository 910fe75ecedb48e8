package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to activity, but onVideoEnd does nothing and never reads it.
 */
public class ActivityTypePlayerCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityTypePlayer activity;
    public ActivityTypePlayerCallback(ActivityTypePlayer activity)
    {
        this.activity=activity;
    }
    @Override
    public void onVideoEnd()
    {}
}
