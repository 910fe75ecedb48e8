package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * A failure closes the fragment's progress dialog; the list stays empty.
 */
public class InProgressSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public final InProgressSeriesFragment fragment;

    public InProgressSeriesErrorHandler(InProgressSeriesFragment inProgressSeriesFragment) {
        this.fragment = inProgressSeriesFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
