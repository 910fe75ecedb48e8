package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRankDetail;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * The constructor takes an ActivityRankDetail; a ignores its argument and never reads detail.
 */
public class ActivityRankDetailListener implements c_2 {

    public final ActivityRankDetail detail;

    public ActivityRankDetailListener(ActivityRankDetail rank)
    {
        this.detail=rank;
    }
    @Override
    public void a(b_2 initializationStatus) {
    }
}
