/** Stand-in for the AdColony-like ads SDK's banner sizes (not served here). */
package app.ads.sdk;

public enum AdFormat {
    BANNER
}
