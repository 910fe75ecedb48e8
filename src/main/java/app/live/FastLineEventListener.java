package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

public class FastLineEventListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final Fast_line_updated activity;

    public FastLineEventListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    /**
     * The status passed to onInitializationComplete is ignored and the body is empty.
     */
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
