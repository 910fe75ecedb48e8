/** Stand-in for Google Mobile Ads' VideoController (not served here): only its callback class is used. */
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
