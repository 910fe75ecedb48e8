/*
 * Cancels the dialog on any button press; the listener passed to the constructor is not kept.
 */
package app.live;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(MatchesResponseListener listener) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
