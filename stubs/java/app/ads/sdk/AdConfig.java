/** Stand-in for the AdColony-like ads SDK's per-request options (not served here): no options are used. */
package app.ads.sdk;

public class AdConfig {
}
