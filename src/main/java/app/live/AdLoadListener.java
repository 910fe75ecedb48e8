package app.live;

import com.obmetra.livecricket.LiveLine_New.LiveMatchesFragment;

/**
 * Holds the fragment for the callback below, which takes no action.
 */
public class AdLoadListener implements d.d.b.b.a.x.c_2 {
    public final LiveMatchesFragment fragment;
    public AdLoadListener(LiveMatchesFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void a(d.d.b.b.a.x.b_2 ad) {

    }
}
