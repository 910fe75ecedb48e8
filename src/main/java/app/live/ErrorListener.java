package app.live;

import com.obmetra.livecricket.LiveLine_New.LiveMatchesFragment;

import d.b.b.a;

public class ErrorListener implements d.b.b.q.a {
    public final LiveMatchesFragment fragment;
    public ErrorListener(LiveMatchesFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void a(d.b.b.u error) {
        // The five listed error types are ignored. For any other type only a local flag is
        // computed, so nothing reaches the user from here.
        if (!(error instanceof d.b.b.k_2) && !(error instanceof d.b.b.s) && !(error instanceof a)
                && !(error instanceof d.b.b.n) && !(error instanceof d.b.b.m)) {
            boolean matched = error instanceof d.b.b.t;
        }
    }
}
