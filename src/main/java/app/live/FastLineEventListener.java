package app.live;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

public class FastLineEventListener implements d.d.b.b.a.x.c_2 {
    public final Fast_line_updated activity;

    public FastLineEventListener(Fast_line_updated activity) {
        this.activity = activity;
    }

    /**
     * The event passed to a is ignored and the body is empty.
     */
    @Override
    public void a(d.d.b.b.a.x.b_2 bVar) {
    }
}
