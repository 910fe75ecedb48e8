package app.live;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.LiveMatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the live-matches response, adds one card per live match, then shows the list.
 */
public class MatchesResponseListener implements Response.Listener {
    public final LiveMatch fragment;
    public MatchesResponseListener(LiveMatch fragment){
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object object) {
        // The response must be a String; any other type throws ClassCastException, which the catch
        // below does not handle.
        String response = (String) object;
        // Set before parsing, so it stays "yes" even when parsing fails.
        LiveMatch.currentFilter = "yes";
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("matches");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                // A fresh object per match, so values from the previous match never carry over.
                fragment.listAdapter = new PlayerScore();
                JSONObject matchObject = jsonArray.getJSONObject(i);
                fragment.listAdapter.matchId = matchObject.getString("match_id");
                String seriesId = matchObject.getString("series_id");
                fragment.listAdapter.seriesName = matchObject.getString("series_name");
                fragment.listAdapter.dataPath = matchObject.getString("data_path");
                JSONObject headerObject = matchObject.getJSONObject("header");

                // Read outside the has("header") guard. A missing header or state throws, which
                // ends the whole loop; the catch then dismisses the dialog and sets up the list.
                String matchStatus = headerObject.getString("state");

                // Only these three states become cards; all other matches are skipped.
                if (matchStatus.equals("inprogress") || matchStatus.equals("innings break") || matchStatus.equals("stump") ) {
                    if (matchObject.has("header")) {
                        JSONObject hearderObject = matchObject.getJSONObject("header");
                        String startDate = hearderObject.getString("start_time");
                        String endDate = hearderObject.getString("end_time");
                        fragment.listAdapter.startTime = hearderObject.getString("start_time");
                        fragment.listAdapter.type = hearderObject.getString("type");
                        fragment.listAdapter.matchDesc = hearderObject.getString("match_desc");
                        fragment.listAdapter.state = hearderObject.getString("state");
                        fragment.listAdapter.toss = hearderObject.getString("toss");
                        fragment.listAdapter.status = hearderObject.getString("status");
                    }
                    if (matchObject.has("venue")) {
                        JSONObject venueObject = matchObject.getJSONObject("venue");
                        fragment.listAdapter.venueName = venueObject.getString("name");
                        fragment.listAdapter.venueLocation = venueObject.getString("location");
                    }
                    // Every getString and getJSONObject here throws if its key is missing. One
                    // missing key aborts the parse of every match.
                    if (matchObject.has("miniscore")) {
                        JSONObject miniScoreObject = matchObject.getJSONObject("miniscore");
                        fragment.listAdapter.batTeamId = miniScoreObject.getString("batteamid");
                        fragment.listAdapter.batScore = miniScoreObject.getString("batteamscore");
                        fragment.listAdapter.bowlTeamId = miniScoreObject.getString("bowlteamid");
                        fragment.listAdapter.bowlScore = miniScoreObject.getString("bowlteamscore");
                        fragment.listAdapter.overs = miniScoreObject.getString("overs");
                        String overs2 = miniScoreObject.getString("bowlteamovers");
                        String requiredRunRate = miniScoreObject.getString("rrr");
                        fragment.listAdapter.runRate = miniScoreObject.getString("crr");
                        String comment = miniScoreObject.getString("cprtshp");
                        String previousOvers = miniScoreObject.getString("prevOvers");
                        String lastWicket = miniScoreObject.getString("lWkt");
                        String overs_left = miniScoreObject.getString("oversleft");
                        JSONObject strickerObject = miniScoreObject.getJSONObject("striker");
                        String strickerName = strickerObject.getString("fullName");
                        // batRuns comes from the striker object.
                        fragment.listAdapter.strikerRuns = strickerObject.getString("runs");
                        String strickerBalls = strickerObject.getString("balls");
                        String fours_stricker = strickerObject.getString("fours");
                        String sixes_stricker = strickerObject.getString("sixes");
                        JSONObject nonStrickerObject = miniScoreObject.getJSONObject("nonStriker");
                        String nonStrikerName = nonStrickerObject.getString("fullName");
                        String nonStrickerRuns = nonStrickerObject.getString("runs");
                        String nonStrickerBalls = nonStrickerObject.getString("balls");
                        String fours_nonstricker = nonStrickerObject.getString("fours");
                        String sixes_nonStrickerRuns = nonStrickerObject.getString("sixes");
                        JSONObject bowlerObject = miniScoreObject.getJSONObject("bowler");
                        String bowlerName = bowlerObject.getString("fullName");
                        String bowlerOvers = bowlerObject.getString("overs");
                        String bowlerMaidens = bowlerObject.getString("maidens");
                        String bowlerRuns = bowlerObject.getString("runs");
                        String bowlerWickets = bowlerObject.getString("wicket");
                        JSONObject nsBowlerObject = miniScoreObject.getJSONObject("nsbowler");
                        String nsbolwerName = nsBowlerObject.getString("fullName");
                        String nsbowlerOvers = nsBowlerObject.getString("overs");
                        String nsbowlerMaidens = nsBowlerObject.getString("maidens");
                        String nsbowlerRuns = nsBowlerObject.getString("runs");
                        String nsbowlerWickets = nsBowlerObject.getString("wicket");
                    }
                    // Runs after miniscore, so innings values overwrite batTeamId, batScore and
                    // overs when present.
                    if (matchObject.has("bat_team")) {
                        JSONObject batteamObject = matchObject.getJSONObject("bat_team");
                        if (batteamObject.has("innings")) {
                            JSONArray inningsArray1 = batteamObject.getJSONArray("innings");
                            if (!inningsArray1.isNull(0)) {
                                // Only the first innings is read; an empty array throws here and
                                // would abort the parse, so it is skipped.
                                JSONObject insObjects1 = inningsArray1.getJSONObject(0);
                                fragment.listAdapter.batTeamId = insObjects1.getString("id");
                                fragment.listAdapter.batScore = insObjects1.getString("score");
                                fragment.listAdapter.batWkts = insObjects1.getString("wkts");
                                fragment.listAdapter.overs = insObjects1.getString("overs");
                            }

                        }
                    }
                    JSONObject insObjects2 = null;
                    if (matchObject.has("bow_team")) {
                        JSONObject bowlteamObject = matchObject.getJSONObject("bow_team");
                        // Overwrites the bowlTeamId taken from miniscore.
                        fragment.listAdapter.bowlTeamId = bowlteamObject.getString("id");
                        if (bowlteamObject.has("innings")) {
                            JSONArray inningsArray2 = bowlteamObject.getJSONArray("innings");

                            // isNull also returns true for a missing index, so an empty innings
                            // array is skipped instead of throwing.
                            if (!inningsArray2.isNull(0)) {
                                insObjects2 = inningsArray2.getJSONObject(0);

                                boolean value1 = insObjects2.has("score");

                                // wkts and overs are read only when score exists, and must then be
                                // present too.
                                if (value1 == true) {
                                    fragment.listAdapter.bowlScore = insObjects2.getString("score");
                                    fragment.listAdapter.bowlWkts = insObjects2.getString("wkts");
                                    fragment.listAdapter.bowlOvers = insObjects2.getString("overs");
                                }
                            }
                        }
                    }
                    if (matchObject.has("team1")) {
                        JSONObject team1Object = matchObject.getJSONObject("team1");
                        fragment.listAdapter.team1Id = team1Object.getString("id");
                        String a = team1Object.getString("name");
                        fragment.listAdapter.team1Name = team1Object.getString("name");
                        fragment.listAdapter.team1Short = team1Object.getString("s_name");
                        fragment.listAdapter.team1Flag = team1Object.getString("flag");
                    }
                    if (matchObject.has("team2")) {
                        JSONObject team2Obj = matchObject.getJSONObject("team2");
                        fragment.listAdapter.team2Id = team2Obj.getString("id");
                        String b = team2Obj.getString("name");
                        fragment.listAdapter.team2Name = team2Obj.getString("name");
                        fragment.listAdapter.team2Short = team2Obj.getString("s_name");
                        fragment.listAdapter.team2Flag = team2Obj.getString("flag");
                    }
                    if (matchObject.has("valueAdd")) {
                        JSONObject va_Obj = matchObject.getJSONObject("valueAdd");
                        // alerts is required whenever valueAdd exists.
                        JSONObject alert_Obj = va_Obj.getJSONObject("alerts");
                        String enabled = alert_Obj.getString("enabled");
                        String type = alert_Obj.getString("type");
                    }
                    final MatchData pi = new MatchData(
                            fragment.listAdapter.team1Name, fragment.listAdapter.team2Name,
                            fragment.listAdapter.team1Id, fragment.listAdapter.team2Id,
                            fragment.listAdapter.team1Flag, fragment.listAdapter.team2Flag,
                            fragment.listAdapter.seriesName, fragment.listAdapter.state,
                            fragment.listAdapter.batTeamId, fragment.listAdapter.bowlTeamId,
                            fragment.listAdapter.batScore, fragment.listAdapter.bowlScore,
                            fragment.listAdapter.matchId, fragment.listAdapter.dataPath,
                            fragment.listAdapter.overs, fragment.listAdapter.runRate,
                            fragment.listAdapter.batWkts, fragment.listAdapter.bowlWkts,
                            fragment.listAdapter.team1Short, fragment.listAdapter.team2Short,
                            fragment.listAdapter.matchDesc, fragment.listAdapter.venueName,
                            fragment.listAdapter.venueLocation, fragment.listAdapter.startTime,
                            fragment.listAdapter.type, fragment.listAdapter.toss,
                            fragment.listAdapter.status, seriesId);
                    // Cards are appended; this method never clears items, so each call adds to the
                    // list's current contents.
                    fragment.items.add(pi);

                    fragment.adPosition++;
                }
            }
            // The dialog appears only if no card exists after parsing, including cards from
            // earlier calls.
            if ((fragment.items.size() < 1)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment);
                builder.setMessage("There is no Live Match")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new CancelClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
            // Runs whether or not the dialog was shown; only a JSONException skips it.
            fragment.progressDialog.dismiss();
            fragment.setupRecycler();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            fragment.progressDialog.dismiss();
            fragment.setupRecycler();
        }
    }
}
