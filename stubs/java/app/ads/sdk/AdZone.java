/** Stand-in for the AdColony-like ads SDK's zone (not served here). */
package app.ads.sdk;

public class AdZone {
    public final String zoneId;

    public AdZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
