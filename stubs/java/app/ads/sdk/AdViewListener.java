/** Stand-in for the AdColony-like ads SDK's banner listener (not served here). */
package app.ads.sdk;

public abstract class AdViewListener {
    public abstract void onRequestFilled(AdRequestHelper ad);

    public void onRequestNotFilled(AdZone zone) {
    }

    public void onOpened(AdRequestHelper ad) {
    }

    public void onClosed(AdRequestHelper ad) {
    }

    public void onClicked(AdRequestHelper ad) {
    }

    public void onLeftApplication(AdRequestHelper ad) {
    }
}
