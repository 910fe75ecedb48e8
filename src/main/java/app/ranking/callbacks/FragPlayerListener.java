/*
 * Offers an initialization-complete callback bound to a FragPlayer; the handler body is empty, so
 * completion leads to no action, and the constructor only keeps the FragPlayer reference.
 */
package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.FragPlayer;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The stored activity is never read here, and onInitializationComplete ignores its
 * argument.
 */
public class FragPlayerListener implements OnInitializationCompleteListener {

    public final FragPlayer activity;

    public FragPlayerListener(FragPlayer activity)
    {
        this.activity=activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
