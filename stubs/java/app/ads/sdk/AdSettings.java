/** Stand-in for the AdColony-like ads SDK's app options (not served here). */
package app.ads.sdk;

public class AdSettings {
    public boolean enabled;

    public AdSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
