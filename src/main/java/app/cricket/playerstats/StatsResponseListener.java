/*
 * Fills a PlayerStatsFragment's fields and views from a Volley JSON stats response. onResponse
 * walks statistics.careerStats and picks each entry whose matchTypeId is "2". It copies that
 * entry's batting, highest-score, dismissal, bowling, extras, wicket and fielding figures into the
 * fragment through its setters and public fields. Only after the loop does it push every stored
 * value into the fragment's TextViews, so the text shown comes from the last matching entry, or
 * from whatever the fragment held before when nothing matched. The fragment is the shared state:
 * parsing writes to it and the display step reads back from it.
 */
package app.cricket.playerstats;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public class StatsResponseListener implements Response.Listener<JSONObject> {
    /**
     * Both the parsed values and the views live on this fragment; the listener keeps no state of
     * its own between responses.
     */
    public final PlayerStatsFragment playerStatsFragment;

    public StatsResponseListener(PlayerStatsFragment playerStatsFragment){
        this.playerStatsFragment = playerStatsFragment;
    }

    @Override
    public void onResponse(JSONObject stats) {
        // All parsing and all view updates share one try block, so the first failure stops every
        // step after it.
        try {
            // The statistics object and its careerStats array are stored on the fragment before
            // use. A response missing either key throws JSONException, and then no value or view
            // changes.
            playerStatsFragment.setStatisticsJson(stats.getJSONObject("statistics"));
            playerStatsFragment.setCareerStatsArray(playerStatsFragment.getStatisticsJson().getJSONArray("careerStats"));

            // Every career entry is read, and each one overwrites the fragment's careerJson and
            // matchTypeId before the filter below.
            for (int position = 0; position < playerStatsFragment.getCareerStatsArray().length(); position++) {
                playerStatsFragment.setCareerJson(playerStatsFragment.getCareerStatsArray().getJSONObject(position));
                playerStatsFragment.setMatchTypeIdValue(playerStatsFragment.getCareerJson().getString("matchTypeId"));

                // Only entries whose matchTypeId string is exactly "2" are parsed. For careerStats
                // [{matchTypeId "1"}, {matchTypeId "2"}, {matchTypeId "2"}], index 0 is skipped
                // and index 2 overwrites what index 1 stored, so the views show index 2.
                if (playerStatsFragment.getMatchTypeIdValue().equals("2")) {

                    // matchTypeName is stored on the fragment along with the match count.
                    playerStatsFragment.setMatchTypeNameValue(playerStatsFragment.getCareerJson().getString("matchTypeName"));
                    // numberOfMatches is stored as text. Android's JSONObject.getString turns
                    // numbers and booleans into their string form, and it throws when the key is
                    // missing.
                    playerStatsFragment.setNumberOfMatchesValue(playerStatsFragment.getCareerJson().getString("numberOfMatches"));

                    // battingStats must be an object; getJSONObject throws if the key is missing
                    // or holds another type.
                    playerStatsFragment.setBattingStatsJson( playerStatsFragment.getCareerJson().getJSONObject("battingStats"));

                    // This loop runs once for each key in battingStats, reading the same named
                    // keys on every pass. An empty battingStats object skips it and leaves the
                    // previous batting values in place.
                    for(int iter = 0; iter< playerStatsFragment.getBattingStatsJson().length(); iter++)
                    {
                        // The batting innings count goes to InningsBat, kept apart from the
                        // bowling innings that is stored at InningsBowl from the same key name in
                        // bowlingStats.
                        playerStatsFragment.setInningsBatValue(playerStatsFragment.getBattingStatsJson().getString("innings"));
                        playerStatsFragment.setBallsFacedValue(playerStatsFragment.getBattingStatsJson().getString("ballsFaced"));
                        playerStatsFragment.setNotOutsValue(playerStatsFragment.getBattingStatsJson().getString("notOuts"));
                        playerStatsFragment.setRunsValue(playerStatsFragment.getBattingStatsJson().getString("runs"));
                        playerStatsFragment.setCenturiesValue(playerStatsFragment.getBattingStatsJson().getString("centuries"));
                        playerStatsFragment.setFiftiesValue(playerStatsFragment.getBattingStatsJson().getString("fifties"));
                        playerStatsFragment.setAverageValue(playerStatsFragment.getBattingStatsJson().getString("average"));
                        // average and scoringRate are copied as the response's text, so their
                        // decimal places are whatever the server sent.
                        playerStatsFragment.setScoringRateValue(playerStatsFragment.getBattingStatsJson().getString("scoringRate"));
                        playerStatsFragment.setDucksValue(playerStatsFragment.getBattingStatsJson().getString("ducks"));
                        playerStatsFragment.setFoursValue(playerStatsFragment.getBattingStatsJson().getString("fours"));
                        playerStatsFragment.setSixesValue(playerStatsFragment.getBattingStatsJson().getString("sixes"));

                        // highestScore is a nested object. Its runs go to Runs2 so they do not
                        // replace the career run total held in Runs.
                        playerStatsFragment.setHighestScoreJson(playerStatsFragment.getBattingStatsJson().getJSONObject("highestScore"));

                        // As above, the pass count is the number of keys in highestScore, and an
                        // empty object leaves isNotOut and runs2 unchanged.
                        for(int iter2 = 0; iter2< playerStatsFragment.getHighestScoreJson().length(); iter2++)
                        {
                            // isNotOut is stored as text, so a JSON boolean shows as "true" or
                            // "false".
                            playerStatsFragment.setIsNotOutValue(playerStatsFragment.getHighestScoreJson().getString("isNotOut"));
                            playerStatsFragment.setRuns2Value(playerStatsFragment.getHighestScoreJson().getString("runs"));
                        }

                        // howOuts holds dismissal counts by mode. All thirteen keys must be
                        // present, since any missing one throws and abandons the rest of the
                        // parse.
                        playerStatsFragment.setHowOutsJson( playerStatsFragment.getBattingStatsJson().getJSONObject("howOuts"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getHowOutsJson().length(); iter2++)
                        {
                            playerStatsFragment.setCaughtValue(playerStatsFragment.getHowOutsJson().getString("caught"));
                            playerStatsFragment.setStumpedValue(playerStatsFragment.getHowOutsJson().getString("stumped"));
                            playerStatsFragment.setBowledValue(playerStatsFragment.getHowOutsJson().getString("bowled"));
                            playerStatsFragment.setLbwValue(playerStatsFragment.getHowOutsJson().getString("lbw"));
                            playerStatsFragment.setHitWicketValue(playerStatsFragment.getHowOutsJson().getString("hitWicket"));
                            playerStatsFragment.setHandledBallValue(playerStatsFragment.getHowOutsJson().getString("handledBall"));
                            playerStatsFragment.setObstructingFieldValue(playerStatsFragment.getHowOutsJson().getString("obstructingField"));
                            playerStatsFragment.setAbsentValue(playerStatsFragment.getHowOutsJson().getString("absent"));
                            playerStatsFragment.setCaughtAndBowledValue(playerStatsFragment.getHowOutsJson().getString("caughtAndBowled"));
                            // retired and retiredHurt are separate keys and go to separate views.
                            playerStatsFragment.setRetiredValue(playerStatsFragment.getHowOutsJson().getString("retired"));
                            playerStatsFragment.setRetiredHurtValue(playerStatsFragment.getHowOutsJson().getString("retiredHurt"));
                            playerStatsFragment.setHitBallTwiceValue(playerStatsFragment.getHowOutsJson().getString("hitBallTwice"));
                            playerStatsFragment.setTimeOutValue(playerStatsFragment.getHowOutsJson().getString("timeOut"));

                        }

                    }

                    // Logs the stored highest score and dismissal values for debugging; logging
                    // has no effect on the views.
                    Log.d("Batting of twenty 20","high Scores \n"+playerStatsFragment.getIsNotOutValue()+" "+playerStatsFragment.getRuns2Value());

                    Log.d("Batting of twenty 20","how outs \n"+playerStatsFragment.getCaughtValue()+" "+playerStatsFragment.getStumpedValue()+
                            " "+playerStatsFragment.getBowledValue()+" "+playerStatsFragment.getLbwValue()+"" +
                            " "+playerStatsFragment.getHitWicketValue()+" "+playerStatsFragment.getHandledBallValue()+" "+playerStatsFragment.getObstructingFieldValue()+
                            " "+playerStatsFragment.getAbsentValue()+" "+playerStatsFragment.getCaughtAndBowledValue()+" "+
                            playerStatsFragment.getRetiredValue()+" "+playerStatsFragment.getRetiredHurtValue()+
                            " "+playerStatsFragment.getHitBallTwiceValue()+" "+playerStatsFragment.getTimeOutValue());

                    // Bowling figures come from their own object. innings, runs and average share
                    // key names with batting but are stored under separate Bowl setters.
                    playerStatsFragment.setBowlingStatsJson( playerStatsFragment.getCareerJson().getJSONObject("bowlingStats"));

                    for(int iter6 = 0; iter6< playerStatsFragment.getBowlingStatsJson().length();iter6++)
                    {
                        playerStatsFragment.setInningsBowlValue(playerStatsFragment.getBowlingStatsJson().getString("innings"));
                        playerStatsFragment.setOversValue(playerStatsFragment.getBowlingStatsJson().getString("overs"));
                        playerStatsFragment.setBallsValue(playerStatsFragment.getBowlingStatsJson().getString("balls"));
                        playerStatsFragment.setMaidensValue(playerStatsFragment.getBowlingStatsJson().getString("maidens"));
                        playerStatsFragment.setRunsBowlValue(playerStatsFragment.getBowlingStatsJson().getString("runs"));
                        playerStatsFragment.setWicketsValue(playerStatsFragment.getBowlingStatsJson().getString("wickets"));
                        playerStatsFragment.setFiveWicketsValue(playerStatsFragment.getBowlingStatsJson().getString("fiveWickets"));
                        playerStatsFragment.setTenWicketsValue(playerStatsFragment.getBowlingStatsJson().getString("tenWickets"));
                        // bestInning and bestMatch are kept as the raw strings from the response,
                        // with no parsing or formatting.
                        playerStatsFragment.setBestInningValue(playerStatsFragment.getBowlingStatsJson().getString("bestInning"));
                        playerStatsFragment.setBestMatchValue(playerStatsFragment.getBowlingStatsJson().getString("bestMatch"));
                        playerStatsFragment.setAverageBowlValue(playerStatsFragment.getBowlingStatsJson().getString("average"));
                        playerStatsFragment.setStrikeRateValue(playerStatsFragment.getBowlingStatsJson().getString("strikeRate"));
                        // strikeRate and economyRate are copied as text; nothing is calculated
                        // here.
                        playerStatsFragment.setEconomyRateValue(playerStatsFragment.getBowlingStatsJson().getString("economyRate"));

                        // extras is nested in bowlingStats and supplies wides and noBalls; like
                        // the other loops, its loop runs once per key.
                        playerStatsFragment.setExtrasJson(playerStatsFragment.getBowlingStatsJson().getJSONObject("extras"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getExtrasJson().length(); iter2++)
                        {
                            playerStatsFragment.setWidesValue(playerStatsFragment.getExtrasJson().getString("wides"));
                            playerStatsFragment.setNoBallsValue(playerStatsFragment.getExtrasJson().getString("noBalls"));
                        }
                        // wicketsStats holds the bowler's wickets by mode and is written straight
                        // to public fields on the fragment. hitWicket goes to hitWicket2Value so
                        // it stays apart from the batting hitWicket value.
                        playerStatsFragment.setWicketsStatsJson( playerStatsFragment.getBowlingStatsJson().getJSONObject("wicketsStats"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getWicketsStatsJson().length(); iter2++)
                        {
                            playerStatsFragment.bowledWicketValue = playerStatsFragment.getWicketsStatsJson().getString("bowled");
                            playerStatsFragment.caughtWicketValue = playerStatsFragment.getWicketsStatsJson().getString("caught");
                            playerStatsFragment.caughtAndBowledWicketValue = playerStatsFragment.getWicketsStatsJson().getString("caughtAndBowled");
                            playerStatsFragment.lbwWicketValue = playerStatsFragment.getWicketsStatsJson().getString("lbw");
                            playerStatsFragment.stumpedWicketValue = playerStatsFragment.getWicketsStatsJson().getString("stumped");
                            playerStatsFragment.hitWicket2Value = playerStatsFragment.getWicketsStatsJson().getString("hitWicket");
                        }

                    }

                    // Logs the bowling and extras values, then the wicket breakdown, under the
                    // same tag.
                    Log.d("Bowling of twenty 20","\n"+playerStatsFragment.getInningsBowlValue()+" "+playerStatsFragment.getOversValue()+
                            " "+playerStatsFragment.getBallsValue()+" "+playerStatsFragment.getMaidensValue()+" \n"+playerStatsFragment.getRunsBowlValue()+
                            " "+playerStatsFragment.getWicketsValue()+" "+playerStatsFragment.getFiveWicketsValue()+
                            " "+playerStatsFragment.getTenWicketsValue()+" "+playerStatsFragment.getBestInningValue()+"" +
                            " "+playerStatsFragment.getBestMatchValue()+" "+playerStatsFragment.getAverageBowlValue()+" "+playerStatsFragment.getStrikeRateValue()+
                            " "+playerStatsFragment.getEconomyRateValue()+"\n Extras \n "+playerStatsFragment.getWidesValue()+" "+playerStatsFragment.getNoBallsValue());

                    Log.d("Bowling of twenty 20", "Wickets stats\n" + playerStatsFragment.bowledWicketValue + " " + playerStatsFragment.caughtWicketValue +
                            " " + playerStatsFragment.caughtAndBowledWicketValue + " " + playerStatsFragment.lbwWicketValue + " \n" + playerStatsFragment.stumpedWicketValue +
                            " " + playerStatsFragment.hitWicket2Value);

                    // Fielding figures are read last and are likewise written to public fields; a
                    // missing fieldingStats object throws before any view is updated.
                    playerStatsFragment.setFieldingStatsJson( playerStatsFragment.getCareerJson().getJSONObject("fieldingStats"));

                    // As with the other loops, an empty fieldingStats object leaves the four
                    // fielding values as they were.
                    for(int iter9 = 0; iter9< playerStatsFragment.getFieldingStatsJson().length(); iter9++)
                    {
                        playerStatsFragment.inningsFieldValue = playerStatsFragment.getFieldingStatsJson().getString("innings");
                        playerStatsFragment.runOutsValue = playerStatsFragment.getFieldingStatsJson().getString("runOuts");
                        playerStatsFragment.catchesValue = playerStatsFragment.getFieldingStatsJson().getString("catches");
                        playerStatsFragment.stumpingFieldValue = playerStatsFragment.getFieldingStatsJson().getString("stumpings");
                    }
                    Log.d("Fielding of twenty 20","\n"+playerStatsFragment.inningsFieldValue+" "+playerStatsFragment.runOutsValue+" "+
                            playerStatsFragment.catchesValue+" "+playerStatsFragment.stumpingFieldValue);
                }
            }
            // The display step runs once after the loop, whether or not any entry matched; when
            // none matched, each view gets the value the fragment already held.
            playerStatsFragment.getNumberOfMatches().setText(playerStatsFragment.getNumberOfMatchesValue());
            // The name view shows the fragment's player name, not a name from this response.
            playerStatsFragment.getPlayerName().setText(playerStatsFragment.getPlayerFullName());

            // Batting values are pushed first, then dismissals, bowling, extras, wickets and
            // fielding. An exception partway through leaves the earlier views updated and the
            // later ones unchanged.
            playerStatsFragment.getInningsBat().setText(playerStatsFragment.getInningsBatValue());
            playerStatsFragment.getBallsFaced().setText(playerStatsFragment.getBallsFacedValue());
            playerStatsFragment.getNotOuts().setText(playerStatsFragment.getNotOutsValue());
            playerStatsFragment.getRuns().setText(playerStatsFragment.getRunsValue());
            playerStatsFragment.getCenturies().setText(playerStatsFragment.getCenturiesValue());
            playerStatsFragment.getFifties().setText(playerStatsFragment.getFiftiesValue());
            playerStatsFragment.getAverage().setText(playerStatsFragment.getAverageValue());
            playerStatsFragment.getScoringRate().setText(playerStatsFragment.getScoringRateValue());
            playerStatsFragment.getDucks().setText(playerStatsFragment.getDucksValue());
            playerStatsFragment.getFours().setText(playerStatsFragment.getFoursValue());
            playerStatsFragment.getSixes().setText(playerStatsFragment.getSixesValue());
            // isNotOut and runs2 show the highest score's not-out flag and its runs in two
            // separate views.
            playerStatsFragment.getIsNotOut().setText(playerStatsFragment.getIsNotOutValue());
            playerStatsFragment.getRuns2().setText(playerStatsFragment.getRuns2Value());
            playerStatsFragment.getRetiredHurt().setText(playerStatsFragment.getRetiredHurtValue());
            playerStatsFragment.getRetired().setText(playerStatsFragment.getRetiredValue());
            playerStatsFragment.getHitBallTwice().setText(playerStatsFragment.getHitBallTwiceValue());
            playerStatsFragment.getHitWicket().setText(playerStatsFragment.getHitWicketValue());
            playerStatsFragment.getBallsFaced().setText(playerStatsFragment.getBallsFacedValue());
            playerStatsFragment.getStumped().setText(playerStatsFragment.getStumpedValue());
            playerStatsFragment.getCaughtAndBowled().setText(playerStatsFragment.getCaughtAndBowledValue());
            playerStatsFragment.getCaught().setText(playerStatsFragment.getCaughtValue());
            playerStatsFragment.getAbsent().setText(playerStatsFragment.getAbsentValue());
            playerStatsFragment.getBowled().setText(playerStatsFragment.getBowledValue());
            playerStatsFragment.getHandledBall().setText(playerStatsFragment.getHandledBallValue());
            playerStatsFragment.getLbw().setText(playerStatsFragment.getLbwValue());
            playerStatsFragment.getBowled().setText(playerStatsFragment.getBowledValue());
            playerStatsFragment.getObstructingField().setText(playerStatsFragment.getObstructingFieldValue());
            playerStatsFragment.getTimeOut().setText(playerStatsFragment.getTimeOutValue());
            // Bowling views read the Bowl-suffixed values, not the batting ones of the same names.
            playerStatsFragment.getInningsBowl().setText(playerStatsFragment.getInningsBowlValue());
            playerStatsFragment.getRunsBowl().setText(playerStatsFragment.getRunsBowlValue());
            playerStatsFragment.getOvers().setText(playerStatsFragment.getOversValue());
            playerStatsFragment.getMaidens().setText(playerStatsFragment.getMaidensValue());
            playerStatsFragment.getBalls().setText(playerStatsFragment.getBallsValue());
            playerStatsFragment.getWickets().setText(playerStatsFragment.getWicketsValue());
            playerStatsFragment.getFiveWickets().setText(playerStatsFragment.getFiveWicketsValue());
            playerStatsFragment.getTenWickets().setText(playerStatsFragment.getTenWicketsValue());
            playerStatsFragment.getBestInning().setText(playerStatsFragment.getBestInningValue());
            playerStatsFragment.getBestMatch().setText(playerStatsFragment.getBestMatchValue());
            playerStatsFragment.getAverageBowl().setText(playerStatsFragment.getAverageBowlValue());
            playerStatsFragment.getStrikeRate().setText(playerStatsFragment.getStrikeRateValue());
            playerStatsFragment.getEconomyRate().setText(playerStatsFragment.getEconomyRateValue());
            // Extras come from the nested extras object inside bowlingStats.
            playerStatsFragment.getWides().setText(playerStatsFragment.getWidesValue());
            playerStatsFragment.getNoBalls().setText(playerStatsFragment.getNoBallsValue());
            // bowledWicketValue to stumpingFieldValue are bowling wicket and fielding figures, shown
            // in their own views, apart from the batting dismissal values.
            playerStatsFragment.getBowledWicket().setText(playerStatsFragment.bowledWicketValue);
            playerStatsFragment.getCaughtWicket().setText(playerStatsFragment.caughtWicketValue);
            playerStatsFragment.getCaughtAndBowledWicket().setText(playerStatsFragment.caughtAndBowledWicketValue);
            playerStatsFragment.getLbwWicket().setText(playerStatsFragment.lbwWicketValue);
            playerStatsFragment.getStumpedWicket().setText(playerStatsFragment.stumpedWicketValue);
            playerStatsFragment.getHitWicket2().setText(playerStatsFragment.hitWicket2Value);
            // Fielding views are filled last, from the public fields set in the fieldingStats
            // loop.
            playerStatsFragment.getInningsField().setText(playerStatsFragment.inningsFieldValue);
            playerStatsFragment.getRunOuts().setText(playerStatsFragment.runOutsValue);
            playerStatsFragment.getCatches().setText(playerStatsFragment.catchesValue);
            playerStatsFragment.getStumpingField().setText(playerStatsFragment.stumpingFieldValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
