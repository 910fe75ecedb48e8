package app.cricket.core.team.profile;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only prints the stack trace; the pager and progress dialog are left as they are.
 */
public class ProfileErrorListener implements Response.ErrorListener {
    public final ActivityProfilePlayer activityProfilePlayer;

    public ProfileErrorListener(ActivityProfilePlayer activityProfilePlayer) {
        this.activityProfilePlayer = activityProfilePlayer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
