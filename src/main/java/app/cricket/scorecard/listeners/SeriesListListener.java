package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.MainFrag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Volley success response for the series listing.
 * For each in-progress series, passes its id to MainFrag.loadMatches().
 */
public class SeriesListListener implements Response.Listener {

    private final MainFrag mainFrag;

    public SeriesListListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onResponse(Object s) {
        JSONObject jsonObj = (JSONObject) s;
        try {
            JSONObject seriesListJson = jsonObj.getJSONObject("seriesList");
            JSONArray seriesArray = seriesListJson.getJSONArray("series");
            // One match-list request is sent per series whose status is exactly "INPROGRESS",
            // which is case-sensitive. teamJson and pendingQuery are overwritten on each pass.
            for (int i = 0; i < seriesArray.length(); i++) {
                mainFrag.teamJson = seriesArray.getJSONObject(i);
                mainFrag.pendingQuery = mainFrag.teamJson.getString("status");
                if (mainFrag.pendingQuery.equals("INPROGRESS")) {
                    mainFrag.teamId = mainFrag.teamJson.getString("id");
                    MainFrag.loadMatches(mainFrag, mainFrag.teamId);
                }
            }
        } catch (JSONException e) {
            // A missing key aborts the loop, so series after that entry are not requested.
            e.printStackTrace();
        }
    }
}
