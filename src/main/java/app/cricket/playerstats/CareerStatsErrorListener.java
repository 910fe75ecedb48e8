package app.cricket.playerstats;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the players career stats request;
 * errors are ignored.
 **/

public class CareerStatsErrorListener implements Response.ErrorListener {

    public CareerStatsErrorListener(TestStatsFragment playerStatsFragment) {

    }

    /**
     * Request failures are ignored, so the views keep their current text.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
