/*
 * Called by Volley when the ranking request queued by T20iRankingFragment fails: it logs the error
 * and closes that fragment's loading dialog, leaving the list empty.
 */
package app.ranking.fetch;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class T20iErrorListener implements Response.ErrorListener {

    public final  T20iRankingFragment fragment;

    public T20iErrorListener(T20iRankingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.loadingDialog.dismiss();
    }
}
