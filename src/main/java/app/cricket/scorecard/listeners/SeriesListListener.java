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
public class SeriesListListener implements Response.Listener<JSONObject> {

    private final MainFrag mainFrag;

    public SeriesListListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            JSONObject seriesListJson = jsonObj.getJSONObject("seriesList");
            JSONArray seriesArray = seriesListJson.getJSONArray("series");
            // One match-list request is sent per series whose status is exactly "INPROGRESS",
            // which is case-sensitive. entryJson and entryStatus are overwritten on each pass.
            for (int i = 0; i < seriesArray.length(); i++) {
                mainFrag.entryJson = seriesArray.getJSONObject(i);
                mainFrag.entryStatus = mainFrag.entryJson.getString("status");
                if (mainFrag.entryStatus.equals("INPROGRESS")) {
                    mainFrag.inProgressSeriesId = mainFrag.entryJson.getString("id");
                    MainFrag.loadMatches(mainFrag, mainFrag.inProgressSeriesId);
                }
            }
        } catch (JSONException e) {
            // A missing key aborts the loop, so series after that entry are not requested.
            e.printStackTrace();
        }
    }
}
