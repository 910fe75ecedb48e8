/*
 * Reports a failed ad load on an ActivityRankType screen as a short toast showing the error code,
 * built with the activity's application context rather than the activity itself.
 */
package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityRankType;

import com.google.android.gms.ads.AdListener;

public class ActivityRankTypeAdFailListener extends AdListener
{
    public final ActivityRankType activity;
    public ActivityRankTypeAdFailListener(ActivityRankType activity)
    {
        this.activity=activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
