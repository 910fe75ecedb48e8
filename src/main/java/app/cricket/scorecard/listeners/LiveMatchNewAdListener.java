package app.cricket.scorecard.listeners;

import com.google.android.gms.ads.AdListener;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

/**
 * Listener of LiveMatch_New's native ad loader: once a load fails and no load is left running, the
 * ads received so far go into the list.
 */
public class LiveMatchNewAdListener extends AdListener {
    public final LiveMatch_New liveMatchNew;

    public LiveMatchNewAdListener(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (!liveMatchNew.adLoader.isLoading()) {
            liveMatchNew.insertNativeAds();
        }
    }
}
