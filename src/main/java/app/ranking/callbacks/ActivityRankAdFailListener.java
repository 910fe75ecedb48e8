package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import com.google.android.gms.ads.AdListener;

public class ActivityRankAdFailListener extends AdListener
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
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(rank.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
