package app.cricket.live.detail;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the match detail screen's full scorecard into the AppConstants.MATCH_* fields: the first
 * innings into MATCH_ONE_*, the second into MATCH_TWO_*.
 */
public class ScorecardResponseListener implements Response.Listener {
    public final LiveDetailFragmentActivity activity;

    public ScorecardResponseListener(LiveDetailFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        AppConstants.MATCH_MATCH_NAME = activity.matchName;
        try {
            JSONArray innings = jsonObject.getJSONObject("fullScorecard").getJSONArray("innings");
            for (int i = 0; i < innings.length() && i < 2; i++) {
                JSONObject inningsObj = innings.getJSONObject(i);
                String batTeam = inningsObj.getJSONObject("team").getString("shortName");
                // The side not batting, by the short names the screen was opened with.
                String bowlTeam = batTeam.equals(activity.shortHome) ? activity.shortAway : activity.shortHome;
                String run = inningsObj.getString("run");
                String runRate = inningsObj.getString("runRate");
                String over = inningsObj.getString("over");
                if (i == 0) {
                    AppConstants.MATCH_ONE_BAT_TEAM = batTeam;
                    AppConstants.MATCH_ONE_BOWL_TEAM = bowlTeam;
                    AppConstants.MATCH_ONE_IN_RUN = run;
                    AppConstants.MATCH_ONE_IN_RR = runRate;
                    AppConstants.MATCH_ONE_OV = over;
                    AppConstants.MATCH_ONE_IN_OVERS = (int) Double.parseDouble(over);
                } else {
                    AppConstants.MATCH_TWO_BAT_TEAM = batTeam;
                    AppConstants.MATCH_TWO_BOWL_TEAM = bowlTeam;
                    AppConstants.MATCH_TWO_IN_RUN = run;
                    AppConstants.MATCH_TWO_IN_RR = runRate;
                    AppConstants.MATCH_TWO_OV = over;
                    AppConstants.MATCH_TWO_IN_OVERS = (int) Double.parseDouble(over);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
