/*
 * Turns the match scorecard JSON into the first-innings view. It reveals the batting and bowling
 * tab layouts and walks the scorecard array to each entry whose inng_num is 1. For that entry it
 * sets the team summary line and appends one PlayerScore per batting row and one per bowling row
 * to the fragment's lists. It then tells both adapters to redraw and closes the loading dialog.
 * Any JSONException, whether from malformed text or from a missing key, goes to the catch block,
 * which closes the dialog and toasts the exception message.
 */
package app.scorecard;

import android.view.View;
import android.widget.Toast;

import app.live.PlayerScore;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstInningsResponseListener implements Response.Listener<String> {

    public final FirstInningsFragment fragment;

    public FirstInningsResponseListener(FirstInningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The tabs are revealed before parsing, so they stay visible even when the parse
            // fails.
            fragment.battingTabLayout.setVisibility(View.VISIBLE);
            fragment.bowlingTabLayout.setVisibility(View.VISIBLE);
            JSONObject jsonObject = new JSONObject(response);
            JSONArray scorecard = jsonObject.getJSONArray("scorecard");
            int inningsCount = scorecard.length();
            for (int a = 0; a < inningsCount; a++) {
                JSONObject innings = scorecard.getJSONObject(a);

                // Calling toString on get(...) matches both the number 1 and the string "1". Every
                // scorecard entry with that number is processed in turn.
                if (innings.get("inng_num").toString().equals("1")) {
                    // For example, batteam IND, runs 250 and overs 50 give IND:250(50 /Overs).
                    String teamDescription = (innings.getString("batteam")) + ":" + (innings.getString("runs")) + "(" + (innings.getString("overs")) + " /Overs)";
                    String bowlTeam = innings.getString("bowlteam");
                    fragment.teamDescription.setText(teamDescription);
                    JSONArray batcard = innings.getJSONArray("batcard");
                    int batsmanCount = batcard.length();
                    // Each row gets a new PlayerScore. Reusing one object would leave every list
                    // slot pointing at the last batsman's values.
                    for (int i = 0; i < batsmanCount; i++) {
                        fragment.currentBatsmanJson = batcard.getJSONObject(i);
                        fragment.currentEntry = new PlayerScore();
                        fragment.currentEntry.balls = (fragment.currentBatsmanJson.getString("balls"));
                        fragment.currentEntry.dismissal = (fragment.currentBatsmanJson.getString("dismissal"));
                        fragment.currentEntry.fours = (fragment.currentBatsmanJson.getString("fours"));
                        fragment.currentEntry.runs = (fragment.currentBatsmanJson.getString("runs"));
                        fragment.currentEntry.playerName = (fragment.currentBatsmanJson.getString("name"));
                        fragment.currentEntry.sixes = (fragment.currentBatsmanJson.getString("six"));
                        fragment.battingEntries.add(fragment.currentEntry);

                    }


                    JSONArray bowlcard = innings.getJSONArray("bowlcard");
                    int bowlerCount = bowlcard.length();
                    // Bowling rows are built the same way, into separate fields of PlayerScore,
                    // and go to bowlingEntries.
                    for (int l = 0; l < bowlerCount; l++) {
                        fragment.currentEntry = new PlayerScore();
                        JSONObject bowl_obj = bowlcard.getJSONObject(l);
                        fragment.currentEntry.maidens = (bowl_obj.getString("maidens"));
                        fragment.currentEntry.bowlerName = (bowl_obj.getString("name"));
                        fragment.currentEntry.noBalls = (bowl_obj.getString("nballs"));
                        fragment.currentEntry.overs = (bowl_obj.getString("overs"));
                        fragment.currentEntry.runsConceded = (bowl_obj.getString("runs"));
                        fragment.currentEntry.wickets = (bowl_obj.getString("wickets"));
                        fragment.currentEntry.wides = (bowl_obj.getString("wides"));

                        fragment.bowlingEntries.add(fragment.currentEntry);
                    }
                    if (innings.has("next_batsman")) {
                        String next_bat = innings.getString("next_batsman");
                    }
                    // From here on, each getJSONObject, getString and getJSONArray throws
                    // JSONException if its key is absent, which sends control to the catch block.
                    JSONObject extras = innings.getJSONObject("extras");
                    String byes = extras.getString("byes");
                    String totalExtras = extras.getString("total");
                    String legByes = extras.getString("lbyes");
                    String wides = extras.getString("wides");
                    String noBalls = extras.getString("nballs");
                    String penalty = extras.getString("penalty");


                    JSONArray fall_wkts = innings.getJSONArray("fall_wickets");
                    int wickets = fall_wkts.length();
                    for (int k = 0; k < wickets; k++) {
                        JSONObject wickets_json = fall_wkts.getJSONObject(k);
                        String name = wickets_json.getString("name");
                        String score = wickets_json.getString("score");
                        String number = wickets_json.getString("wkt_num");
                        String over = wickets_json.getString("overs");
                    }
                }
            }

            // notifying list adapter about data changes
            // so that it renders the list view with updated data
            fragment.battingAdapter.notifyDataSetChanged();
            fragment.bowlingAdapter.notifyDataSetChanged();

            // The dialog is closed only after the adapters are notified, so it stays up until the
            // lists are refreshed.
            if (fragment.loadingDialog.isShowing())
                fragment.loadingDialog.dismiss();

        } catch (JSONException e) {
            // On a parse failure, rows already appended stay in the lists; the dialog is still
            // closed and the exception message is shown.
            e.printStackTrace();
            if (fragment.loadingDialog.isShowing())
                fragment.loadingDialog.dismiss();
            Toast.makeText(fragment.getContext(), "Error: " + e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }


    }
}
