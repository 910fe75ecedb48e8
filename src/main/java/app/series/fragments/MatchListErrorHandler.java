package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Prints the error and closes the progress dialog; the list stays empty.
 */
public class MatchListErrorHandler implements com.android.volley.Response.ErrorListener {
    public final MatchListFragment fragment;

    public MatchListErrorHandler(MatchListFragment matchListFragment) {
        this.fragment = matchListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.progressDialog.dismiss();
    }
}
