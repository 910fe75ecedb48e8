package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Only prints the error; the progress dialog is not dismissed.
 */
public class MatchListErrorHandler implements com.android.volley.Response.ErrorListener {
    public MatchListErrorHandler(MatchListFragment matchListFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
