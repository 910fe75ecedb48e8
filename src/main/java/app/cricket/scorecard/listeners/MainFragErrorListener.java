/*
 * Handles Volley request errors for a MainFrag by printing the stack trace only; the fragment
 * passed in is not stored.
 */
package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.MainFrag;

public class MainFragErrorListener implements Response.ErrorListener {

    @Override // Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) { volleyError.printStackTrace(); }
    public MainFragErrorListener(MainFrag mainFrag){}
}
