package app.cricket.live.detail;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;

/**
 * Error listener of the match detail screen's full-scorecard request.
 */
public class ScorecardErrorListener implements Response.ErrorListener {
    public ScorecardErrorListener(LiveDetailFragmentActivity activity) {

    }

    /**
     * Only logs the failure; the MATCH_* fields keep their values.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
