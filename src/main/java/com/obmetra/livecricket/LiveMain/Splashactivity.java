/*
 * Shows a fullscreen splash screen and checks for an active network. If there is one,
 * MainfragActivity opens after 2500 ms and the splash screen finishes itself. If there is none, a
 * non-cancelable alert appears whose OK button is handled by ExitDialogListener.
 */
package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.obmetra.livecricket.R;

import app.cricket.scorecard.listeners.ExitDialogListener;

public class Splashactivity extends AppCompatActivity {
    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means there is no default network. Whether that network is actually
        // connected is not checked.
        if (conMgr.getActiveNetworkInfo() != null) {
            // The no-argument Handler posts to the looper of the thread running onCreate, which is
            // the main thread, so run executes on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(Splashactivity.this, MainfragActivity.class));
                    // Finishing removes the splash screen from the back stack, so back from the
                    // main screen does not return to it.
                    finish();
                }
            }, 2500);
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Alert");
            alert.setMessage("Please Check your Internent Connection");
            alert.setPositiveButton("OK", new ExitDialogListener(this));
            alert.setCancelable(false);
            alert.show();
        }
    }
}
