/*
 * Closes the dialog whose button was pressed by cancelling it; the listener passed to the
 * constructor is not kept.
 */
package app.cricket.scorecard.listeners;

import android.content.DialogInterface;

public class DismissOnClickListener implements DialogInterface.OnClickListener {

      public DismissOnClickListener(MatchListResponseListener matchListResponseListener) {
      }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
