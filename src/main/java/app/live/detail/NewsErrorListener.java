package app.live.detail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NewsErrorListener implements Response.ErrorListener {
    public final NewsFragment fragment;

    public NewsErrorListener(NewsFragment newsFragment) {
        fragment = newsFragment;
    }

    /**
     * Logs the failure and closes the progress dialog; the list stays empty.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.progressDialog.dismiss();
    }
}
