/*
 * Acts as the Volley failure callback for requests tied to a T20StatsFragment.
 */
package app.cricket.playerstats;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class T20StatsErrorListener implements Response.ErrorListener {
    public T20StatsErrorListener(T20StatsFragment fragment){

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
