package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import d.b.b.a;

/**
 * Shows a long toast describing the failure, after closing the match screen's progress dialog so
 * it does not stay over the error.
 */
public class MatchErrorListener implements d.b.b.q.a {
        public final LiveMatch liveMatch;

        @Override // d.b.b.q.a
        public void a(d.b.b.u volleyError) {
            String message;
            // Checking isShowing first leaves a dialog that is already closed alone.
            if (liveMatch.progressDialog.isShowing()) {
                liveMatch.progressDialog.dismiss();
            }
            // Branches are tested in order, so an error matching several types gets the first
            // message. Three of the types share the connection text.
            if (volleyError instanceof d.b.b.k_2) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof d.b.b.s) {
                message = "The server could not be found. Please try again after some time!!";
            } else if (volleyError instanceof a) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof d.b.b.n) {
                message = "Parsing error! Please try again after some time!!";
            } else if (volleyError instanceof d.b.b.m) {
                message = "Cannot connect to Internet...Please check your connection!";
            } else if (volleyError instanceof d.b.b.t) {
                message = "Connection TimeOut! Please check your internet connection.";
            } else {
                message = null;
            }
            Toast.makeText(liveMatch.getApplicationContext(), "Error:"+message, Toast.LENGTH_LONG).show();
        }
        public MatchErrorListener(LiveMatch liveMatch) { this.liveMatch = liveMatch; }
    }
