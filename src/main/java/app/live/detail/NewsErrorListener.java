package app.live.detail;

import d.b.b.q;
import d.b.b.u;

public class NewsErrorListener implements q.a {
    public NewsErrorListener(NewsFragment newsFragment) {

    }

    /**
     * Only logs the failure. The fragment and its progress dialog are left untouched.
     */
    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
