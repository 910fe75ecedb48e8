package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

// Ad listener
public class FastLineAdListener extends d.d.b.b.a.c_2 {
    public final Fast_line_updated activity;

    public FastLineAdListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    /**
     * An empty g, so this callback has no effect.
     */
    @Override
    public void g() {
    }
}
