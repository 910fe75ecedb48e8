package com.obmetra.livecricket.LiveDetailFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The match detail screen's back when no interstitial is ready: leaves the screen the way a
 * normal back does.
 */
public class InterstitialFallback {

    public static void show(AppCompatActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
