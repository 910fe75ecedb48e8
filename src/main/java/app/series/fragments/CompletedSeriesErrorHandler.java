package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Failures are dropped, so the fragment's progress dialog stays shown.
 */
public class CompletedSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public CompletedSeriesErrorHandler(CompletedSeriesFragment completedSeriesFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
