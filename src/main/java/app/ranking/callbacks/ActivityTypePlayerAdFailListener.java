/*
 * Reports a failed ad load on an ActivityTypePlayer screen as a short toast showing the error
 * code, built with the activity's application context rather than the activity itself.
 */
package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

import com.google.android.gms.ads.AdListener;

public class ActivityTypePlayerAdFailListener extends AdListener
{
    public final ActivityTypePlayer activity;
    public ActivityTypePlayerAdFailListener(ActivityTypePlayer activity)
    {
        this.activity=activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
