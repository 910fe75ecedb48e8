package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * Minimal Volley error listener that simply prints the stack trace.
 */
public class StackTraceErrorListener implements d.b.b.q.a {

    /**
     * The MainFrag argument is accepted but not kept. Errors are only logged.
     */
    public StackTraceErrorListener(MainFrag mainFrag) {}

    @Override
    public void a(d.b.b.u error) {
        error.printStackTrace();
    }
}
