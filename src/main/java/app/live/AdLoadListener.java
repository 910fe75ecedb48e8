package app.live;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obmetra.livecricket.LiveMain.LiveMatch;

/**
 * Holds the Live Matches screen for the callback below, which takes no action.
 */
public class AdLoadListener implements OnInitializationCompleteListener {
    public final LiveMatch liveMatch;
    public AdLoadListener(LiveMatch liveMatch){
        this.liveMatch = liveMatch;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
