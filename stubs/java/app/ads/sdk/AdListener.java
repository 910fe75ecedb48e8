/** Stand-in for the AdColony-like ads SDK's interstitial listener (not served here). */
package app.ads.sdk;

public abstract class AdListener {
    public abstract void onRequestFilled(InterstitialAd ad);

    public void onExpiring(InterstitialAd ad) {
    }

    public void onRequestNotFilled(AdZone zone) {
    }

    public void onOpened(InterstitialAd ad) {
    }

    public void onClosed(InterstitialAd ad) {
    }

    public void onClicked(InterstitialAd ad) {
    }

    public void onLeftApplication(InterstitialAd ad) {
    }
}
