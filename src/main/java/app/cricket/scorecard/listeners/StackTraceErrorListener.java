package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * Minimal Volley error listener that simply prints the stack trace.
 */
public class StackTraceErrorListener implements Response.ErrorListener {

    /**
     * The MainFrag argument is accepted but not kept. Errors are only logged.
     */
    public StackTraceErrorListener(MainFrag mainFrag) {}

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
