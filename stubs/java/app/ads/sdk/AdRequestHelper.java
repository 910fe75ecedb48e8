/** Stand-in for the AdColony-like ads SDK's banner view (not served here): never filled. */
package app.ads.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdRequestHelper extends FrameLayout {
    public AdRequestHelper(Context context) {
        super(context);
    }
}
