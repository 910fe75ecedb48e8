/** Stand-in for the AdColony-like ads SDK's entry point (not served here): every request is answered as not filled. */
package app.ads.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdManager {
    public static void initialize(Activity activity, AdSettings settings, String appId, String[] zoneIds) {
    }

    /** Banner request: answered through onRequestNotFilled on the main thread. */
    public static void load(String zoneId, AdViewListener listener, AdFormat format, AdConfig config) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdZone(zoneId)));
        }
    }

    /** Interstitial request: answered through onRequestNotFilled on the main thread. */
    public static void register(String zoneId, AdListener listener, AdConfig config) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdZone(zoneId)));
        }
    }
}
