package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import d.d.b.b.a.x.b_2;

/**
 * Keeps the screen reference, but the method ignores the status and changes nothing.
 */
public class LiveMatchNewCallback implements d.d.b.b.a.x.c_2 {
    public final LiveMatch_New liveMatchNew;

    public LiveMatchNewCallback(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }

    @Override
    public void a(b_2 initializationStatus) {

    }
}
