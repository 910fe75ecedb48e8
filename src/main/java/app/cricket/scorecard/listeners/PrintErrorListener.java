/*
 * Handles Volley errors for a LiveMatch_New screen by printing the stack trace; the screen
 * reference is stored but unused, so the user sees nothing.
 */
package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

public class PrintErrorListener implements Response.ErrorListener {
  public final LiveMatch_New liveMatchNew;

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) { volleyError.printStackTrace(); }
    public PrintErrorListener(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
