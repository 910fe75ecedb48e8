package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRankType;

import d.d.b.b.a.r;

/**
 * Holds a reference to type, but a does nothing and never reads it.
 */
public class ActivityRankTypeCallback extends r.a
{
    public final ActivityRankType type;
    public ActivityRankTypeCallback(ActivityRankType type)
    {
        this.type=type;
    }
    @Override
    public void a()
    {}
}
