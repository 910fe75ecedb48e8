package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * The stored rank is never read here, and a ignores its argument.
 */
public class ActivityRankListener implements c_2 {

    public final ActivityRank rank;

    public ActivityRankListener(ActivityRank rank)
    {
        this.rank=rank;
    }

    @Override
    public void a(b_2 initializationStatus) {
    }
}
