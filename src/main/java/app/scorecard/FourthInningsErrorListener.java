/*
 * Error callback for the fourth-innings scorecard request. It closes the fragment's progress
 * dialog if it is still shown, picks a message by testing the Volley error's type in a fixed
 * order, and shows that message as a long toast.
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

/**
 * Closes the progress dialog and maps the failure type to a user message. Several types share the
 * connection message.
 */
public class FourthInningsErrorListener implements Response.ErrorListener
{

    public final FourthInningsFragment fragment;

    public FourthInningsErrorListener(FourthInningsFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onErrorResponse(VolleyError error)
    {

        // Stays null for an error type that no branch below matches, so the toast then reads
        // "Error: null".
        String message = null;
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        // The checks run top to bottom and the first match wins; in Volley NoConnectionError
        // extends NetworkError, so it takes this branch.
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
        // The toast uses allScorecard, which the fragment sets in onAttach, as its context.
        Toast.makeText(fragment.allScorecard, "Error: " + message, Toast.LENGTH_LONG).show();

    }

}
