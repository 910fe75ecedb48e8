/*
 * Turns a career-statistics JSON response into text on a fragment's views. The Volley success
 * callback walks the statistics.careerStats array and picks the entries whose matchTypeId reads
 * "1". From those entries it copies the batting, bowling and fielding values, as strings, into
 * public fields of the TestStatsFragment given to the constructor. Only after parsing finishes
 * does it push those fields into the fragment's text views through its getters, so the fragment's
 * fields are the only state that parsing and display share. Any exception stops the update and is
 * only printed, and the error listener in the same package does nothing with failed requests.
 */
package app.cricket.playerstats;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The class listener is to get the information
 * and set all the to the views and display the data on the screen
 **/

public class CareerStatsListener implements Response.Listener<JSONObject> {
    /**
     * Target of every write in onResponse: both the parsed values and the views live on this
     * fragment, so the listener keeps no state of its own between responses.
     */
    public final TestStatsFragment statsFragment;

    /**
     * Nothing here checks for null; a null fragment makes the first field write in onResponse
     * throw, and the catch there absorbs it, so no view is updated.
     */
    public CareerStatsListener(TestStatsFragment statsFragment) {
        this.statsFragment = statsFragment;
    }

    /**
     * Expected shape: "statistics" with a "careerStats" array, where each entry has matchTypeId,
     * matchTypeName, numberOfMatches and the "battingStats", "bowlingStats" and "fieldingStats" objects.
     */
    @Override
    public void onResponse(JSONObject results) {
        // A missing key, a value of the wrong type or any runtime failure jumps straight to the
        // catch below, so no step after the failing one runs.
        try {

            // getJSONObject and getJSONArray throw JSONException when the key is absent or holds
            // another type, so a response without "statistics" or "careerStats" ends the update
            // here.
            statsFragment.statisticsJson = results.getJSONObject("statistics");
            statsFragment.careerStatsArray = statsFragment.statisticsJson.getJSONArray("careerStats");
            // Every matching entry writes into the same fragment fields, so with two matching
            // entries the later one wins. With none matching, the fields keep whatever the
            // fragment held before, and the views below are set from those older values.
            for (int n = 0; n < statsFragment.careerStatsArray.length(); n++) {
                statsFragment.careerJson = statsFragment.careerStatsArray.getJSONObject(n);
                // getString coerces numbers to text, so a numeric 1 in the JSON also becomes "1"
                // and passes the check below.
                statsFragment.matchTypeId = statsFragment.careerJson.getString("matchTypeId");
                // Only entries with matchTypeId "1" are read. For example, with ids "2", "1", "3"
                // only the middle entry fills the fields and the other two are skipped.
                if(statsFragment.matchTypeId.equals("1")){
                    statsFragment.matchTypeName = statsFragment.careerJson.getString("matchTypeName");
                    // Kept as the raw JSON string so it can go straight into setText with no
                    // number formatting.
                    statsFragment.numberOfMatches =statsFragment.careerJson.getString("numberOfMatches");

                    statsFragment.battingStatsJson = statsFragment.careerJson.getJSONObject("battingStats");
                    // length() is the object's key count, and every pass reads the same keys. The
                    // result is therefore the same as a single pass, and an empty battingStatsJson
                    // skips these reads entirely. The nested loops below behave the same way.
                    for(int i=0;i<statsFragment.battingStatsJson.length();i++){
                        // Each stat is stored exactly as getString renders it. An average of 45.5
                        // in the JSON shows as "45.5", and a missing key throws and aborts the
                        // whole update.
                        statsFragment.battingInnings = statsFragment.battingStatsJson.getString("innings");
                        statsFragment.ballsFaced = statsFragment.battingStatsJson.getString("ballsFaced");
                        statsFragment.notOuts = statsFragment.battingStatsJson.getString("notOuts");
                        statsFragment.runs = statsFragment.battingStatsJson.getString("runs");
                        statsFragment.centuries = statsFragment.battingStatsJson.getString("centuries");
                        statsFragment.fifties = statsFragment.battingStatsJson.getString("fifties");
                        statsFragment.battingAverage = statsFragment.battingStatsJson.getString("average");
                        statsFragment.scoringRate = statsFragment.battingStatsJson.getString("scoringRate");
                        statsFragment.ducks = statsFragment.battingStatsJson.getString("ducks");
                        statsFragment.fours = statsFragment.battingStatsJson.getString("fours");
                        statsFragment.sixes = statsFragment.battingStatsJson.getString("sixes");
                        // highestScore must be a nested object; a missing or non-object value
                        // throws here, before any bowling data is read.
                        statsFragment.highestScoreJson = statsFragment.battingStatsJson.getJSONObject("highestScore");
                        for(int n2=0;n2<statsFragment.highestScoreJson.length();n2++){
                            // A boolean isNotOut is coerced by getString to "true" or "false",
                            // which is the text later shown in the IsNotOut view.
                            statsFragment.highScoreNotOut = statsFragment.highestScoreJson.getString("isNotOut");
                            statsFragment.highScoreRuns = statsFragment.highestScoreJson.getString("runs");
                        }
                        // howOuts is another required nested object, and each of the thirteen
                        // dismissal keys read in the loop must be present.
                        statsFragment.howOutsJson = statsFragment.battingStatsJson.getJSONObject("howOuts");
                        for(int n2=0;n2<statsFragment.howOutsJson.length();n2++){
                            statsFragment.outCaught = statsFragment.howOutsJson.getString("caught");
                            statsFragment.outStumped = statsFragment.howOutsJson.getString("stumped");
                            statsFragment.outBowled = statsFragment.howOutsJson.getString("bowled");
                            statsFragment.outLbw = statsFragment.howOutsJson.getString("lbw");
                            statsFragment.outHitWicket = statsFragment.howOutsJson.getString("hitWicket");
                            statsFragment.outHandledBall = statsFragment.howOutsJson.getString("handledBall");
                            statsFragment.outObstructingField = statsFragment.howOutsJson.getString("obstructingField");
                            statsFragment.outAbsent = statsFragment.howOutsJson.getString("absent");
                            statsFragment.outCaughtAndBowled = statsFragment.howOutsJson.getString("caughtAndBowled");
                            statsFragment.outRetired = statsFragment.howOutsJson.getString("retired");
                            statsFragment.outRetiredHurt = statsFragment.howOutsJson.getString("retiredHurt");
                            statsFragment.outHitBallTwice = statsFragment.howOutsJson.getString("hitBallTwice");
                            statsFragment.outTimeOut = statsFragment.howOutsJson.getString("timeOut");
                        }
                    }
                    // Logs the values as they stand after the loops. If highestScore was an empty
                    // object, the loop never ran and the log shows earlier values of these fields.
                    Log.d("Batting of twenty 20","high Scores \n" + statsFragment.highScoreNotOut+ " "+statsFragment.highScoreRuns);
                    Log.d("Batting of twenty 20","how outs \n" +statsFragment. outCaught + " "+statsFragment.outStumped+" "+statsFragment.outBowled+" "+statsFragment.outLbw+" "+statsFragment.outHitWicket+" "+statsFragment.outHandledBall+" "+statsFragment.outObstructingField+" "+statsFragment.outAbsent+" "+statsFragment.outCaughtAndBowled+" "+statsFragment.outRetired+" "+statsFragment.outRetiredHurt+" "+statsFragment.outHitBallTwice+" "+statsFragment.outTimeOut);

                    // Inside bowlingStatsJson, innings and runs are read into separate fields
                    // (bowlingInnings, runsConceded) from the batting ones, so the two sets do not
                    // overwrite each other.
                    statsFragment.bowlingStatsJson = statsFragment.careerJson.getJSONObject("bowlingStats");
                    // The same single-effective-pass pattern as the batting loop: an empty
                    // bowlingStats object leaves all bowling fields at their previous values.
                    for(int i=0;i<statsFragment.bowlingStatsJson.length();i++){
                        statsFragment.bowlingInnings = statsFragment.bowlingStatsJson.getString("innings");
                        statsFragment.overs = statsFragment.bowlingStatsJson.getString("overs");
                        // The JSON key is "balls", stored in ballsBowled so it stays apart from
                        // the batting ballsFaced.
                        statsFragment.ballsBowled = statsFragment.bowlingStatsJson.getString("balls");
                        statsFragment.maidens = statsFragment.bowlingStatsJson.getString("maidens");
                        statsFragment.runsConceded = statsFragment.bowlingStatsJson.getString("runs");
                        statsFragment.wickets = statsFragment.bowlingStatsJson.getString("wickets");
                        statsFragment.fiveWickets = statsFragment.bowlingStatsJson.getString("fiveWickets");
                        statsFragment.tenWickets = statsFragment.bowlingStatsJson.getString("tenWickets");
                        statsFragment.bestInning = statsFragment.bowlingStatsJson.getString("bestInning");
                        statsFragment.bestMatch = statsFragment.bowlingStatsJson.getString("bestMatch");
                        statsFragment.bowlingAverage = statsFragment.bowlingStatsJson.getString("average");
                        statsFragment.strikeRate = statsFragment.bowlingStatsJson.getString("strikeRate");
                        statsFragment.economyRate = statsFragment.bowlingStatsJson.getString("economyRate");
                        // extras is a required nested object holding wides and noBalls.
                        statsFragment.extrasJson = statsFragment.bowlingStatsJson.getJSONObject("extras");
                        for(int n2=0;n2<statsFragment.extrasJson.length();n2++){
                            statsFragment.wides = statsFragment.extrasJson.getString("wides");
                            statsFragment.noBalls = statsFragment.extrasJson.getString("noBalls");
                        }
                        // Several wicketsStats keys ("bowled", "caught", "lbw", ...) share names
                        // with howOuts keys. They land in wickets* fields, so the bowler's wicket
                        // counts and the batter's dismissal counts stay apart.
                        statsFragment.wicketsStatsJson = statsFragment.bowlingStatsJson.getJSONObject("wicketsStats");
                        for (int t=0;t<statsFragment.wicketsStatsJson.length();t++){
                            statsFragment.wicketsBowled = statsFragment.wicketsStatsJson.getString("bowled");
                            statsFragment.wicketsCaught = statsFragment.wicketsStatsJson.getString("caught");
                            statsFragment.wicketsCaughtAndBowled = statsFragment.wicketsStatsJson.getString("caughtAndBowled");
                            statsFragment.wicketsLbw = statsFragment.wicketsStatsJson.getString("lbw");
                            statsFragment.wicketsStumped = statsFragment.wicketsStatsJson.getString("stumped");
                            statsFragment.wicketsHitWicket = statsFragment.wicketsStatsJson.getString("hitWicket");

                        }
                    }
                    // Logged after the loops finish, so the log reflects the last values written,
                    // which are also the values later shown.
                    Log.d("Bowling of twenty 20","\n" + statsFragment.bowlingInnings+" "+statsFragment.overs+" "+statsFragment.ballsBowled+" "+statsFragment.maidens+" \n"+statsFragment.runsConceded+" "+statsFragment.wickets+" "+statsFragment.fiveWickets+" "+statsFragment.tenWickets+" "+statsFragment.bestInning+" "+statsFragment.bestMatch+" "+statsFragment.bowlingAverage+" "+statsFragment.strikeRate+" "+statsFragment.economyRate+"\n Extras \n " +statsFragment. wides+" "+statsFragment.noBalls);
                    Log.d("Bowling of twenty 20","Wickets stats\n" + statsFragment.wicketsBowled+" "+statsFragment.wicketsCaught+" "+statsFragment.wicketsCaughtAndBowled+" "+statsFragment.wicketsLbw+" \n" +statsFragment.wicketsStumped+" "+statsFragment.wicketsHitWicket);

                    // fieldingStatsJson needs innings, runOuts, catches and stumpings; any missing key
                    // aborts the whole update.
                    statsFragment.fieldingStatsJson = statsFragment.careerJson.getJSONObject("fieldingStats");
                    for (int f = 0;f<statsFragment.fieldingStatsJson.length();f++){
                        // Stored in fieldingInnings, separate from the batting and bowling innings
                        // fields, because all three JSON objects use the key "innings".
                        statsFragment.fieldingInnings = statsFragment.fieldingStatsJson.getString("innings");
                        statsFragment.runOuts = statsFragment.fieldingStatsJson.getString("runOuts");
                        statsFragment.catches = statsFragment.fieldingStatsJson.getString("catches");
                        statsFragment.stumpings = statsFragment.fieldingStatsJson.getString("stumpings");
                    }
                    Log.d("Fielding of twenty 20","\n" + statsFragment.fieldingInnings+" "+statsFragment.runOuts+" "+statsFragment.catches+" "+statsFragment.stumpings);

                }
            }
            // setting values
            statsFragment.getMatchesView().setText(statsFragment.numberOfMatches);
            // playerFullName is the player's name, copied by the fragment when its view was created.
            statsFragment.getPlayerNameView().setText(statsFragment.playerFullName);
            // batting
            statsFragment.getInningsBatView().setText(statsFragment.battingInnings);
            // Display starts only after all parsing, so a JSON error above leaves every view
            // unchanged. An exception inside this block leaves the views already set showing new
            // text and the rest showing old text.
            statsFragment.getBallsFacedView().setText(statsFragment.ballsFaced);
            statsFragment.getNotOutsView().setText(statsFragment.notOuts);
            statsFragment.getRunsView().setText(statsFragment.runs);
            statsFragment.getCenturiesView().setText(statsFragment.centuries);
            statsFragment.getFiftiesView().setText(statsFragment.fifties);
            statsFragment.getAverageView().setText(statsFragment.battingAverage);
            statsFragment.getScoringRateView().setText(statsFragment.scoringRate);
            statsFragment.getDucksView().setText(statsFragment.ducks);
            statsFragment.getFoursView().setText(statsFragment.fours);
            statsFragment.getSixesView().setText(statsFragment.sixes);
            // The highest-score pair goes to the IsNotOut and Runs2 views, which are separate from
            // RunsView, the view that shows total runs.
            statsFragment.getIsNotOutView().setText(statsFragment.highScoreNotOut);
            statsFragment.getRuns2View().setText(statsFragment.highScoreRuns);
            // From here the howOuts dismissal counts fill their views, in an order unrelated to
            // the order in which they were parsed.
            statsFragment.getRetiredHurtView().setText(statsFragment.outRetiredHurt);
            statsFragment.getRetiredView().setText(statsFragment.outRetired);
            statsFragment.getHitBallTwiceView().setText(statsFragment.outHitBallTwice);
            statsFragment.getHitWicketView().setText(statsFragment.outHitWicket);
            statsFragment.getBallsFacedView().setText(statsFragment.ballsFaced);
            statsFragment.getStumpedView().setText(statsFragment.outStumped);
            statsFragment.getCaughtAndBowledView().setText(statsFragment.outCaughtAndBowled);
            statsFragment.getCaughtView().setText(statsFragment.outCaught);
            statsFragment.getAbsentView().setText(statsFragment.outAbsent);
            statsFragment.getBowledView().setText(statsFragment.outBowled);
            statsFragment.getHandledBallView().setText(statsFragment.outHandledBall);
            statsFragment.getLbwView().setText(statsFragment.outLbw);
            statsFragment.getBowledView().setText(statsFragment.outBowled);
            statsFragment.getObstructingFieldView().setText(statsFragment.outObstructingField);
            statsFragment.getTimeOutView().setText(statsFragment.outTimeOut);
            //bowling
            statsFragment.getInningsBowlView().setText(statsFragment.bowlingInnings);
            // Bowling views take the bowling-specific fields, so RunsBowlView shows runsConceded
            // and not the batting runs shown in RunsView.
            statsFragment.getRunsBowlView().setText(statsFragment.runsConceded);
            statsFragment.getOversView().setText(statsFragment.overs);
            statsFragment.getMaidensView().setText(statsFragment.maidens);
            // ballsBowled, read from the "balls" key, fills BallsView, which is separate from
            // BallsFacedView.
            statsFragment.getBallsView().setText(statsFragment.ballsBowled);
            statsFragment.getWicketsView().setText(statsFragment.wickets);
            statsFragment.getFiveWicketsView().setText(statsFragment.fiveWickets);
            statsFragment.getTenWicketsView().setText(statsFragment.tenWickets);
            statsFragment.getBestInningView().setText(statsFragment.bestInning);
            statsFragment.getBestMatchView().setText(statsFragment.bestMatch);
            statsFragment.getAverageBowlView().setText(statsFragment.bowlingAverage);
            statsFragment.getStrikeRateView().setText(statsFragment.strikeRate);
            statsFragment.getEconomyRateView().setText(statsFragment.economyRate);
            // wides and noBalls come from the nested extras object and stay at previous values if
            // extras was empty.
            statsFragment.getWidesView().setText(statsFragment.wides);
            statsFragment.getNoBallsView().setText(statsFragment.noBalls);
            // The wicketsStats counts go to the *WicketView views and HitWicket2View, so they do
            // not overwrite the dismissal views set above, such as HitWicketView.
            statsFragment.getBowledWicketView().setText(statsFragment.wicketsBowled);
            statsFragment.getCaughtWicketView().setText(statsFragment.wicketsCaught);
            statsFragment.getCaughtAndBowledWicketView().setText(statsFragment.wicketsCaughtAndBowled);
            statsFragment.getLbwWicketView().setText(statsFragment.wicketsLbw);
            statsFragment.getStumpedWicketView().setText(statsFragment.wicketsStumped);
            statsFragment.getHitWicket2View().setText(statsFragment.wicketsHitWicket);

            // fielding
            statsFragment.getInningsFieldView().setText(statsFragment.fieldingInnings);
                        // The fielding counts come from fieldingStats and are the last values set,
                        // so they are the first to be skipped if anything earlier in this block
                        // throws.
                        statsFragment.getRunOutsView().setText(statsFragment.runOuts);
                        statsFragment.getCatchesView().setText(statsFragment.catches);
                        statsFragment.getStumpingView().setText(statsFragment.stumpings);
        }catch (Exception ex){
            // Only a stack trace is printed. Nothing is shown to the user, and the views keep
            // whatever text they last had.
            ex.printStackTrace();
        }
    }
}
