/*
 * Answers the ad SDK's initialisation-complete callback for MainFrag and does nothing with it.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op ad SDK initialisation listener for MainFrag.
 */
public class NoOpAdInitListener implements OnInitializationCompleteListener {

    /**
     * The MainFrag argument is neither stored nor used, so instances hold no state.
     */
    public NoOpAdInitListener(MainFrag mainFrag) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
