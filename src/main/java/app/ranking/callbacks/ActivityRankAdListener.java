package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import app.ads.b_2;
import app.ads.l;
import app.ads.m;
import app.ads.n;

public class ActivityRankAdListener extends m
{
    public final ActivityRank rank;
    public ActivityRankAdListener(ActivityRank rank)
    {
        this.rank=rank;
    }
    @Override
    public void a(l ad) {
    }
    /**
     * Passes rank's current adCallback and adConfig together with a fixed zone id.
     */
    @Override
    public void b(l ad) {
        b_2.m("YOUR_ZONE_ID",rank.adCallback,rank.adConfig);
    }
    @Override
    public void g(n error) {
    }
    @Override
    public void d(l ad) {

    }
    @Override
    public void c(l ad) {

    }
    @Override
    public void e(l ad) {

    }
    @Override
    public void f(l ad) {
        // adActive is static, so setting it affects every ActivityRank, not only this one.
        rank.adController=ad;
        ActivityRank.adActive=true;
    }
}
