package app.scorecard;

import android.widget.Toast;

import d.b.b.a;
import d.b.b.k_2;
import d.b.b.m;
import d.b.b.n;
import d.b.b.q;
import d.b.b.s;
import d.b.b.t;
import d.b.b.u;

/**
 * Closes the progress dialog and maps the failure type to a user message. Several types share the
 * connection message.
 */
public class ScorecardErrorListener implements q.a
{

    public final ScorecardFragment fragment;

    public ScorecardErrorListener(ScorecardFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void a(u error)
    {

        String message = null;
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        if (error instanceof k_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof s) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof a) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof n) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof m) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof t) {
            message = "Connection TimeOut! Please check your internet connection.";
        }
        Toast.makeText(fragment.allScorecard, "Error: " + message, Toast.LENGTH_LONG).show();

    }

}
