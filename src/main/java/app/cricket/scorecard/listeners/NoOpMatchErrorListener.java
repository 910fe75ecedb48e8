package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * No-op Volley error listener; errors are ignored.
 */
public class NoOpMatchErrorListener implements d.b.b.q.a {

    public NoOpMatchErrorListener(MainFrag mainFrag) {}

    /**
     * Failures are swallowed: nothing is logged and no dialog is dismissed.
     */
    @Override
    public void a(d.b.b.u error) {}
}
