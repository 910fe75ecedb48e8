package app.cricket.core.team.profile;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import d.b.b.q;
import d.b.b.u;

/**
 * Only prints the stack trace; the pager and progress dialog are left as they are.
 */
public class ProfileErrorListener implements q.a {
    public final ActivityProfilePlayer activityProfilePlayer;

    public ProfileErrorListener(ActivityProfilePlayer activityProfilePlayer) {
        this.activityProfilePlayer = activityProfilePlayer;
    }

    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
