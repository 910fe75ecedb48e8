/*
 * Handles a failed ranking request from OdiTeamRankingFragment by printing the stack trace and
 * closing its loading dialog, which leaves the list empty.
 */
package app.ranking.team;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class OdiRankingErrorListener implements Response.ErrorListener {

    public final OdiTeamRankingFragment fragment;
    public OdiRankingErrorListener(OdiTeamRankingFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
        fragment.loadingDialog.dismiss();
    }
}
