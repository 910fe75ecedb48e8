/*
 * Drops Volley errors without logging or any UI change, so a failed request using it changes
 * nothing on screen from here.
 */
package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * No-op Volley error listener; errors are ignored.
 */
public class NoOpMatchErrorListener implements Response.ErrorListener {

    public NoOpMatchErrorListener(MainFrag mainFrag) {}

    @Override
    public void onErrorResponse(VolleyError error) {}
}
