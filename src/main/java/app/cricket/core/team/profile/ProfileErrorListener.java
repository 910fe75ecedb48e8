package app.cricket.core.team.profile;

import android.widget.Toast;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints the stack trace, closes the progress dialog and says that the profile could not be loaded.
 */
public class ProfileErrorListener implements Response.ErrorListener {
    public final ActivityProfilePlayer activityProfilePlayer;

    public ProfileErrorListener(ActivityProfilePlayer activityProfilePlayer) {
        this.activityProfilePlayer = activityProfilePlayer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activityProfilePlayer.progressDialog.dismiss();
        Toast.makeText(activityProfilePlayer, "Error: the profile could not be loaded", Toast.LENGTH_LONG).show();
    }
}
