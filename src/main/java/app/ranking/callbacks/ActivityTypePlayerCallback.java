package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

import com.google.android.gms.ads.VideoController;

/**
 * Holds a reference to player, but onVideoEnd does nothing and never reads it.
 */
public class ActivityTypePlayerCallback extends VideoController.VideoLifecycleCallbacks
{
    public final ActivityTypePlayer player;
    public ActivityTypePlayerCallback(ActivityTypePlayer player)
    {
        this.player=player;
    }
    @Override
    public void onVideoEnd()
    {}
}
