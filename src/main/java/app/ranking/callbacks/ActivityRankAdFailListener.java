package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import d.d.b.b.a.c_2;

public class ActivityRankAdFailListener extends c_2
{
    public final ActivityRank rank;
    public ActivityRankAdFailListener(ActivityRank rank)
    {
        this.rank=rank;
    }
    /**
     * Shows the raw numeric error code in a short toast built from the activity's application
     * context.
     */
    @Override
    public void c(int errorCode) {
        Toast.makeText(rank.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
