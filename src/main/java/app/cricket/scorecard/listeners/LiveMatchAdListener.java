package app.cricket.scorecard.listeners;

import com.google.android.gms.ads.AdListener;
import com.obmetra.livecricket.LiveMain.LiveMatch;

/**
 * Listener of LiveMatch's native ad loader: once a load fails and no load is left running, the
 * ads received so far go into the list.
 */
public class LiveMatchAdListener extends AdListener {
    public final LiveMatch liveMatch;

    public LiveMatchAdListener(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (!liveMatch.adLoader.isLoading()) {
            liveMatch.insertNativeAds();
        }
    }
}
