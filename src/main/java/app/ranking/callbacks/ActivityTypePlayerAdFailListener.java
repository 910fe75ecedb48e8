package app.ranking.callbacks;

import android.widget.Toast;

import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;

import com.google.android.gms.ads.AdListener;

public class ActivityTypePlayerAdFailListener extends AdListener
{
    public final ActivityTypePlayer player;
    public ActivityTypePlayerAdFailListener(ActivityTypePlayer player)
    {
        this.player=player;
    }
    /**
     * Shows the raw numeric error code in a short toast built from the player activity's
     * application context.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(player.getApplicationContext(),"Failed to load native ad: "+errorCode, Toast.LENGTH_SHORT).show();
    }
}
