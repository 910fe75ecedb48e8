package app.cricket.playerstats;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Ignores both the fragment it is given and every error, so a failed request leaves the screen
 * unchanged.
 */
public class StatsErrorListener2 implements Response.ErrorListener {
    public StatsErrorListener2(PlayerStatsFragment2 playerStatsFragment2){

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
