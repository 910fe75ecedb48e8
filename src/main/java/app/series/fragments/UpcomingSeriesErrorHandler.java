package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Failures are dropped, so the fragment's loading dialog stays shown.
 */
public class UpcomingSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public UpcomingSeriesErrorHandler(UpcomingFragment upcomingFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
