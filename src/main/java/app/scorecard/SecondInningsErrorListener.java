/*
 * Handles a failed scorecard request for the second-innings fragment. It closes that fragment's
 * loading dialog, maps the Volley error type to a user message, and shows the message in a long
 * toast over the host activity. It depends on loadingDialog and scorecardHost, which onCreateView
 * and onAttach set before the request goes out.
 */
package app.scorecard;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class SecondInningsErrorListener implements Response.ErrorListener {

    public final SecondInningsFragment fragment;

    public SecondInningsErrorListener(SecondInningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The dialog is dismissed only while showing, because a listener or onDestroyView may
        // already have closed it.
        if (fragment.loadingDialog.isShowing())
            fragment.loadingDialog.dismiss();
        String message = null;
        // The checks run in order and the first match wins. Network, auth-failure and
        // no-connection errors share one connection message.
        if (error instanceof NetworkError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        }
        Toast.makeText(fragment.scorecardHost, "Error: " + message,
                Toast.LENGTH_LONG).show();


    }
}
