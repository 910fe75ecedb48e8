/*
 * Turns a failed Volley request on a LiveMatch screen into a message for the user. It first closes
 * the screen's progress dialog if it is showing, then picks the text by the error's subclass, and
 * shows it as a long toast prefixed with "Error:". The screen's progressDialog must exist before
 * any error arrives.
 */
package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class MatchErrorListener implements Response.ErrorListener {
        public final LiveMatch liveMatch;

        @Override // Response.ErrorListener
        public void onErrorResponse(VolleyError volleyError) {
            String message;
            if (liveMatch.progressDialog.isShowing()) {
                liveMatch.progressDialog.dismiss();
            }
            // The checks run in order and the first matching type wins. Network, auth-failure and
            // no-connection errors all get the same connection text.
            if (volleyError instanceof NetworkError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof ServerError) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (volleyError instanceof AuthFailureError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof ParseError) {
                message = "Parsing error! Please try again after some time!!";
            } else if (volleyError instanceof NoConnectionError) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof TimeoutError) {
                message = "Connection TimeOut! Please check your internet connection.";
            } else {
                // Any other VolleyError leaves message null, and string concatenation then shows
                // the toast as "Error:null".
                message = null;
            }
            Toast.makeText(liveMatch.getApplicationContext(), "Error:"+message, Toast.LENGTH_LONG).show();
        }
        public MatchErrorListener(LiveMatch liveMatch) { this.liveMatch = liveMatch; }
    }
