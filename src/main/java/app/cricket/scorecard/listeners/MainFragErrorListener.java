package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * The fragment is not kept, and errors are only printed as stack traces.
 */
public class MainFragErrorListener implements d.b.b.q.a {

    @Override // d.b.b.q.a
    public void a(d.b.b.u volleyError) { volleyError.printStackTrace(); }
    public MainFragErrorListener(MainFrag mainFrag){}
}
