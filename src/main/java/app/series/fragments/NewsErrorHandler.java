package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Prints the error and closes the progress dialog; the list stays empty.
 */
public class NewsErrorHandler implements com.android.volley.Response.ErrorListener {
    public final NewsFragment fragment;

    public NewsErrorHandler(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.progressDialog.dismiss();
    }
}
