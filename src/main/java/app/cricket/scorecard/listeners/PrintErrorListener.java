package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.LiveMatch_New;

/**
 * Only prints the stack trace. It shows nothing and leaves the progress dialog as it is.
 */
public class PrintErrorListener implements d.b.b.q.a {
  public final LiveMatch_New liveMatchNew;

    @Override // d.b.b.q.a
    public void a(d.b.b.u volleyError) { volleyError.printStackTrace(); }
    public PrintErrorListener(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
