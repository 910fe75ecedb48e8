/*
 * Handles a successful scorecard response for the match detail screen by writing into static
 * AppConstants fields, which are its only output. Fields are assigned one after another inside a
 * single try. If anything in the JSON is missing or malformed, the pass stops there: fields
 * already written hold the new values, and the rest keep whatever an earlier response left.
 */
package app.cricket.live.detail;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the match detail screen's full scorecard into the AppConstants.MATCH_* fields: the first
 * innings into MATCH_ONE_*, the second into MATCH_TWO_*; and the summary's player fields: the latest
 * innings' partnership, last dismissal, next batter and current bowler, and the match's top scorer.
 */
public class ScorecardResponseListener implements Response.Listener<JSONObject> {
    public final LiveDetailFragmentActivity activity;

    public ScorecardResponseListener(LiveDetailFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Set before the try, so the match name is stored even when parsing fails straight away.
        AppConstants.MATCH_MATCH_NAME = activity.matchName;
        try {
            JSONArray innings = jsonObject.getJSONObject("fullScorecard").getJSONArray("innings");
            // At most two innings are stored here; a third or fourth innings feeds only the
            // top-scorer and latest-innings parts below.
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
                    // Truncates the over text to whole overs, e.g. "19.4" parses to 19.4 and casts
                    // to 19. Text that isn't a number throws, and everything after it is skipped.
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
            // The top scorer over all innings, with the wickets he took as a bowler.
            JSONObject top = new JSONObject();
            // Summed across every innings in which the top scorer appears among the bowlers.
            int topWickets = 0;
            for (int i = 0; i < innings.length(); i++) {
                JSONArray batsmen = innings.getJSONObject(i).getJSONArray("batsmen");
                // Strictly greater, so on a tie the earlier batter stays. As the empty starting
                // object counts as 0 runs, a batter on zero is never picked; if nobody scored, top
                // stays empty and the top-player fields become empty strings.
                for (int j = 0; j < batsmen.length(); j++)
                    if (batsmen.getJSONObject(j).optInt("runs") > top.optInt("runs"))
                        top = batsmen.getJSONObject(j);
            }
            for (int i = 0; i < innings.length(); i++) {
                JSONArray bowlers = innings.getJSONObject(i).getJSONArray("bowlers");
                // Sums the top scorer's wickets over all innings, e.g. 2 in one and 1 in another
                // give 3. getString throws for a bowler without an id, ending the pass.
                for (int j = 0; j < bowlers.length(); j++)
                    if (bowlers.getJSONObject(j).getString("id").equals(top.optString("id")))
                        topWickets += bowlers.getJSONObject(j).optInt("wickets");
            }
            AppConstants.topPlayerName = top.optString("name");
            AppConstants.topPlayerRuns = top.optString("runs");
            AppConstants.topPlayerWickets = String.valueOf(topWickets);
            AppConstants.topPlayerImage = top.optString("imageURL");
            // The latest innings: partnership, last dismissal, next batter and current bowler.
            JSONObject last = innings.getJSONObject(innings.length() - 1), out = new JSONObject(), next = new JSONObject();
            // Two empty placeholders, so the partner fields read as empty strings when fewer than
            // two batters are not out.
            JSONObject[] pair = {new JSONObject(), new JSONObject()};
            JSONArray batsmen = last.getJSONArray("batsmen"), bowlers = last.getJSONArray("bowlers");
            // fall is the highest wicket number seen so far, and n the number of not-out batters
            // stored; both live only in this loop.
            for (int i = 0, n = 0, fall = 0; i < batsmen.length(); i++) {
                JSONObject b = batsmen.getJSONObject(i);
                // "3-137" is the third wicket; the highest one is the last dismissal.
                int wicket = Integer.parseInt(b.optString("fallOfWicket", "0").split("-")[0]);
                // Strictly greater keeps the first batter on a tie. Batters without fallOfWicket
                // count as 0 and are never chosen. A value whose part before the dash is not an
                // integer throws.
                if (wicket > fall) {
                    fall = wicket;
                    out = b;
                }
                // Keeps the first two not-out batters in feed order; any further one is ignored.
                if (b.getString("howOut").equals("not out") && n < 2)
                    pair[n++] = b;
                // next.length() is 0 only while no batter is stored, so the first yet-to-bat
                // batter in order wins.
                if (b.getString("howOut").equals("yet to bat") && next.length() == 0)
                    next = b;
            }
            // Both fields get the latest innings' wicket count.
            AppConstants.partnershipWickets = AppConstants.nextBatterWickets = last.getString("wicket");
            AppConstants.partnerOneName = pair[0].optString("name");
            AppConstants.partnerOneRuns = pair[0].optString("runs");
            AppConstants.partnerOneBalls = pair[0].optString("balls");
            AppConstants.partnerOneStrikeRate = pair[0].optString("strikeRate");
            AppConstants.partnerOneImage = pair[0].optString("imageURL");
            AppConstants.partnerTwoName = pair[1].optString("name");
            AppConstants.partnerTwoRuns = pair[1].optString("runs");
            AppConstants.partnerTwoBalls = pair[1].optString("balls");
            AppConstants.partnerTwoStrikeRate = pair[1].optString("strikeRate");
            AppConstants.partnerTwoImage = pair[1].optString("imageURL");
            AppConstants.lastBatterName = out.optString("name");
            AppConstants.lastBatterRuns = out.optString("runs");
            AppConstants.lastBatterBalls = out.optString("balls");
            AppConstants.lastBatterFours = out.optString("fours");
            AppConstants.lastBatterSixes = out.optString("sixes");
            AppConstants.lastBatterStrikeRate = out.optString("strikeRate");
            AppConstants.lastBatterHowOut = out.optString("howOut");
            AppConstants.lastBatterImage = out.optString("imageURL");
            AppConstants.nextBatterName = next.optString("name");
            AppConstants.nextBatterImage = next.optString("imageURL");
            // The team comes from the latest innings' batting side, so it is set even when no
            // batter is yet to bat.
            AppConstants.nextBatterTeam = last.getJSONObject("team").getString("shortName");
            // The bowler mid-over is the one bowling now; else the last one listed.
            JSONObject bowler = new JSONObject();
            // The condition tests the bowler picked on the previous pass. An empty object defaults
            // to ".0", so the first bowler is always taken, and the loop stops right after one
            // whose overs don't end in ".0". For "4.0", "3.2", "2.0" it stops at the second. If
            // all end in ".0", the last is kept; with no bowlers every field is empty.
            for (int i = 0; i < bowlers.length() && bowler.optString("overs", ".0").endsWith(".0"); i++)
                bowler = bowlers.getJSONObject(i);
            AppConstants.bowlerName = bowler.optString("name");
            AppConstants.bowlerOvers = bowler.optString("overs");
            AppConstants.bowlerRuns = bowler.optString("runsConceded");
            AppConstants.bowlerWickets = bowler.optString("wickets");
            AppConstants.bowlerEconomy = bowler.optString("economy");
            AppConstants.bowlerImage = bowler.optString("imageURL");
        } catch (Exception e) {
            // The error is only printed; nothing tells the screen that the fields may be partly
            // updated.
            e.printStackTrace();
        }
    }
}
