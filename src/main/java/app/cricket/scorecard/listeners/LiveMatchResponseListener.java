package app.cricket.scorecard.listeners;

import android.widget.Toast;

import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.live.MatchData;
import app.live.PlayerScore;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the matches response into liveMatch.items and shows the list only if every match parses.
 */
public class LiveMatchResponseListener implements Response.Listener {
    public final LiveMatch liveMatch;

    @Override
    public void onResponse(Object response) {
        // response must be a String; any other type throws ClassCastException, which is not caught
        // here.
        String r = (String) response;
        // Set before parsing, so it stays "yes" even when parsing fails.
        LiveMatch.currentFilter = "yes";

        try {
            JSONObject jObj = new JSONObject(r);
            JSONArray jArray = jObj.getJSONArray("matches");

            for (int i = 0; i < jArray.length(); i++) {
                // A fresh object per match, so a key missing from one match never carries over the
                // previous match's value.
                liveMatch.apiUrls = new PlayerScore();
                JSONObject jsonObject = jArray.getJSONObject(i);

                liveMatch.apiUrls.matchId = jsonObject.getString("match_id");
                String seriesId = jsonObject.getString("series_id");
                liveMatch.apiUrls.seriesName = jsonObject.getString("series_name");
                liveMatch.apiUrls.dataPath = jsonObject.getString("data_path");

                if (jsonObject.has("header")) {
                    JSONObject header = jsonObject.getJSONObject("header");
                    String matchDate = header.getString("start_time");
                    String endTime = header.getString("end_time");

                    liveMatch.apiUrls.startTime = header.getString("start_time");
                    liveMatch.apiUrls.type = header.getString("type");
                    liveMatch.apiUrls.matchDesc = header.getString("match_desc");
                    liveMatch.apiUrls.state = header.optString("state");
                    liveMatch.apiUrls.toss = header.getString("toss");
                    liveMatch.apiUrls.status = header.getString("status");

                }

                if (jsonObject.has("venue")) {
                    JSONObject venue = jsonObject.getJSONObject("venue");
                    liveMatch.apiUrls.venueName = venue.getString("name");
                    liveMatch.apiUrls.venueLocation = venue.getString("location");

                }

                // Once miniscore is present, each key read below is required, including striker,
                // nonStriker, bowler and nsbowler. Any missing one fails the whole response.
                if (jsonObject.has("miniscore")) {
                    JSONObject miniscore = jsonObject.getJSONObject("miniscore");
                    liveMatch.apiUrls.batTeamId = miniscore.getString("batteamid");
                    liveMatch.apiUrls.batScore = miniscore.getString("batteamscore");
                    liveMatch.apiUrls.bowlTeamId = miniscore.getString("bowlteamid");
                    liveMatch.apiUrls.bowlScore = miniscore.getString("bowlteamscore");
                    liveMatch.apiUrls.overs = miniscore.getString("overs");

                    String bowlOvers = miniscore.getString("bowlteamovers");

                    String rrr = miniscore.getString("rrr");

                    String crr = miniscore.getString("crr");

                    String cprtshp = miniscore.getString("cprtshp");

                    String prevOvers = miniscore.getString("prevOvers");

                    String lWkt = miniscore.getString("lWkt");

                    String oversleft = miniscore.getString("oversleft");

                    JSONObject striker = miniscore.getJSONObject("striker");
                    String strikerName = striker.getString("fullName");
                    liveMatch.apiUrls.strikerRuns = striker.getString("runs");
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

                // Runs after miniscore, so bat_team's first innings overwrites batTeamId, batScore
                // and overs when both are present. An empty innings array is skipped.
                if (jsonObject.has("bat_team")) {
                    JSONObject bat_team = jsonObject.getJSONObject("bat_team");
                    if (bat_team.has("innings")) {
                        JSONArray innings = bat_team.getJSONArray("innings");
                        if (!innings.isNull(0)) {
                            JSONObject oj = innings.getJSONObject(0);
                            liveMatch.apiUrls.batTeamId = oj.getString("id");
                            liveMatch.apiUrls.batScore = oj.getString("score");
                            liveMatch.apiUrls.batWkts = oj.getString("wkts");
                            liveMatch.apiUrls.overs = oj.getString("overs");
                        }

                    }
                }

                // bow_team's id overwrites miniscore's bowlTeamId. isNull is also true for an
                // empty array, and an innings without a score keeps the miniscore bowlScore.
                if (jsonObject.has("bow_team")) {
                    JSONObject bow_team = jsonObject.getJSONObject("bow_team");
                    liveMatch.apiUrls.bowlTeamId = bow_team.getString("id");
                    if (bow_team.has("innings")) {
                        JSONArray innings = bow_team.getJSONArray("innings");
                        if (!innings.isNull(0)) {
                            JSONObject oj = innings.getJSONObject(0);
                            if (oj.has("score")) {
                                liveMatch.apiUrls.bowlScore = oj.getString("score");
                                liveMatch.apiUrls.bowlWkts = oj.getString("wkts");
                                liveMatch.apiUrls.bowlOvers = oj.getString("overs");
                            }
                        }
                    }
                }

                if (jsonObject.has("team1")) {
                    JSONObject team1 = jsonObject.getJSONObject("team1");
                    liveMatch.apiUrls.team1Id = team1.getString("id");
                    team1.getString("name");
                    liveMatch.apiUrls.team1Name = team1.getString("name");
                    liveMatch.apiUrls.team1Short = team1.getString("s_name");
                    liveMatch.apiUrls.team1Flag = team1.getString("flag");
                }

                if (jsonObject.has("team2")) {
                    JSONObject team2 = jsonObject.getJSONObject("team2");
                    liveMatch.apiUrls.team2Id = team2.getString("id");
                    team2.getString("name");
                    liveMatch.apiUrls.team2Name = team2.getString("name");
                    liveMatch.apiUrls.team2Short = team2.getString("s_name");
                    liveMatch.apiUrls.team2Flag = team2.getString("flag");
                }

                if (jsonObject.has("valueAdd")) {
                    JSONObject alerts = jsonObject.getJSONObject("valueAdd").getJSONObject("alerts");
                    String alertsEnabled = alerts.getString("enabled");
                    String alertsType = alerts.getString("type");

                }

                // Arguments are positional and mostly Strings, so swapping two still compiles.
                // Their order must track MatchData's constructor.
                liveMatch.items.add(new MatchData(liveMatch.apiUrls.team1Name, liveMatch.apiUrls.team2Name,
                        liveMatch.apiUrls.team1Id, liveMatch.apiUrls.team2Id, liveMatch.apiUrls.team1Flag, liveMatch.apiUrls.team2Flag, liveMatch.apiUrls.seriesName,
                        liveMatch.apiUrls.state, liveMatch.apiUrls.batTeamId, liveMatch.apiUrls.bowlTeamId,
                        liveMatch.apiUrls.batScore, liveMatch.apiUrls.bowlScore, liveMatch.apiUrls.matchId,
                        liveMatch.apiUrls.dataPath, liveMatch.apiUrls.overs, liveMatch.apiUrls.batOvers, liveMatch.apiUrls.batWkts, liveMatch.apiUrls.bowlWkts,
                        liveMatch.apiUrls.team1Short, liveMatch.apiUrls.team2Short, liveMatch.apiUrls.matchDesc, liveMatch.apiUrls.venueName,
                        liveMatch.apiUrls.venueLocation, liveMatch.apiUrls.startTime, liveMatch.apiUrls.type, liveMatch.apiUrls.toss,
                        liveMatch.apiUrls.status, seriesId));

                // Incremented once per parsed match and never reset here, so repeated responses
                // accumulate.
                liveMatch.adPosition++;
            }

            // Reached only if every match parsed. On a JSONException, matches already added stay
            // in items, but setupRecycler is not called.
            liveMatch.progressDialog.dismiss();
            liveMatch.setupRecycler();

        } catch (JSONException e) {
            if (liveMatch.progressDialog.isShowing()) {
                liveMatch.progressDialog.dismiss();
            }
            e.printStackTrace();
            // liveMatch serves as the Context for the toast.
            Toast.makeText(liveMatch, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public LiveMatchResponseListener(LiveMatch liveMatch) {
        this.liveMatch = liveMatch;
    }
}
