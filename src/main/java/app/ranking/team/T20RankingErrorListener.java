/*
 * Handles a failed ranking request from T20TeamRankingFragment by printing the stack trace and
 * closing its loading dialog, which leaves the list empty.
 */
package app.ranking.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class T20RankingErrorListener implements Response.ErrorListener {

    public final T20TeamRankingFragment fragment;
    public T20RankingErrorListener(T20TeamRankingFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        fragment.loadingDialog.dismiss();
    }
}
