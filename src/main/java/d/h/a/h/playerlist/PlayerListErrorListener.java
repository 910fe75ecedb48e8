package d.h.a.h.playerlist;

import android.widget.Toast;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints the stack trace, closes the progress dialog and says that the players could not be loaded.
 */
public class PlayerListErrorListener implements Response.ErrorListener {
    public final ActivityPlayer activityPlayer;

    public PlayerListErrorListener(ActivityPlayer activityPlayer) {
        this.activityPlayer = activityPlayer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activityPlayer.progressDialog.dismiss();
        Toast.makeText(activityPlayer, "Error: the players could not be loaded", Toast.LENGTH_LONG).show();
    }
}
