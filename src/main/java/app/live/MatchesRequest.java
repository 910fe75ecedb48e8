package app.live;

import com.obmetra.livecricket.LiveLine_New.LiveMatchesFragment;

/**
 * Passes every request argument to the superclass. fragment is only kept as a field.
 */
public class MatchesRequest extends d.b.b.w.k_2 {
    public final LiveMatchesFragment fragment;
    public MatchesRequest(LiveMatchesFragment fragment, int method, String url, d.b.b.q.b_2 listener, d.b.b.q.a errorListener){
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }
}
