/*
 * Provides an initialization-complete callback tied to an ActivityRank screen; its handler body is
 * empty, so completion, whether successful or failed, triggers no work at all.
 */
package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRank;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The stored activity is never read here, and onInitializationComplete ignores its
 * argument.
 */
public class ActivityRankListener implements OnInitializationCompleteListener {

    public final ActivityRank activity;

    public ActivityRankListener(ActivityRank activity)
    {
        this.activity=activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
