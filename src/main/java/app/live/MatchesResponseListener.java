/*
 * Turns the JSON body of the live-matches request into MatchData items on the LiveMatch screen.
 * For each element of "matches", it builds a fresh PlayerScore in liveMatch.currentLiveMatch and
 * fills it from the header, venue, miniscore, bat_team, bow_team and team sections. It appends a
 * MatchData copy to liveMatch.items only when the state is "inprogress", "innings break" or
 * "stump". Later sections overwrite fields set by earlier ones. After the loop, or after a
 * JSONException, the progress dialog is dismissed and setupRecycler is called, so the list is set
 * up with whatever items were added.
 */
package app.live;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.LiveMatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchesResponseListener implements Response.Listener<String> {
    /**
     * The screen whose currentLiveMatch, items, adPosition and progressDialog this listener writes
     * to, also used as the Context for dialogs and toasts.
     */
    public final LiveMatch liveMatch;
    public MatchesResponseListener(LiveMatch liveMatch){
        this.liveMatch = liveMatch;
    }
    @Override
    public void onResponse(String response) {
        // Set before parsing, so it reads "yes" even when the body fails to parse.
        LiveMatch.matchesLoaded = "yes";
        try {
            // A body that is not a JSON object, or that lacks a "matches" array, throws here and
            // goes straight to the catch with no items added.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("matches");
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                // A new PlayerScore is made for each element, so a section this match lacks keeps
                // PlayerScore's own initial value instead of the previous match's data.
                liveMatch.currentLiveMatch = new PlayerScore();
                JSONObject matchObject = jsonArray.getJSONObject(i);
                liveMatch.currentLiveMatch.matchId = matchObject.getString("match_id");
                // Kept in a local and passed as the last MatchData argument; it is not stored on
                // currentLiveMatch.
                String seriesId = matchObject.getString("series_id");
                liveMatch.currentLiveMatch.seriesName = matchObject.getString("series_name");
                liveMatch.currentLiveMatch.dataPath = matchObject.getString("data_path");
                JSONObject headerObject = matchObject.getJSONObject("header");

                // Read outside the has("header") guard. A missing header or state throws, which
                // ends the whole loop; the catch then dismisses the dialog and sets up the list.
                String matchStatus = headerObject.getString("state");

                // Matches in any other state are read up to this point and then skipped; nothing
                // is added and adPosition is not advanced.
                if (matchStatus.equals("inprogress") || matchStatus.equals("innings break") || matchStatus.equals("stump") ) {
                    if (matchObject.has("header")) {
                        JSONObject header = matchObject.getJSONObject("header");
                        String startDate = header.getString("start_time");
                        String endDate = header.getString("end_time");
                        liveMatch.currentLiveMatch.startTime = header.getString("start_time");
                        liveMatch.currentLiveMatch.type = header.getString("type");
                        liveMatch.currentLiveMatch.matchDesc = header.getString("match_desc");
                        // Same value as matchStatus, since both come from the same header object.
                        liveMatch.currentLiveMatch.state = header.getString("state");
                        liveMatch.currentLiveMatch.toss = header.getString("toss");
                        liveMatch.currentLiveMatch.status = header.getString("status");
                    }
                    // venueName feeds the "sorry" placeholder check in MatchCardAdapter, which
                    // calls equals on it.
                    if (matchObject.has("venue")) {
                        JSONObject venueObject = matchObject.getJSONObject("venue");
                        liveMatch.currentLiveMatch.venueName = venueObject.getString("name");
                        liveMatch.currentLiveMatch.venueLocation = venueObject.getString("location");
                    }
                    // Every key read in miniscore is required. A missing striker, nonStriker,
                    // bowler or nsbowler object, or any field inside them, throws and ends parsing
                    // of all remaining matches.
                    if (matchObject.has("miniscore")) {
                        JSONObject miniScoreObject = matchObject.getJSONObject("miniscore");
                        liveMatch.currentLiveMatch.batTeamId = miniScoreObject.getString("batteamid");
                        liveMatch.currentLiveMatch.batScore = miniScoreObject.getString("batteamscore");
                        liveMatch.currentLiveMatch.bowlTeamId = miniScoreObject.getString("bowlteamid");
                        liveMatch.currentLiveMatch.bowlScore = miniScoreObject.getString("bowlteamscore");
                        liveMatch.currentLiveMatch.overs = miniScoreObject.getString("overs");
                        String bowlTeamOvers = miniScoreObject.getString("bowlteamovers");
                        String requiredRunRate = miniScoreObject.getString("rrr");
                        liveMatch.currentLiveMatch.runRate = miniScoreObject.getString("crr");
                        String partnership = miniScoreObject.getString("cprtshp");
                        String previousOvers = miniScoreObject.getString("prevOvers");
                        String lastWicket = miniScoreObject.getString("lWkt");
                        String oversLeft = miniScoreObject.getString("oversleft");
                        JSONObject strikerObject = miniScoreObject.getJSONObject("striker");
                        String strikerName = strikerObject.getString("fullName");
                        liveMatch.currentLiveMatch.strikerRuns = strikerObject.getString("runs");
                        String strikerBalls = strikerObject.getString("balls");
                        String strikerFours = strikerObject.getString("fours");
                        String strikerSixes = strikerObject.getString("sixes");
                        JSONObject nonStrikerObject = miniScoreObject.getJSONObject("nonStriker");
                        String nonStrikerName = nonStrikerObject.getString("fullName");
                        String nonStrikerRuns = nonStrikerObject.getString("runs");
                        String nonStrikerBalls = nonStrikerObject.getString("balls");
                        String nonStrikerFours = nonStrikerObject.getString("fours");
                        String nonStrikerSixes = nonStrikerObject.getString("sixes");
                        JSONObject bowlerObject = miniScoreObject.getJSONObject("bowler");
                        String bowlerName = bowlerObject.getString("fullName");
                        String bowlerOvers = bowlerObject.getString("overs");
                        String bowlerMaidens = bowlerObject.getString("maidens");
                        String bowlerRuns = bowlerObject.getString("runs");
                        String bowlerWickets = bowlerObject.getString("wicket");
                        JSONObject nsBowlerObject = miniScoreObject.getJSONObject("nsbowler");
                        String nsBowlerName = nsBowlerObject.getString("fullName");
                        String nsBowlerOvers = nsBowlerObject.getString("overs");
                        String nsBowlerMaidens = nsBowlerObject.getString("maidens");
                        String nsBowlerRuns = nsBowlerObject.getString("runs");
                        String nsBowlerWickets = nsBowlerObject.getString("wicket");
                    }
                    // Values from the first batting innings replace the miniscore ones: batTeamId,
                    // batScore and overs are overwritten, and batWkts is set only here.
                    if (matchObject.has("bat_team")) {
                        JSONObject batTeamObject = matchObject.getJSONObject("bat_team");
                        if (batTeamObject.has("innings")) {
                            JSONArray inningsArray1 = batTeamObject.getJSONArray("innings");
                            if (!inningsArray1.isNull(0)) {
                                // Only the first innings is read; an empty array throws here and
                                // would abort the parse, so it is skipped.
                                JSONObject batInnings = inningsArray1.getJSONObject(0);
                                liveMatch.currentLiveMatch.batTeamId = batInnings.getString("id");
                                liveMatch.currentLiveMatch.batScore = batInnings.getString("score");
                                liveMatch.currentLiveMatch.batWkts = batInnings.getString("wkts");
                                liveMatch.currentLiveMatch.overs = batInnings.getString("overs");
                            }

                        }
                    }
                    JSONObject bowlInnings = null;
                    if (matchObject.has("bow_team")) {
                        JSONObject bowlTeamObject = matchObject.getJSONObject("bow_team");
                        // Overwrites the bowlTeamId from miniscore; once bow_team is present, it
                        // must have an id.
                        liveMatch.currentLiveMatch.bowlTeamId = bowlTeamObject.getString("id");
                        if (bowlTeamObject.has("innings")) {
                            JSONArray inningsArray2 = bowlTeamObject.getJSONArray("innings");

                            if (!inningsArray2.isNull(0)) {
                                bowlInnings = inningsArray2.getJSONObject(0);

                                // Once score is present, wkts and overs are required as well.
                                // Without score, bowlScore keeps the miniscore value and bowlWkts
                                // is not set here.
                                if (bowlInnings.has("score")) {
                                    liveMatch.currentLiveMatch.bowlScore = bowlInnings.getString("score");
                                    liveMatch.currentLiveMatch.bowlWkts = bowlInnings.getString("wkts");
                                    liveMatch.currentLiveMatch.bowlOvers = bowlInnings.getString("overs");
                                }
                            }
                        }
                    }
                    if (matchObject.has("team1")) {
                        JSONObject team1Object = matchObject.getJSONObject("team1");
                        liveMatch.currentLiveMatch.team1Id = team1Object.getString("id");
                        liveMatch.currentLiveMatch.team1Name = team1Object.getString("name");
                        liveMatch.currentLiveMatch.team1Short = team1Object.getString("s_name");
                        liveMatch.currentLiveMatch.team1Flag = team1Object.getString("flag");
                    }
                    if (matchObject.has("team2")) {
                        JSONObject team2Obj = matchObject.getJSONObject("team2");
                        liveMatch.currentLiveMatch.team2Id = team2Obj.getString("id");
                        liveMatch.currentLiveMatch.team2Name = team2Obj.getString("name");
                        liveMatch.currentLiveMatch.team2Short = team2Obj.getString("s_name");
                        liveMatch.currentLiveMatch.team2Flag = team2Obj.getString("flag");
                    }
                    // valueAdd must contain an alerts object with enabled and type, or the loop
                    // ends with a JSONException.
                    if (matchObject.has("valueAdd")) {
                        JSONObject valueAdd = matchObject.getJSONObject("valueAdd");
                        JSONObject alerts = valueAdd.getJSONObject("alerts");
                        String enabled = alerts.getString("enabled");
                        String type = alerts.getString("type");
                    }
                    // The arguments are positional Strings, so their order must match MatchData's
                    // constructor; swapping two of them compiles without error but puts values in
                    // the wrong fields.
                    final MatchData match = new MatchData(
                            liveMatch.currentLiveMatch.team1Name, liveMatch.currentLiveMatch.team2Name,
                            liveMatch.currentLiveMatch.team1Id, liveMatch.currentLiveMatch.team2Id,
                            liveMatch.currentLiveMatch.team1Flag, liveMatch.currentLiveMatch.team2Flag,
                            liveMatch.currentLiveMatch.seriesName, liveMatch.currentLiveMatch.state,
                            liveMatch.currentLiveMatch.batTeamId, liveMatch.currentLiveMatch.bowlTeamId,
                            liveMatch.currentLiveMatch.batScore, liveMatch.currentLiveMatch.bowlScore,
                            liveMatch.currentLiveMatch.matchId, liveMatch.currentLiveMatch.dataPath,
                            liveMatch.currentLiveMatch.overs, liveMatch.currentLiveMatch.runRate,
                            liveMatch.currentLiveMatch.batWkts, liveMatch.currentLiveMatch.bowlWkts,
                            liveMatch.currentLiveMatch.team1Short, liveMatch.currentLiveMatch.team2Short,
                            liveMatch.currentLiveMatch.matchDesc, liveMatch.currentLiveMatch.venueName,
                            liveMatch.currentLiveMatch.venueLocation, liveMatch.currentLiveMatch.startTime,
                            liveMatch.currentLiveMatch.type, liveMatch.currentLiveMatch.toss,
                            liveMatch.currentLiveMatch.status, seriesId);
                    liveMatch.items.add(match);

                    // Advanced once per added match, in step with items.add above.
                    liveMatch.adPosition++;
                }
            }
            // Covers an empty "matches" array as well as one where every match was filtered out by
            // state.
            if ((liveMatch.items.size() < 1)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(liveMatch);
                builder.setMessage("There is no Live Match")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new CancelClickListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            }
            // Dismissed before the list is set up, both here and in the catch below, so the
            // progress dialog closes whether or not parsing succeeded.
            liveMatch.progressDialog.dismiss();
            liveMatch.setupRecycler();
        } catch (JSONException e) {
            // Matches added before the failing element stay in liveMatch.items and are still
            // shown, but the no-match dialog is never offered on this path.
            e.printStackTrace();
            Toast.makeText(liveMatch, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            liveMatch.progressDialog.dismiss();
            liveMatch.setupRecycler();
        }
    }
}
