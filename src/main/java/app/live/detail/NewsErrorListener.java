package app.live.detail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NewsErrorListener implements Response.ErrorListener {
    public NewsErrorListener(NewsFragment newsFragment) {

    }

    /**
     * Only logs the failure. The fragment and its progress dialog are left untouched.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
