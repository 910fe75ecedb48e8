package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import d.b.b.q;
import d.b.b.u;

/**
 * Only prints the stack trace; nothing in the activity is changed.
 */
public class PlayerListErrorListener implements q.a {
    public final ActivityPlayer activityPlayer;

    public PlayerListErrorListener(ActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
