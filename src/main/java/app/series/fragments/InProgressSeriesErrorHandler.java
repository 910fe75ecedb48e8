package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Failures are dropped, so the fragment's progress dialog stays shown.
 */
public class InProgressSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public InProgressSeriesErrorHandler(InProgressSeriesFragment inProgressSeriesFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
