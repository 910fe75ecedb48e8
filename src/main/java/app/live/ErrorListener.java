/*
 * Handles Volley failures for the LiveMatch screen by testing the error's Volley subtype. Only an
 * error that is none of the network, server, auth-failure, parse or no-connection kinds reaches
 * the timeout test, and the listener changes no state on liveMatch.
 */
package app.live;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.LiveMatch;

public class ErrorListener implements Response.ErrorListener {
    public final LiveMatch liveMatch;
    public ErrorListener(LiveMatch liveMatch){
        this.liveMatch = liveMatch;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        if (!(error instanceof NetworkError) && !(error instanceof ServerError) && !(error instanceof AuthFailureError)
                && !(error instanceof ParseError) && !(error instanceof NoConnectionError)) {
            boolean matched = error instanceof TimeoutError;
        }
    }
}
