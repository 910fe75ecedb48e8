/*
 * Parses a player's career statistics response and puts the Twenty20 figures on screen. onResponse
 * walks statistics.careerStats. For each entry whose matchTypeId reads "11", it copies the
 * batting, high-score, dismissal, bowling, extras, wicket and fielding values into fields of the
 * T20StatsFragment passed to the constructor. The listener keeps no state besides its reference to
 * that fragment, so those fields carry every value from parsing to display. After parsing, it logs
 * some of the values and then copies each field into the matching TextView returned by the
 * fragment's getters.
 */
package app.cricket.playerstats;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Receives the JSON response for one player, copies the Twenty20 figures into fields on
 * statsScreen, and then writes those fields into its views. onResponse is the callback that does all
 * of this.
 */
public class T20StatsListener implements Response.Listener<JSONObject> {

    /**
     * Final, so every response this instance receives writes into the same fragment object.
     */
    public final T20StatsFragment statsScreen;

    /**
     * No null check is made here; a null fragment only surfaces as a NullPointerException on the
     * first statement of onResponse, which the catch block handles.
     */
    public T20StatsListener(T20StatsFragment mStatsScreen) {
        statsScreen = mStatsScreen;
    }

    /**
     * Called with the parsed JSON body of a successful request; data flows one way, from the
     * response into fragment fields and then from those fields into views.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The two setters that open the try replace the fragment's stored statistics objects
        // before anything else is read, so a later failure still leaves the new objects stored.
        try{
            // Every lookup in this method is strict, because getJSONObject and getString throw if
            // a key is absent. Any missing key jumps to the catch block, so no view gets updated
            // for that response.
            statsScreen.setStatisticsJson(response.getJSONObject("statistics"));
            // Each element of careerStats is one match-type entry, and only one type is read
            // below.
            statsScreen.setCareerStatsArray(statsScreen.getStatisticsJson().getJSONArray("careerStats"));

            // Extracting twenty 20 batting, bowling and fielding stats
            for (int i = 0; i < statsScreen.getCareerStatsArray().length(); i++){
                // careerJson is overwritten on every pass, so after the loop it holds the last
                // entry, not necessarily the Twenty20 one.
                statsScreen.setCareerJson(statsScreen.getCareerStatsArray().getJSONObject(i));
                // matchTypeId is read from every entry, not only the Twenty20 one, so an entry of
                // another type that lacks it still aborts the whole response. getString coerces
                // non-string values, so a numeric 11 in the JSON reads as "11" and passes the test
                // below.
                statsScreen.setStatTextMatchTypeId(statsScreen.getCareerJson().getString("matchTypeId"));
                // Only entries whose matchTypeId reads as "11" are copied. If several match, the
                // last one wins. If none match, the views below show whatever the fields already
                // held.
                if(statsScreen.getStatTextMatchTypeId().equals("11")) {
                    // Stored on the fragment but not written to any view in this method.
                    statsScreen.setStatTextMatchTypeName(statsScreen.getCareerJson().getString("matchTypeName"));
                    // This value ends up in the matches-count view after the loop.
                    statsScreen.setStatTextNumberOfMatches(statsScreen.getCareerJson().getString("numberOfMatches"));
                    // getJSONObject also throws when battingStats exists but is not an object, for
                    // instance a JSON null or an array.
                    statsScreen.setBattingStatsJson(statsScreen.getCareerJson().getJSONObject("battingStats"));

                    // Batting stats of twenty 20
                    for (int z = 0; z < statsScreen.getBattingStatsJson().length(); z++){
                        // The counter z is never used, so each pass reads the same keys and stores
                        // the same values: an object with three keys runs this body three times
                        // with identical results, and an empty battingStats object skips it and
                        // leaves the earlier values in place.
                        statsScreen.setStatTextBattingInnings(statsScreen.getBattingStatsJson().getString("innings"));
                        statsScreen.setStatTextBallsFaced(statsScreen.getBattingStatsJson().getString("ballsFaced"));
                        statsScreen.setStatTextNotOuts(statsScreen.getBattingStatsJson().getString("notOuts"));
                        // Batting runs; the bowling object's key of the same name goes to a
                        // separate field below.
                        statsScreen.setStatTextBattingRuns(statsScreen.getBattingStatsJson().getString("runs"));
                        statsScreen.setStatTextCenturies(statsScreen.getBattingStatsJson().getString("centuries"));
                        statsScreen.setStatTextFifties(statsScreen.getBattingStatsJson().getString("fifties"));
                        // Batting average, kept apart from the bowling average that is later read
                        // under the same key "average".
                        statsScreen.setStatTextBattingAverage(statsScreen.getBattingStatsJson().getString("average"));
                        statsScreen.setStatTextScoringRate(statsScreen.getBattingStatsJson().getString("scoringRate"));
                        statsScreen.setStatTextDucks(statsScreen.getBattingStatsJson().getString("ducks"));
                        statsScreen.setStatTextFours(statsScreen.getBattingStatsJson().getString("fours"));
                        statsScreen.setStatTextSixes(statsScreen.getBattingStatsJson().getString("sixes"));
                        // highestScore is a nested object with its own strict keys, isNotOut and
                        // runs.
                        statsScreen.setHighestScoreJson(statsScreen.getBattingStatsJson().getJSONObject("highestScore"));

                        // Nested inside the batting loop, so a batting object with 13 keys and a
                        // highestScore object with 2 keys run this body 26 times, each pass
                        // storing the same two strings.
                        for (int y = 0; y < statsScreen.getHighestScoreJson().length(); y++){
                            // Because isNotOut is read with getString, a JSON boolean arrives as
                            // the text "true" or "false", and the isNotOut view shows it that way.
                            statsScreen.setStatTextHighScoreNotOut(statsScreen.getHighestScoreJson().getString("isNotOut"));
                            // Runs of the highest score, which feed the runs2 view rather than the
                            // batting runs view.
                            statsScreen.setStatTextHighScoreRuns(statsScreen.getHighestScoreJson().getString("runs"));
                        }
                        // All thirteen dismissal keys of howOuts must be present.
                        statsScreen.setHowOutsJson(statsScreen.getBattingStatsJson().getJSONObject("howOuts"));
                        // Like the loops above, this one ignores its counter, and it also repeats
                        // once for each pass of the outer batting loop.
                        for (int a = 0; a < statsScreen.getHowOutsJson().length(); a++){
                            // These dismissal counts describe how the player was out as a batter
                            // and feed the first group of dismissal views.
                            statsScreen.setStatTextOutCaught(statsScreen.getHowOutsJson().getString("caught"));
                            statsScreen.setStatTextOutStumped(statsScreen.getHowOutsJson().getString("stumped"));
                            statsScreen.setStatTextOutBowled(statsScreen.getHowOutsJson().getString("bowled"));
                            statsScreen.setStatTextOutLbw(statsScreen.getHowOutsJson().getString("lbw"));
                            statsScreen.setStatTextOutHitWicket(statsScreen.getHowOutsJson().getString("hitWicket"));
                            statsScreen.setStatTextOutHandledBall(statsScreen.getHowOutsJson().getString("handledBall"));
                            statsScreen.setStatTextOutObstructingField(statsScreen.getHowOutsJson().getString("obstructingField"));
                            statsScreen.setStatTextOutAbsent(statsScreen.getHowOutsJson().getString("absent"));
                            statsScreen.setStatTextOutCaughtAndBowled(statsScreen.getHowOutsJson().getString("caughtAndBowled"));
                            statsScreen.setStatTextOutRetired(statsScreen.getHowOutsJson().getString("retired"));
                            statsScreen.setStatTextOutRetiredHurt(statsScreen.getHowOutsJson().getString("retiredHurt"));
                            statsScreen.setStatTextOutHitBallTwice(statsScreen.getHowOutsJson().getString("hitBallTwice"));
                            statsScreen.setStatTextOutTimeOut(statsScreen.getHowOutsJson().getString("timeOut"));
                        }
                    }
                    // This builds a log message only and does not reach any view.
                    String highScore = "high Scores \n" +
                            statsScreen.getStatTextHighScoreNotOut() + " " + statsScreen.getStatTextHighScoreRuns();
                    // Logged after the batting loop ends, so it shows the values from its last
                    // pass, or what the fields already held if battingStats was empty.
                    Log.d("Batting of twenty 20", highScore);
                    String howOuts = "how outs \n" +
                            statsScreen.getStatTextOutCaught() + " " + statsScreen.getStatTextOutStumped() + " " +
                            statsScreen.getStatTextOutBowled() + " " + statsScreen.getStatTextOutLbw() + " " +
                            statsScreen.getStatTextOutHitWicket() + " " + statsScreen.getStatTextOutHandledBall() + " " +
                            statsScreen.getStatTextOutObstructingField() + " " + statsScreen.getStatTextOutAbsent() + " " +
                            statsScreen.getStatTextOutCaughtAndBowled() + " " + statsScreen.getStatTextOutRetired() + " " +
                            statsScreen.getStatTextOutRetiredHurt() + " " + statsScreen.getStatTextOutHitBallTwice() + " " +
                            statsScreen.getStatTextOutTimeOut();
                    Log.d("Batting of twenty 20", howOuts);

                    // careerJson still points at the current matching entry here, because the
                    // batting loops replace only the nested objects and never careerJson itself.
                    statsScreen.setBowlingStatsJson(statsScreen.getCareerJson().getJSONObject("bowlingStats"));

                    // Bowling stats of twenty 20
                    for (int b = 0; b < statsScreen.getBowlingStatsJson().length(); b++){
                        // Bowling innings has its own field, separate from batting innings,
                        // although both come from keys named "innings".
                        statsScreen.setStatTextBowlingInnings(statsScreen.getBowlingStatsJson().getString("innings"));
                        statsScreen.setStatTextOvers(statsScreen.getBowlingStatsJson().getString("overs"));
                        statsScreen.setStatTextBallsBowled(statsScreen.getBowlingStatsJson().getString("balls"));
                        statsScreen.setStatTextMaidens(statsScreen.getBowlingStatsJson().getString("maidens"));
                        // The bowling object's "runs" key holds runs conceded and feeds the
                        // runs-conceded view.
                        statsScreen.setStatTextRunsConceded(statsScreen.getBowlingStatsJson().getString("runs"));
                        statsScreen.setStatTextWickets(statsScreen.getBowlingStatsJson().getString("wickets"));
                        statsScreen.setStatTextFiveWickets(statsScreen.getBowlingStatsJson().getString("fiveWickets"));
                        statsScreen.setStatTextTenWickets(statsScreen.getBowlingStatsJson().getString("tenWickets"));
                        // The key read is "bestInning", in the singular; if the JSON carries any
                        // other spelling, this lookup throws.
                        statsScreen.setStatTextBestInnings(statsScreen.getBowlingStatsJson().getString("bestInning"));
                        statsScreen.setStatTextBestMatch(statsScreen.getBowlingStatsJson().getString("bestMatch"));
                        statsScreen.setStatTextBowlingAverage(statsScreen.getBowlingStatsJson().getString("average"));
                        statsScreen.setStatTextStrikeRate(statsScreen.getBowlingStatsJson().getString("strikeRate"));
                        statsScreen.setStatTextEconomyRate(statsScreen.getBowlingStatsJson().getString("economyRate"));
                        // extras is read on every pass of the bowling loop, so a bowling object
                        // that lacks it aborts the response even when every scalar above was
                        // present.
                        statsScreen.setExtrasJson(statsScreen.getBowlingStatsJson().getJSONObject("extras"));

                        // Only wides and noBalls are read; any other extras keys just add repeat
                        // passes.
                        for (int p = 0; p < statsScreen.getExtrasJson().length(); p++){
                            statsScreen.setStatTextWides(statsScreen.getExtrasJson().getString("wides"));
                            statsScreen.setStatTextNoBalls(statsScreen.getExtrasJson().getString("noBalls"));
                        }
                        // wicketsStats follows the same rule: it must be present and must be an
                        // object.
                        statsScreen.setWicketsStatsJson(statsScreen.getBowlingStatsJson().getJSONObject("wicketsStats"));

                        // Six keys are read here: bowled, caught, caughtAndBowled, lbw, stumped
                        // and hitWicket.
                        for (int q = 0; q < statsScreen.getWicketsStatsJson().length(); q++){
                            // These values go straight into public fields rather than through
                            // setters. They are separate from the batting how-out fields of the
                            // same dismissal names.
                            statsScreen.statTextBowled = statsScreen.getWicketsStatsJson().getString("bowled");
                            statsScreen.statTextCaught = statsScreen.getWicketsStatsJson().getString("caught");
                            statsScreen.statTextCaughtAndBowled = statsScreen.getWicketsStatsJson().getString("caughtAndBowled");
                            statsScreen.statTextLbw = statsScreen.getWicketsStatsJson().getString("lbw");
                            statsScreen.statTextStumped = statsScreen.getWicketsStatsJson().getString("stumped");
                            statsScreen.statTextHitWicket = statsScreen.getWicketsStatsJson().getString("hitWicket");
                        }
                    }
                    // This text is for the debug log only.
                    String extras = "\n" +
                            statsScreen.getStatTextBowlingInnings() + " " + statsScreen.getStatTextOvers() + " " +
                            statsScreen.getStatTextBallsBowled() + " " + statsScreen.getStatTextMaidens() + " \n" +
                            statsScreen.getStatTextRunsConceded() + " " + statsScreen.getStatTextWickets() + " " +
                            statsScreen.getStatTextFiveWickets() + " " + statsScreen.getStatTextTenWickets() + " " +
                            statsScreen.getStatTextBestInnings() + " " + statsScreen.getStatTextBestMatch() + " " +
                            statsScreen.getStatTextBowlingAverage() + " " + statsScreen.getStatTextStrikeRate() + " " +
                            statsScreen.getStatTextEconomyRate() + "\n Extras \n " +
                            statsScreen.getStatTextWides() + " " + statsScreen.getStatTextNoBalls();
                    // As with the batting logs, this prints what the fields hold after the last
                    // loop pass, which is older data if bowlingStats was empty.
                    Log.d("Bowling of twenty 20", extras);
                    // Built from the public fields filled in the wicketsStats loop, not from
                    // getters.
                    String wickets = "Wickets stats\n" +
                            statsScreen.statTextBowled + " " + statsScreen.statTextCaught + " " +
                            statsScreen.statTextCaughtAndBowled + " " + statsScreen.statTextLbw +
                            " \n" + statsScreen.statTextStumped + " " + statsScreen.statTextHitWicket;
                    Log.d("Bowling of twenty 20", wickets);
                    // Fielding stats
                    statsScreen.setFieldingStatsJson(statsScreen.getCareerJson().getJSONObject("fieldingStats"));
                    // fieldingStats is read from the same careerJson after the bowling block, and
                    // its four values go straight into public fields.
                    for (int f = 0; f < statsScreen.getFieldingStatsJson().length(); f++){
                        // Fielding innings is the third field filled from a key named "innings".
                        statsScreen.statTextFieldingInnings = statsScreen.getFieldingStatsJson().getString("innings");
                        statsScreen.statTextRunOuts = statsScreen.getFieldingStatsJson().getString("runOuts");
                        statsScreen.statTextCatches = statsScreen.getFieldingStatsJson().getString("catches");
                        statsScreen.statTextStumpings = statsScreen.getFieldingStatsJson().getString("stumpings");
                    }
                    // This string goes to the debug log only.
                    String fielding = "\n" + statsScreen.statTextFieldingInnings + " " +
                            statsScreen.statTextRunOuts + " " + statsScreen.statTextCatches + " " +
                            statsScreen.statTextStumpings;
                    Log.d("Fielding of twenty 20", fielding);
                }
            }
            // The views are written only after the whole loop has parsed without throwing, so the
            // screen never shows a half-applied response. Each view shows the value from the last
            // matching entry.
            statsScreen.getMatchesCountView().setText(statsScreen.getStatTextNumberOfMatches());
            // The player label comes from statsScreen itself and not from this response.
            statsScreen.getPlayerNameView().setText(statsScreen.getPlayerLabel());
            // Each call below replaces the view's text. A field that is still null makes the
            // TextView show empty text.
            statsScreen.getBattingInningsView().setText(statsScreen.getStatTextBattingInnings());
            statsScreen.getBallsFacedView().setText(statsScreen.getStatTextBallsFaced());
            statsScreen.getNotOutsView().setText(statsScreen.getStatTextNotOuts());
            // Batting runs; the highest-score runs go to the runs2 view further down.
            statsScreen.getRunsView().setText(statsScreen.getStatTextBattingRuns());
            statsScreen.getCenturiesView().setText(statsScreen.getStatTextCenturies());
            statsScreen.getFiftiesView().setText(statsScreen.getStatTextFifties());
            statsScreen.getBattingAverageView().setText(statsScreen.getStatTextBattingAverage());
            statsScreen.getScoringRateView().setText(statsScreen.getStatTextScoringRate());
            statsScreen.getDucksView().setText(statsScreen.getStatTextDucks());
            statsScreen.getFoursView().setText(statsScreen.getStatTextFours());
            statsScreen.getSixesView().setText(statsScreen.getStatTextSixes());
            statsScreen.getIsNotOutView().setText(statsScreen.getStatTextHighScoreNotOut());
            statsScreen.getRuns2View().setText(statsScreen.getStatTextHighScoreRuns());
            // From here down to the lbw view, the values come from the batting howOuts fields, not
            // from the bowling wicketsStats fields.
            statsScreen.getRetiredHurtView().setText(statsScreen.getStatTextOutRetiredHurt());
            statsScreen.getRetiredView().setText(statsScreen.getStatTextOutRetired());
            statsScreen.getHitBallTwiceView().setText(statsScreen.getStatTextOutHitBallTwice());
            // Hit wicket as a batting dismissal; the bowling count of the same name goes to the
            // hitWicket2 view below.
            statsScreen.getHitWicketView().setText(statsScreen.getStatTextOutHitWicket());
            // Balls faced is written a second time with the same value, and the text does not
            // change.
            statsScreen.getBallsFacedView().setText(statsScreen.getStatTextBallsFaced());
            statsScreen.getStumpedView().setText(statsScreen.getStatTextOutStumped());
            statsScreen.getCaughtAndBowledView().setText(statsScreen.getStatTextOutCaughtAndBowled());
            statsScreen.getCaughtView().setText(statsScreen.getStatTextOutCaught());
            statsScreen.getAbsentView().setText(statsScreen.getStatTextOutAbsent());
            statsScreen.getBowledView().setText(statsScreen.getStatTextOutBowled());
            statsScreen.getHandledBallView().setText(statsScreen.getStatTextOutHandledBall());
            statsScreen.getLbwView().setText(statsScreen.getStatTextOutLbw());
            // Bowled is written again with the same value.
            statsScreen.getBowledView().setText(statsScreen.getStatTextOutBowled());
            statsScreen.getObstructingFieldView().setText(statsScreen.getStatTextOutObstructingField());
            statsScreen.getTimeOutView().setText(statsScreen.getStatTextOutTimeOut());
            // The bowling views start here and read the fields filled inside the bowlingStats
            // loop.
            statsScreen.getBowlingInningsView().setText(statsScreen.getStatTextBowlingInnings());
            statsScreen.getRunsConcededView().setText(statsScreen.getStatTextRunsConceded());
            statsScreen.getOversView().setText(statsScreen.getStatTextOvers());
            statsScreen.getMaidensView().setText(statsScreen.getStatTextMaidens());
            statsScreen.getBallsBowledView().setText(statsScreen.getStatTextBallsBowled());
            statsScreen.getWicketsView().setText(statsScreen.getStatTextWickets());
            statsScreen.getFiveWicketsView().setText(statsScreen.getStatTextFiveWickets());
            statsScreen.getTenWicketsView().setText(statsScreen.getStatTextTenWickets());
            statsScreen.getBestInningsView().setText(statsScreen.getStatTextBestInnings());
            statsScreen.getBestMatchView().setText(statsScreen.getStatTextBestMatch());
            statsScreen.getBowlingAverageView().setText(statsScreen.getStatTextBowlingAverage());
            statsScreen.getStrikeRateView().setText(statsScreen.getStatTextStrikeRate());
            statsScreen.getEconomyRateView().setText(statsScreen.getStatTextEconomyRate());
            // Wides and no-balls come from the nested extras object.
            statsScreen.getWidesView().setText(statsScreen.getStatTextWides());
            statsScreen.getNoBallsView().setText(statsScreen.getStatTextNoBalls());
            // These six views read the public wicketsStats fields directly, since those values
            // were never stored through setters.
            statsScreen.getBowledWicketView().setText(statsScreen.statTextBowled);
            statsScreen.getCaughtWicketView().setText(statsScreen.statTextCaught);
            statsScreen.getCaughtAndBowledWicketView().setText(statsScreen.statTextCaughtAndBowled);
            statsScreen.getLbwWicketView().setText(statsScreen.statTextLbw);
            statsScreen.getStumpedWicketView().setText(statsScreen.statTextStumped);
            statsScreen.getHitWicket2View().setText(statsScreen.statTextHitWicket);
            // Fielding values also come from public fields; stumpings here is a separate JSON key
            // from the stumped dismissal counts above.
            statsScreen.getInningsFieldView().setText(statsScreen.statTextFieldingInnings);
            statsScreen.getRunOutsView().setText(statsScreen.statTextRunOuts);
            statsScreen.getCatchesView().setText(statsScreen.statTextCatches);
            statsScreen.getStumpingsView().setText(statsScreen.statTextStumpings);
        } catch (Exception e){
            // printStackTrace writes to standard error, which Android routes to logcat. The method
            // then returns normally, so Volley sees no failure, and views not yet written keep
            // their previous text.
            e.printStackTrace();
        }
    }
}
