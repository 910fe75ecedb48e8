package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityRankType;

import com.google.android.gms.ads.AdListener;

public class ActivityRankTypeAdFailListener extends AdListener
{
    public final ActivityRankType type;
    public ActivityRankTypeAdFailListener(ActivityRankType type)
    {
        this.type=type;
    }
    /**
     * Shows the raw numeric error code in a short toast built from the activity's application
     * context.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(type.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
