package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad listener
public class FastLineAdListener extends com.google.android.gms.ads.AdListener {
    public final Fast_line_updated activity;

    public FastLineAdListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    /**
     * An empty onAdLoaded, so this callback has no effect.
     */
    @Override
    public void onAdLoaded() {
    }
}
