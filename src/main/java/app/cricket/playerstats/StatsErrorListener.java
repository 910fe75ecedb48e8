/*
 * Volley error callback that takes no action, so a failed request changes no field or view.
 */
package app.cricket.playerstats;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class StatsErrorListener implements Response.ErrorListener {

    public StatsErrorListener(PlayerStatsFragment fragment){

    }
    @Override
    public void onErrorResponse(VolleyError error) {}
}
