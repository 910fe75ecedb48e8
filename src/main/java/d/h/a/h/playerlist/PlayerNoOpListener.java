/*
 * Callback for the Mobile Ads SDK's initialization-complete event; it takes no action, so nothing
 * depends on or reacts to the status it reports.
 */
package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PlayerNoOpListener implements OnInitializationCompleteListener {
    public final ActivityPlayer activityPlayer;

    public PlayerNoOpListener(ActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

    @Override
    public void onInitializationComplete( InitializationStatus initStatus) {
        //No need to do anything here
    }
}
