/*
 * Parses the full-scorecard JSON text and fills one fragment with the innings whose inng_num is 4.
 * It sets the batting team header and appends rows to the fragment's batsmanCards and bowlerCards
 * lists. Then it notifies both adapters and closes the progress dialog. The fragment's currentJson
 * and currentPlayer fields serve as scratch space and are overwritten on every row. On a
 * JSONException the dialog is closed and a toast shows the message; rows added before the failure
 * stay in the lists, but the adapters are not notified.
 */
package app.scorecard;

import android.view.View;
import android.widget.Toast;

import app.live.PlayerScore;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FourthInningsResponseListener implements Response.Listener<String>
{

    public final FourthInningsFragment fragment;

    public FourthInningsResponseListener(FourthInningsFragment fragment)
    {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(String response)
    {
        JSONArray scorecard_array;
        try {
            // Both tab layouts become visible before any parsing, so they stay shown even when
            // parsing then fails.
            fragment.battingTabLayout.setVisibility(View.VISIBLE);
            fragment.bowlingTabLayout.setVisibility(View.VISIBLE);
            // Text that is not a JSON object makes this throw, and control goes to the catch.
            JSONObject jsonObject = new JSONObject(response);
            scorecard_array = jsonObject.getJSONArray("scorecard");
            int inningsCount = scorecard_array.length();
            String inning_number;
            JSONObject innings;
            for (int i_batting_inning = 0; i_batting_inning < inningsCount; i_batting_inning++) {
                innings = scorecard_array.getJSONObject(i_batting_inning);
                // Reading with get and toString accepts either a number or a string, so both 4 and
                // "4" match "4".
                inning_number = innings.get("inng_num").toString();
                // When no innings matches, the lists are left unchanged, but the adapters are
                // still notified and the dialog closed.
                if (inning_number.equals("4")) {
                    String batteam = innings.getString("batteam");
                    String bowlTeam = innings.getString("bowlteam");
                    String runs = innings.getString("runs");
                    String wickets = innings.getString("wickets");
                    String overs = innings.getString("overs");
                    // For example, batteam IND, runs 250 and overs 50 give IND:250(50 /Ovs).
                    String battingTeamScore = batteam + ":" + runs + "(" + overs + " /Ovs)";
                    fragment.battingTeamText.setText(battingTeamScore);

                    //BatCard Array
                    JSONArray batscard_array = innings.getJSONArray("batcard");

                    int batsmanCount = batscard_array.length();
                    for (int j = 0; j < batsmanCount; j++) {
                        fragment.currentJson = batscard_array.getJSONObject(j);
                        // A fresh object per row is needed; reusing one would make every list
                        // entry point at the same last row.
                        fragment.currentPlayer = new PlayerScore();
                        fragment.currentPlayer.balls = fragment.currentJson.getString("balls");
                        fragment.currentPlayer.dismissal = fragment.currentJson.getString("dismissal");
                        fragment.currentPlayer.fours = fragment.currentJson.getString("fours");
                        fragment.currentPlayer.runs = fragment.currentJson.getString("runs");
                        fragment.currentPlayer.playerName = fragment.currentJson.getString("name");
                        // The sixes value is read from the JSON key six.
                        fragment.currentPlayer.sixes = fragment.currentJson.getString("six");

                        // Rows are appended, not replaced, so a second reply handled by the same
                        // fragment would list each batsman twice.
                        fragment.batsmanCards.add(fragment.currentPlayer);
                    }
                    //BowlCard Array
                    JSONArray bowlcard_array = innings.getJSONArray("bowlcard");
                    int bowlerCount = bowlcard_array.length();
                    for (int k = 0; k < bowlerCount; k++) {
                        // Bowler rows use the same PlayerScore type but different fields
                        // (bowlerName, runsConceded), separate from the batting ones.
                        fragment.currentPlayer = new PlayerScore();
                        JSONObject currentBowler = bowlcard_array.getJSONObject(k);
                        fragment.currentPlayer.maidens = currentBowler.getString("maidens");
                        fragment.currentPlayer.bowlerName = currentBowler.getString("name");
                        // The bowler's no-ball count comes from the key nballs, the same key the
                        // extras object uses.
                        fragment.currentPlayer.noBalls = currentBowler.getString("nballs");
                        fragment.currentPlayer.overs = currentBowler.getString("overs");
                        fragment.currentPlayer.runsConceded = currentBowler.getString("runs");
                        fragment.currentPlayer.wickets = currentBowler.getString("wickets");
                        fragment.currentPlayer.wides = currentBowler.getString("wides");
                        fragment.bowlerCards.add(fragment.currentPlayer);
                    }

                    if (innings.has("next_batsman")){
                        String nextbatsman = innings.getString("next_batsman");
                    }
                    // getJSONObject throws if extras is missing, which sends control to the catch
                    // after the batting and bowling rows have already been added.
                    JSONObject extrasJsonObject = innings.getJSONObject("extras");
                    String extraByes = extrasJsonObject.getString("byes");
                    String extraTotal = extrasJsonObject.getString("total");
                    String extraLgByes = extrasJsonObject.getString("lbyes");
                    String extraWides = extrasJsonObject.getString("wides");
                    String extraNballs = extrasJsonObject.getString("nballs");
                    String extraPenalty = extrasJsonObject.getString("penalty");

                    // Each fall_wickets entry needs name, score, wkt_num and overs, or getString
                    // throws and the catch runs.
                    JSONArray wickets_array = innings.getJSONArray("fall_wickets");
                    int wicketCount = wickets_array.length();
                    for (int l = 0; l < wicketCount; l++) {
                        JSONObject currentWicket = wickets_array.getJSONObject(l);
                        String name = currentWicket.getString("name");
                        String score_at_wicket = currentWicket.getString("score");
                        String wicket_num = currentWicket.getString("wkt_num");
                        String overs_at_wicket = currentWicket.getString("overs");
                    }

                }
            }
            // Both adapters are notified even when no innings matched and nothing was added.
            fragment.batAdapter.notifyDataSetChanged();
            fragment.bowlAdapter.notifyDataSetChanged();
            // Checked first so that dismiss runs only while the dialog is still up.
            if (fragment.progressDialog.isShowing())
                fragment.progressDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.progressDialog.isShowing())
                fragment.progressDialog.dismiss();

            // The toast shows the parser's own message after the prefix Error:.
            Toast.makeText(fragment.getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
