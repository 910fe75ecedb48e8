package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * A failure closes the fragment's progress dialog; the list stays empty.
 */
public class CompletedSeriesErrorHandler implements com.android.volley.Response.ErrorListener {
    public final CompletedSeriesFragment fragment;

    public CompletedSeriesErrorHandler(CompletedSeriesFragment completedSeriesFragment) {
        this.fragment = completedSeriesFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
