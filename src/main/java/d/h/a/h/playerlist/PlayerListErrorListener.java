package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only prints the stack trace; nothing in the activity is changed.
 */
public class PlayerListErrorListener implements Response.ErrorListener {
    public final ActivityPlayer activityPlayer;

    public PlayerListErrorListener(ActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
