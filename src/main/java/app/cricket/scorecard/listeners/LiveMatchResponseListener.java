/*
 * Parses a JSON string of live matches into MatchData rows held by the LiveMatch activity. For
 * each element of matches, a fresh PlayerScore is placed in liveMatch.currentMatch. It is filled
 * from the optional header, venue, miniscore, bat_team, bow_team, team1, team2 and valueAdd
 * sections, in that order. It is then copied into a new MatchData that is appended to
 * liveMatch.items, and liveMatch.adPosition rises by one. After the loop the progress dialog
 * closes and setupRecycler runs. Any JSONException instead closes the dialog and shows a toast.
 * The listener keeps no state apart from the activity it writes into.
 */
package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.live.MatchData;
import app.live.PlayerScore;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatchResponseListener implements Response.Listener<String> {
    /**
     * The activity whose currentMatch, items, adPosition and progressDialog this listener reads
     * and writes. The parsing state for each match lives there, not in the listener.
     */
    public final LiveMatch liveMatch;

    @Override
    public void onResponse(String response) {
        // The flag is set before any parsing, so it reads "yes" even when the JSON below fails.
        LiveMatch.matchesLoaded = "yes";

        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-array "matches" throws at once and jumps to the catch with nothing
            // added. An empty array adds nothing, but it still dismisses the dialog and calls
            // setupRecycler.
            JSONArray matches = json.getJSONArray("matches");

            for (int i = 0; i < matches.length(); i++) {
                // Each match gets a new PlayerScore, so values from the previous match are not
                // carried over. Any section absent below leaves its fields as a new PlayerScore
                // holds them.
                liveMatch.currentMatch = new PlayerScore();
                JSONObject jsonObject = matches.getJSONObject(i);

                // getString throws JSONException when a key is missing, which ends the whole loop.
                // Matches parsed before that point stay in items, but setupRecycler is not
                // reached.
                liveMatch.currentMatch.matchId = jsonObject.getString("match_id");
                String seriesId = jsonObject.getString("series_id");
                liveMatch.currentMatch.seriesName = jsonObject.getString("series_name");
                liveMatch.currentMatch.dataPath = jsonObject.getString("data_path");

                // The header is optional. Once it is present, every key read from it is required
                // except state.
                if (jsonObject.has("header")) {
                    JSONObject header = jsonObject.getJSONObject("header");
                    String matchDate = header.getString("start_time");
                    String endTime = header.getString("end_time");

                    liveMatch.currentMatch.startTime = header.getString("start_time");
                    liveMatch.currentMatch.type = header.getString("type");
                    liveMatch.currentMatch.matchDesc = header.getString("match_desc");
                    // optString gives "" when state is absent. None of the adapter's state checks
                    // match "", so its visibility branches are all skipped for that row.
                    liveMatch.currentMatch.state = header.optString("state");
                    liveMatch.currentMatch.toss = header.getString("toss");
                    liveMatch.currentMatch.status = header.getString("status");

                }

                if (jsonObject.has("venue")) {
                    JSONObject venue = jsonObject.getJSONObject("venue");
                    liveMatch.currentMatch.venueName = venue.getString("name");
                    liveMatch.currentMatch.venueLocation = venue.getString("location");

                }

                // Every key and object read here is required once miniscore exists. For example, a
                // missing striker, nonStriker, bowler or nsbowler object throws and aborts the
                // parse. Only six values go into currentMatch; the rest are read into locals.
                if (jsonObject.has("miniscore")) {
                    JSONObject miniscore = jsonObject.getJSONObject("miniscore");
                    liveMatch.currentMatch.batTeamId = miniscore.getString("batteamid");
                    liveMatch.currentMatch.batScore = miniscore.getString("batteamscore");
                    liveMatch.currentMatch.bowlTeamId = miniscore.getString("bowlteamid");
                    liveMatch.currentMatch.bowlScore = miniscore.getString("bowlteamscore");
                    // This overs value holds only if bat_team supplies no first innings, because
                    // that block below replaces it.
                    liveMatch.currentMatch.overs = miniscore.getString("overs");

                    String bowlOvers = miniscore.getString("bowlteamovers");

                    String rrr = miniscore.getString("rrr");

                    String crr = miniscore.getString("crr");

                    String partnership = miniscore.getString("cprtshp");

                    String prevOvers = miniscore.getString("prevOvers");

                    String lastWicket = miniscore.getString("lWkt");

                    String oversLeft = miniscore.getString("oversleft");

                    JSONObject striker = miniscore.getJSONObject("striker");
                    String strikerName = striker.getString("fullName");
                    liveMatch.currentMatch.strikerRuns = striker.getString("runs");
                    String strikerBalls = striker.getString("balls");
                    String strikerFours = striker.getString("fours");
                    String strikerSixes = striker.getString("sixes");

                    JSONObject nonStriker = miniscore.getJSONObject("nonStriker");
                    String nonStrikerName = nonStriker.getString("fullName");
                    String nonStrikerRuns = nonStriker.getString("runs");
                    String nonStrikerBalls = nonStriker.getString("balls");
                    String nonStrikerFours = nonStriker.getString("fours");
                    String nonStrikerSixes = nonStriker.getString("sixes");

                    JSONObject bowler = miniscore.getJSONObject("bowler");
                    String bowlerName = bowler.getString("fullName");
                    String bowlerOvers = bowler.getString("overs");
                    String bowlerMaidens = bowler.getString("maidens");
                    String bowlerRuns = bowler.getString("runs");
                    String bowlerWickets = bowler.getString("wicket");

                    JSONObject nonStrikerBowler = miniscore.getJSONObject("nsbowler");
                    String nonStrikerBowlerName = nonStrikerBowler.getString("fullName");
                    String nonStrikerBowlerOvers = nonStrikerBowler.getString("overs");
                    String nonStrikerBowlerMaidens = nonStrikerBowler.getString("maidens");
                    String nonStrikerBowlerRuns = nonStrikerBowler.getString("runs");
                    String nonStrikerBowlerWickets = nonStrikerBowler.getString("wicket");
                }

                // Runs after miniscore, so batTeam's first innings overwrites batTeamId, batScore
                // and overs when both are present. An empty innings array is skipped.
                if (jsonObject.has("bat_team")) {
                    JSONObject batTeam = jsonObject.getJSONObject("bat_team");
                    if (batTeam.has("innings")) {
                        JSONArray innings = batTeam.getJSONArray("innings");
                        if (!innings.isNull(0)) {
                            // Only the first innings is read. For example, innings [{id:"5",
                            // score:"120", wkts:"3", overs:"20"}, {...}] gives batTeamId "5",
                            // batScore "120", batWkts "3" and overs "20".
                            JSONObject firstInnings = innings.getJSONObject(0);
                            liveMatch.currentMatch.batTeamId = firstInnings.getString("id");
                            liveMatch.currentMatch.batScore = firstInnings.getString("score");
                            liveMatch.currentMatch.batWkts = firstInnings.getString("wkts");
                            liveMatch.currentMatch.overs = firstInnings.getString("overs");
                        }

                    }
                }

                // bowlTeam's id overwrites miniscore's bowlTeamId. isNull is also true for an
                // empty array, and an innings without a score keeps the miniscore bowlScore.
                if (jsonObject.has("bow_team")) {
                    JSONObject bowlTeam = jsonObject.getJSONObject("bow_team");
                    // The id is required whenever bow_team exists, even if it has no innings.
                    liveMatch.currentMatch.bowlTeamId = bowlTeam.getString("id");
                    if (bowlTeam.has("innings")) {
                        JSONArray innings = bowlTeam.getJSONArray("innings");
                        if (!innings.isNull(0)) {
                            JSONObject firstInnings = innings.getJSONObject(0);
                            // Score, wkts and overs move together: once score is present, wkts and
                            // overs are also required. For example, a miniscore bowlteamscore of
                            // "80" plus a first innings with score "150" leaves bowlScore "150".
                            if (firstInnings.has("score")) {
                                liveMatch.currentMatch.bowlScore = firstInnings.getString("score");
                                liveMatch.currentMatch.bowlWkts = firstInnings.getString("wkts");
                                liveMatch.currentMatch.bowlOvers = firstInnings.getString("overs");
                            }
                        }
                    }
                }

                // These ids later build the flag image addresses and decide the batting-side
                // labels in MatchListAdapter.
                if (jsonObject.has("team1")) {
                    JSONObject team1 = jsonObject.getJSONObject("team1");
                    liveMatch.currentMatch.team1Id = team1.getString("id");
                    liveMatch.currentMatch.team1Name = team1.getString("name");
                    liveMatch.currentMatch.team1Short = team1.getString("s_name");
                    liveMatch.currentMatch.team1Flag = team1.getString("flag");
                }

                if (jsonObject.has("team2")) {
                    JSONObject team2 = jsonObject.getJSONObject("team2");
                    liveMatch.currentMatch.team2Id = team2.getString("id");
                    liveMatch.currentMatch.team2Name = team2.getString("name");
                    liveMatch.currentMatch.team2Short = team2.getString("s_name");
                    liveMatch.currentMatch.team2Flag = team2.getString("flag");
                }

                // Needs valueAdd to hold an alerts object with enabled and type. Their values stay
                // in locals.
                if (jsonObject.has("valueAdd")) {
                    JSONObject alerts = jsonObject.getJSONObject("valueAdd").getJSONObject("alerts");
                    String alertsEnabled = alerts.getString("enabled");
                    String alertsType = alerts.getString("type");

                }

                // Appends a snapshot built from currentMatch plus the local seriesId. items grows
                // by one per match, in the order of the array.
                liveMatch.items.add(new MatchData(liveMatch.currentMatch.team1Name, liveMatch.currentMatch.team2Name,
                        liveMatch.currentMatch.team1Id, liveMatch.currentMatch.team2Id, liveMatch.currentMatch.team1Flag, liveMatch.currentMatch.team2Flag, liveMatch.currentMatch.seriesName,
                        liveMatch.currentMatch.state, liveMatch.currentMatch.batTeamId, liveMatch.currentMatch.bowlTeamId,
                        liveMatch.currentMatch.batScore, liveMatch.currentMatch.bowlScore, liveMatch.currentMatch.matchId,
                        liveMatch.currentMatch.dataPath, liveMatch.currentMatch.overs, liveMatch.currentMatch.batOvers, liveMatch.currentMatch.batWkts, liveMatch.currentMatch.bowlWkts,
                        liveMatch.currentMatch.team1Short, liveMatch.currentMatch.team2Short, liveMatch.currentMatch.matchDesc, liveMatch.currentMatch.venueName,
                        liveMatch.currentMatch.venueLocation, liveMatch.currentMatch.startTime, liveMatch.currentMatch.type, liveMatch.currentMatch.toss,
                        liveMatch.currentMatch.status, seriesId));

                // The count rises by one per match appended in this response. For example, a
                // 7-match response raises it by 7 from its starting value.
                liveMatch.adPosition++;
            }

            // The dialog closes before setupRecycler builds the list from the filled items.
            liveMatch.progressDialog.dismiss();
            liveMatch.setupRecycler();

        } catch (JSONException e) {
            // The isShowing check avoids dismissing a dialog that is already closed.
            if (liveMatch.progressDialog.isShowing()) {
                liveMatch.progressDialog.dismiss();
            }
            e.printStackTrace();
            // liveMatch serves as the Context. The toast shows the parser's message, such as the
            // missing key's name.
            Toast.makeText(liveMatch, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public LiveMatchResponseListener(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
