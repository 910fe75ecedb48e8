package app.series.fragments;

import com.android.volley.VolleyError;

/**
 * Only prints the error; the progress dialog is not dismissed.
 */
public class NewsErrorHandler implements com.android.volley.Response.ErrorListener {
    public NewsErrorHandler(NewsFragment newsFragment) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
