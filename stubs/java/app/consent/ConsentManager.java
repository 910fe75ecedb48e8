/** Stand-in for the app's consent helper (its source is not in the tree): initialises the ads like MobileAds.initialize. */
package app.consent;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ConsentManager {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
