/** Stand-in for the AdColony-like ads SDK's interstitial (not served here): none is ever filled, so show() shows nothing. */
package app.ads.sdk;

public class InterstitialAd {
    public boolean show() {
        return false;
    }
}
