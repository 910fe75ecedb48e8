package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * The status passed in is ignored, so this listener has no effect.
 */
public class PlayerNoOpListener implements c_2 {
    public final ActivityPlayer activityPlayer;

    public PlayerNoOpListener(ActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

    @Override
    public void a( b_2 initStatus) {
        //No need to do anything here
    }
}
