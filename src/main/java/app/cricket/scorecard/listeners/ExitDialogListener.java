/*
 * Closes the given Splashactivity one second after any button of the dialog is pressed. The button
 * pressed does not change the outcome.
 */
package app.cricket.scorecard.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.obmetra.livecricket.LiveMain.Splashactivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Splashactivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The no-argument Handler uses the calling thread's Looper, so finish runs on that thread
        // after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 1000L);
    }

    public ExitDialogListener(Splashactivity activity) {
        this.activity = activity;
    }
}
