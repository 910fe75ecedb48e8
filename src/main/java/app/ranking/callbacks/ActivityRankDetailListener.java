/*
 * Supplies an initialization-complete callback tied to an ActivityRankDetail screen whose handler
 * takes no action, whatever status is reported.
 */
package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.ActivityRankDetail;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The constructor takes an ActivityRankDetail; onInitializationComplete ignores its argument and
 * never reads detail.
 */
public class ActivityRankDetailListener implements OnInitializationCompleteListener {

    public final ActivityRankDetail detail;

    /**
     * Storing the screen keeps a reference to it for as long as this listener is held.
     */
    public ActivityRankDetailListener(ActivityRankDetail detail)
    {
        this.detail=detail;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
