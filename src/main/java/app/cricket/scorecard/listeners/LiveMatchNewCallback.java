/*
 * Serves as the initialization-complete listener of the mobile ads SDK for a LiveMatch_New screen;
 * the callback body is empty, so finishing initialization triggers nothing here beyond holding the
 * screen reference.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class LiveMatchNewCallback implements OnInitializationCompleteListener {
    public final LiveMatch_New liveMatchNew;

    public LiveMatchNewCallback(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
