package app.live;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obmetra.livecricket.LiveMain.LiveMatch;

/**
 * Holds the fragment for the callback below, which takes no action.
 */
public class AdLoadListener implements OnInitializationCompleteListener {
    public final LiveMatch fragment;
    public AdLoadListener(LiveMatch fragment){
        this.fragment = fragment;
    }
    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
