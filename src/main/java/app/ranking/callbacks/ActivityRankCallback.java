package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import d.d.b.b.a.r;

/**
 * Holds a reference to rank, but a does nothing and never reads it.
 */
public class ActivityRankCallback extends r.a
{
    public final ActivityRank rank;
    public ActivityRankCallback(ActivityRank rank)
    {
        this.rank=rank;
    }
    @Override
    public void a()
    {}
}
