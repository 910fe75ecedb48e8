/** Stand-in for Google Mobile Ads' InterstitialAd (not served here): never loaded; every load is answered as not filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> AdListener.noFill(adListener));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
