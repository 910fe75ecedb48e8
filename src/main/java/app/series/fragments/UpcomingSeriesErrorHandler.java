package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * A failure closes the fragment's loading dialog; the list stays empty.
 */
public class UpcomingSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public final UpcomingFragment fragment;

    public UpcomingSeriesErrorHandler(UpcomingFragment upcomingFragment) {
        this.fragment = upcomingFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingDialog.dismiss();
    }
}
