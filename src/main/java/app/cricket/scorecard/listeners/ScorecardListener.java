/*
 * Parses the scorecard response text into a JSONObject and adds one tab to Allscorecard's
 * TabLayout for each innings numbered 1 to 4, labelled with that innings' batting team. A present
 * status key makes decisionLayout visible. The progress dialog is closed, if showing, both on
 * success and on a JSONException, and a parse failure also shows a toast with the exception
 * message.
 */
package app.cricket.scorecard.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.Allscorecard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Volley success response for a match scorecard.
 * Adds one tab per innings, named after the batting team.
 */
public class ScorecardListener implements Response.Listener<String> {

    private final Allscorecard allScorecard;

    public ScorecardListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void onResponse(String response) {
        // This response is a raw String parsed here, unlike the match listeners, which receive a
        // JSONObject.
        try {
            JSONObject object = new JSONObject(response);

            // Only the presence of status matters here; its value is read but not used.
            if (object.has("status")) {
                allScorecard.decisionLayout.setVisibility(View.VISIBLE);
                object.getString("status");
            }

            JSONArray inningsArray = object.getJSONArray("scorecard");
            for (int i = 0, size = inningsArray.length(); i < size; i++) {
                JSONObject innings = inningsArray.getJSONObject(i);
                // Using get(...).toString() accepts inng_num as either a JSON number or a string,
                // so 1 and "1" both match the checks below; any other value adds no tab.
                String inningsNumber = innings.get("inng_num").toString();
                if (inningsNumber.equals("1")) {
                    String batTeam = innings.getString("batteam");
                    // The second addTab argument selects the tab only when it is the first one;
                    // for example, innings 1 and 2 give two tabs, with the first selected.
                    allScorecard.tabLayout.addTab(allScorecard.tabLayout.newTab().setText(batTeam), allScorecard.tabLayout.getTabCount() == 0);
                    // These reads discard their values but still throw if bowlteam, runs, wickets
                    // or overs is missing, which ends the loop and leaves the tabs added so far in
                    // place.
                    innings.getString("bowlteam");
                    innings.getString("runs");
                    innings.getString("wickets");
                    innings.getString("overs");
                }
                if (inningsNumber.equals("2")) {
                    String batTeam = innings.getString("batteam");
                    allScorecard.tabLayout.addTab(allScorecard.tabLayout.newTab().setText(batTeam), allScorecard.tabLayout.getTabCount() == 0);
                    innings.getString("bowlteam");
                    innings.getString("runs");
                    innings.getString("wickets");
                    innings.getString("overs");
                }
                if (inningsNumber.equals("3")) {
                    String batTeam = innings.getString("batteam");
                    allScorecard.tabLayout.addTab(allScorecard.tabLayout.newTab().setText(batTeam), allScorecard.tabLayout.getTabCount() == 0);
                    innings.getString("bowlteam");
                    innings.getString("runs");
                    innings.getString("wickets");
                    innings.getString("overs");
                }
                if (inningsNumber.equals("4")) {
                    String batTeam = innings.getString("batteam");
                    allScorecard.tabLayout.addTab(allScorecard.tabLayout.newTab().setText(batTeam), allScorecard.tabLayout.getTabCount() == 0);
                    innings.getString("bowlteam");
                    innings.getString("runs");
                    innings.getString("wickets");
                    innings.getString("overs");
                }
            }

            if (allScorecard.progressDialog.isShowing()) allScorecard.progressDialog.dismiss();
        } catch (JSONException e) {
            // Only JSONException is caught here, and tabs added before the failure stay.
            e.printStackTrace();
            if (allScorecard.progressDialog.isShowing()) allScorecard.progressDialog.dismiss();
            Toast.makeText(allScorecard.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
