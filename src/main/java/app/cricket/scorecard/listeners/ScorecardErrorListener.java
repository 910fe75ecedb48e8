package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.Allscorecard;

import d.b.b.a;

/**
 * Handles Volley errors for the scorecard request.
 * Shows a human-readable toast and dismisses the progress dialog.
 */
public class ScorecardErrorListener implements d.b.b.q.a {

    private final Allscorecard allScorecard;

    public ScorecardErrorListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void a(d.b.b.u error) {
        // The dialog closes before the message is chosen, so it closes for every error type.
        if (allScorecard.progressDialog.isShowing()) {
            allScorecard.progressDialog.dismiss();
        }

        // The message stays null for an error that matches none of the checks, and the toast then
        // reads "Error:null".
        String message = null;
        if (error instanceof d.b.b.k_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof d.b.b.s) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof a) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof d.b.b.n) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof d.b.b.m) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof d.b.b.t) {
            message = "Connection TimeOut! Please check your internet connection.";
        }

        Toast.makeText(allScorecard.getApplicationContext(),
                "Error:" + message, Toast.LENGTH_LONG).show();
    }
}
