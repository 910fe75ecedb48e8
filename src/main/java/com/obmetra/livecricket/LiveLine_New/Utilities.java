package com.obmetra.livecricket.LiveLine_New;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Helper for the live line screen's back press: leaves the screen the way a normal back does.
 */
public class Utilities {

    public static void goBack(AppCompatActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
