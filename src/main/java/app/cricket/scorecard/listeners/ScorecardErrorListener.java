/*
 * Reacts to a failed scorecard request by closing Allscorecard's progress dialog if it is showing,
 * then showing a long toast whose text depends on the Volley error subclass.
 */
package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.Allscorecard;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Handles Volley errors for the scorecard request.
 * Shows a human-readable toast and dismisses the progress dialog.
 */
public class ScorecardErrorListener implements Response.ErrorListener {

    private final Allscorecard allScorecard;

    public ScorecardErrorListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissing only while the dialog is showing keeps repeated or late error calls from
        // dismissing a dialog that is already closed.
        if (allScorecard.progressDialog.isShowing()) {
            allScorecard.progressDialog.dismiss();
        }

        // Stays null for an error type that matches none of the branches; the toast is still shown
        // with the "Error:" prefix.
        String message = null;
        // The instanceof checks run top to bottom, and the first matching branch picks the
        // message.
        if (error instanceof NetworkError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            // An authentication failure gets the same connection message as a network error.
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        }

        Toast.makeText(allScorecard.getApplicationContext(),
                "Error:" + message, Toast.LENGTH_LONG).show();
    }
}
