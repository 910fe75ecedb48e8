package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

import d.d.b.b.a.r;

/**
 * Holds a reference to player, but a does nothing and never reads it.
 */
public class ActivityTypePlayerCallback extends r.a
{
    public final ActivityTypePlayer player;
    public ActivityTypePlayerCallback(ActivityTypePlayer player)
    {
        this.player=player;
    }
    @Override
    public void a()
    {}
}
