/** Stand-in for Google Mobile Ads' AdListener (not served here): every callback does nothing. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }

    /** Answers a load as not filled (ads are not served here); called on the main thread. */
    static void noFill(AdListener listener) {
        if (listener != null) {
            listener.onAdFailedToLoad(3);
            listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }
}
