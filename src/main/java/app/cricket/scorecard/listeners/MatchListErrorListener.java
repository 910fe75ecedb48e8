package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obmetra.livecricket.LiveMain.MainFrag;

/**
 * Handles Volley errors for the live match list request.
 * Calls MainFrag.loadSeries() and dismisses the loading dialog.
 */
public class MatchListErrorListener implements Response.ErrorListener {

    private final MainFrag mainFrag;

    public MatchListErrorListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // On failure the series list is requested instead, and then the loading dialog is
        // dismissed.
        MainFrag.loadSeries(mainFrag);
        mainFrag.loadingDialog.dismiss();
    }
}
