/*
 * Receives the ad SDK's initialisation-complete callback on behalf of Allscorecard and takes no
 * action when it arrives, so nothing waits on initialisation through this listener; the stored
 * Allscorecard is never read.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.Allscorecard;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad SDK initialisation listener for Allscorecard; does nothing on completion.
 */
public class AdInitListener implements OnInitializationCompleteListener {

    private final Allscorecard allScorecard;

    public AdInitListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
