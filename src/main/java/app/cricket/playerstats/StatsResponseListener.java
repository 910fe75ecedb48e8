package app.cricket.playerstats;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Fills PlayerStatsFragment from the statistics response. Only careerStats entries with
 * matchTypeId "2" are read, and the T-20 logs below refer to that type.
 */
public class StatsResponseListener implements Response.Listener<JSONObject> {
    public final PlayerStatsFragment playerStatsFragment;

    public StatsResponseListener(PlayerStatsFragment playerStatsFragment){
        this.playerStatsFragment = playerStatsFragment;
    }

    @Override
    public void onResponse(JSONObject stats) {
        try {
            // A missing "statistics" or "careerStats" throws. The catch at the end then skips
            // every setText, so the views keep their old text.
            playerStatsFragment.setStatsJson1(stats.getJSONObject("statistics"));
            playerStatsFragment.setStatsArray(playerStatsFragment.getStatsJson1().getJSONArray("careerStats"));

            // If no entry has matchTypeId "2", no stat value is written here. The setText calls
            // after the loop still run with whatever the fragment held before, and null values
            // show as empty text.
            for (int position = 0; position < playerStatsFragment.getStatsArray().length(); position++) {
                playerStatsFragment.setStatsJson6(playerStatsFragment.getStatsArray().getJSONObject(position));
                // getString returns numbers in string form, so a numeric 2 in the response also
                // matches "2" below.
                playerStatsFragment.setStatValue42(playerStatsFragment.getStatsJson6().getString("matchTypeId"));

                // When several entries have type "2", each later one overwrites the values of the
                // earlier ones.
                if (playerStatsFragment.getStatValue42().equals("2")) {

                    playerStatsFragment.setStatValue43(playerStatsFragment.getStatsJson6().getString("matchTypeName"));
                    playerStatsFragment.setStatValue44(playerStatsFragment.getStatsJson6().getString("numberOfMatches"));

                    // Every key read from here on is required. One missing key throws and ends the
                    // method. Values already stored stay in the fragment, but no view is updated,
                    // because all setText calls come after the loop.
                    playerStatsFragment.setStatsJson2( playerStatsFragment.getStatsJson6().getJSONObject("battingStats"));

                    // The body runs once for each key in battingStats. An empty object skips it
                    // and leaves the earlier batting values in place.
                    for(int iter = 0; iter< playerStatsFragment.getStatsJson2().length(); iter++)
                    {
                        playerStatsFragment.setStatValue45(playerStatsFragment.getStatsJson2().getString("innings"));
                        playerStatsFragment.setStatValue46(playerStatsFragment.getStatsJson2().getString("ballsFaced"));
                        playerStatsFragment.setStatValue47(playerStatsFragment.getStatsJson2().getString("notOuts"));
                        playerStatsFragment.setStatValue48(playerStatsFragment.getStatsJson2().getString("runs"));
                        playerStatsFragment.setStatValue49(playerStatsFragment.getStatsJson2().getString("centuries"));
                        playerStatsFragment.setStatValue50(playerStatsFragment.getStatsJson2().getString("fifties"));
                        playerStatsFragment.setStatValue51(playerStatsFragment.getStatsJson2().getString("average"));
                        playerStatsFragment.setStatValue52(playerStatsFragment.getStatsJson2().getString("scoringRate"));
                        playerStatsFragment.setStatValue53(playerStatsFragment.getStatsJson2().getString("ducks"));
                        playerStatsFragment.setStatValue54(playerStatsFragment.getStatsJson2().getString("fours"));
                        playerStatsFragment.setStatValue1(playerStatsFragment.getStatsJson2().getString("sixes"));

                        // highestScore must be a JSON object, not a number; otherwise
                        // getJSONObject throws.
                        playerStatsFragment.setStatsJson4(playerStatsFragment.getStatsJson2().getJSONObject("highestScore"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getStatsJson4().length(); iter2++)
                        {
                            playerStatsFragment.setStatValue41(playerStatsFragment.getStatsJson4().getString("isNotOut"));
                            playerStatsFragment.setStatValue2(playerStatsFragment.getStatsJson4().getString("runs"));
                        }

                        // howOuts is nested in battingStats, so these dismissal counts are batting
                        // figures, apart from the bowling wicketsStats below.
                        playerStatsFragment.setStatsJson5( playerStatsFragment.getStatsJson2().getJSONObject("howOuts"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getStatsJson5().length(); iter2++)
                        {
                            playerStatsFragment.setStatValue3(playerStatsFragment.getStatsJson5().getString("caught"));
                            playerStatsFragment.setStatValue4(playerStatsFragment.getStatsJson5().getString("stumped"));
                            playerStatsFragment.setStatValue5(playerStatsFragment.getStatsJson5().getString("bowled"));
                            playerStatsFragment.setStatValue6(playerStatsFragment.getStatsJson5().getString("lbw"));
                            playerStatsFragment.setStatValue7(playerStatsFragment.getStatsJson5().getString("hitWicket"));
                            playerStatsFragment.setStatValue8(playerStatsFragment.getStatsJson5().getString("handledBall"));
                            playerStatsFragment.setStatValue9(playerStatsFragment.getStatsJson5().getString("obstructingField"));
                            playerStatsFragment.setStatValue10(playerStatsFragment.getStatsJson5().getString("absent"));
                            playerStatsFragment.setStatValue11(playerStatsFragment.getStatsJson5().getString("caughtAndBowled"));
                            playerStatsFragment.setStatValue12(playerStatsFragment.getStatsJson5().getString("retired"));
                            playerStatsFragment.setStatValue13(playerStatsFragment.getStatsJson5().getString("retiredHurt"));
                            playerStatsFragment.setStatValue14(playerStatsFragment.getStatsJson5().getString("hitBallTwice"));
                            playerStatsFragment.setStatValue15(playerStatsFragment.getStatsJson5().getString("timeOut"));

                        }

                    }

                    // These logs only print the stored values; a null value prints as "null".
                    Log.d("Batting of twenty 20","high Scores \n"+playerStatsFragment.getStatValue41()+" "+playerStatsFragment.getStatValue2());

                    Log.d("Batting of twenty 20","how outs \n"+playerStatsFragment.getStatValue3()+" "+playerStatsFragment.getStatValue4()+
                            " "+playerStatsFragment.getStatValue5()+" "+playerStatsFragment.getStatValue6()+"" +
                            " "+playerStatsFragment.getStatValue7()+" "+playerStatsFragment.getStatValue8()+" "+playerStatsFragment.getStatValue9()+
                            " "+playerStatsFragment.getStatValue10()+" "+playerStatsFragment.getStatValue11()+" "+
                            playerStatsFragment.getStatValue12()+" "+playerStatsFragment.getStatValue13()+
                            " "+playerStatsFragment.getStatValue14()+" "+playerStatsFragment.getStatValue15());

                    // bowlingStats, like fieldingStats further down, is read from the careerStats
                    // entry itself, not from battingStats.
                    playerStatsFragment.setStatsJson3( playerStatsFragment.getStatsJson6().getJSONObject("bowlingStats"));

                    for(int iter6 = 0; iter6< playerStatsFragment.getStatsJson3().length();iter6++)
                    {
                        playerStatsFragment.setStatValue16(playerStatsFragment.getStatsJson3().getString("innings"));
                        playerStatsFragment.setStatValue17(playerStatsFragment.getStatsJson3().getString("overs"));
                        playerStatsFragment.setStatValue18(playerStatsFragment.getStatsJson3().getString("balls"));
                        playerStatsFragment.setStatValue19(playerStatsFragment.getStatsJson3().getString("maidens"));
                        playerStatsFragment.setStatValue20(playerStatsFragment.getStatsJson3().getString("runs"));
                        playerStatsFragment.setStatValue21(playerStatsFragment.getStatsJson3().getString("wickets"));
                        playerStatsFragment.setStatValue22(playerStatsFragment.getStatsJson3().getString("fiveWickets"));
                        playerStatsFragment.setStatValue23(playerStatsFragment.getStatsJson3().getString("tenWickets"));
                        playerStatsFragment.setStatValue24(playerStatsFragment.getStatsJson3().getString("bestInning"));
                        playerStatsFragment.setStatValue25(playerStatsFragment.getStatsJson3().getString("bestMatch"));
                        playerStatsFragment.setStatValue26(playerStatsFragment.getStatsJson3().getString("average"));
                        playerStatsFragment.setStatValue27(playerStatsFragment.getStatsJson3().getString("strikeRate"));
                        playerStatsFragment.setStatValue28(playerStatsFragment.getStatsJson3().getString("economyRate"));

                        // extras and wicketsStats are nested inside bowlingStats and must be
                        // objects there.
                        playerStatsFragment.setStatsJson7(playerStatsFragment.getStatsJson3().getJSONObject("extras"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getStatsJson7().length(); iter2++)
                        {
                            playerStatsFragment.setStatValue29(playerStatsFragment.getStatsJson7().getString("wides"));
                            playerStatsFragment.setStatValue30(playerStatsFragment.getStatsJson7().getString("noBalls"));
                        }
                        playerStatsFragment.setStatsJson8( playerStatsFragment.getStatsJson3().getJSONObject("wicketsStats"));

                        for(int iter2 = 0; iter2< playerStatsFragment.getStatsJson8().length(); iter2++)
                        {
                            // These fields are assigned directly rather than through setters, so
                            // they are read back directly below.
                            playerStatsFragment.statValue31 = playerStatsFragment.getStatsJson8().getString("bowled");
                            playerStatsFragment.statValue32 = playerStatsFragment.getStatsJson8().getString("caught");
                            playerStatsFragment.statValue33 = playerStatsFragment.getStatsJson8().getString("caughtAndBowled");
                            playerStatsFragment.statValue34 = playerStatsFragment.getStatsJson8().getString("lbw");
                            playerStatsFragment.statValue35 = playerStatsFragment.getStatsJson8().getString("stumped");
                            playerStatsFragment.statValue36 = playerStatsFragment.getStatsJson8().getString("hitWicket");
                        }

                    }

                    Log.d("Bowling of twenty 20","\n"+playerStatsFragment.getStatValue16()+" "+playerStatsFragment.getStatValue17()+
                            " "+playerStatsFragment.getStatValue18()+" "+playerStatsFragment.getStatValue19()+" \n"+playerStatsFragment.getStatValue20()+
                            " "+playerStatsFragment.getStatValue21()+" "+playerStatsFragment.getStatValue22()+
                            " "+playerStatsFragment.getStatValue23()+" "+playerStatsFragment.getStatValue24()+"" +
                            " "+playerStatsFragment.getStatValue25()+" "+playerStatsFragment.getStatValue26()+" "+playerStatsFragment.getStatValue27()+
                            " "+playerStatsFragment.getStatValue28()+"\n Extras \n "+playerStatsFragment.getStatValue29()+" "+playerStatsFragment.getStatValue30());

                    Log.d("Bowling of twenty 20", "Wickets stats\n" + playerStatsFragment.statValue31 + " " + playerStatsFragment.statValue32 +
                            " " + playerStatsFragment.statValue33 + " " + playerStatsFragment.statValue34 + " \n" + playerStatsFragment.statValue35 +
                            " " + playerStatsFragment.statValue36);

                    playerStatsFragment.setStatsJson9( playerStatsFragment.getStatsJson6().getJSONObject("fieldingStats"));

                    for(int iter9 = 0; iter9< playerStatsFragment.getStatsJson9().length(); iter9++)
                    {
                        playerStatsFragment.statValue37 = playerStatsFragment.getStatsJson9().getString("innings");
                        playerStatsFragment.statValue38 = playerStatsFragment.getStatsJson9().getString("runOuts");
                        playerStatsFragment.statValue39 = playerStatsFragment.getStatsJson9().getString("catches");
                        playerStatsFragment.statValue40 = playerStatsFragment.getStatsJson9().getString("stumpings");
                    }
                    Log.d("Fielding of twenty 20","\n"+playerStatsFragment.statValue37+" "+playerStatsFragment.statValue38+" "+
                            playerStatsFragment.statValue39+" "+playerStatsFragment.statValue40);
                }
            }
            // Every TextView getter here must return a view, so this needs the fragment's views to
            // exist. A null result throws and is caught below, which skips the remaining calls.
            playerStatsFragment.getNumberOfMatches().setText(playerStatsFragment.getStatValue44());
            // The name view shows the fragment's player key, not a name from this response.
            playerStatsFragment.getPlayerName().setText(playerStatsFragment.getPlayerKey());

            playerStatsFragment.getInningsBat().setText(playerStatsFragment.getStatValue45());
            playerStatsFragment.getBallsFaced().setText(playerStatsFragment.getStatValue46());
            playerStatsFragment.getNotOuts().setText(playerStatsFragment.getStatValue47());
            playerStatsFragment.getRuns().setText(playerStatsFragment.getStatValue48());
            playerStatsFragment.getCenturies().setText(playerStatsFragment.getStatValue49());
            playerStatsFragment.getFifties().setText(playerStatsFragment.getStatValue50());
            playerStatsFragment.getAverage().setText(playerStatsFragment.getStatValue51());
            playerStatsFragment.getScoringRate().setText(playerStatsFragment.getStatValue52());
            playerStatsFragment.getDucks().setText(playerStatsFragment.getStatValue53());
            playerStatsFragment.getFours().setText(playerStatsFragment.getStatValue54());
            playerStatsFragment.getSixes().setText(playerStatsFragment.getStatValue1());
            playerStatsFragment.getIsNotOut().setText(playerStatsFragment.getStatValue41());
            playerStatsFragment.getRuns2().setText(playerStatsFragment.getStatValue2());
            playerStatsFragment.getRetiredHurt().setText(playerStatsFragment.getStatValue13());
            playerStatsFragment.getRetired().setText(playerStatsFragment.getStatValue12());
            playerStatsFragment.getHitBallTwice().setText(playerStatsFragment.getStatValue14());
            playerStatsFragment.getHitWicket().setText(playerStatsFragment.getStatValue7());
            playerStatsFragment.getBallsFaced().setText(playerStatsFragment.getStatValue46());
            playerStatsFragment.getStumped().setText(playerStatsFragment.getStatValue4());
            playerStatsFragment.getCaughtAndBowled().setText(playerStatsFragment.getStatValue11());
            playerStatsFragment.getCaught().setText(playerStatsFragment.getStatValue3());
            playerStatsFragment.getAbsent().setText(playerStatsFragment.getStatValue10());
            playerStatsFragment.getBowled().setText(playerStatsFragment.getStatValue5());
            playerStatsFragment.getHandledBall().setText(playerStatsFragment.getStatValue8());
            playerStatsFragment.getLbw().setText(playerStatsFragment.getStatValue6());
            playerStatsFragment.getBowled().setText(playerStatsFragment.getStatValue5());
            playerStatsFragment.getObstructingField().setText(playerStatsFragment.getStatValue9());
            playerStatsFragment.getTimeOut().setText(playerStatsFragment.getStatValue15());
            playerStatsFragment.getInningsBowl().setText(playerStatsFragment.getStatValue16());
            playerStatsFragment.getRunsBowl().setText(playerStatsFragment.getStatValue20());
            playerStatsFragment.getOvers().setText(playerStatsFragment.getStatValue17());
            playerStatsFragment.getMaidens().setText(playerStatsFragment.getStatValue19());
            playerStatsFragment.getBalls().setText(playerStatsFragment.getStatValue18());
            playerStatsFragment.getWickets().setText(playerStatsFragment.getStatValue21());
            playerStatsFragment.getFiveWickets().setText(playerStatsFragment.getStatValue22());
            playerStatsFragment.getTenWickets().setText(playerStatsFragment.getStatValue23());
            playerStatsFragment.getBestInning().setText(playerStatsFragment.getStatValue24());
            playerStatsFragment.getBestMatch().setText(playerStatsFragment.getStatValue25());
            playerStatsFragment.getAverageBowl().setText(playerStatsFragment.getStatValue26());
            playerStatsFragment.getStrikeRate().setText(playerStatsFragment.getStatValue27());
            playerStatsFragment.getEconomyRate().setText(playerStatsFragment.getStatValue28());
            playerStatsFragment.getWides().setText(playerStatsFragment.getStatValue29());
            playerStatsFragment.getNoBalls().setText(playerStatsFragment.getStatValue30());
            // statValue31 to statValue40 are bowling wicket and fielding figures, shown in their
            // own views, apart from the batting dismissal values.
            playerStatsFragment.getBowledWicket().setText(playerStatsFragment.statValue31);
            playerStatsFragment.getCaughtWicket().setText(playerStatsFragment.statValue32);
            playerStatsFragment.getCaughtAndBowledWicket().setText(playerStatsFragment.statValue33);
            playerStatsFragment.getLbwWicket().setText(playerStatsFragment.statValue34);
            playerStatsFragment.getStumpedWicket().setText(playerStatsFragment.statValue35);
            playerStatsFragment.getHitWicket2().setText(playerStatsFragment.statValue36);
            playerStatsFragment.getInningsField().setText(playerStatsFragment.statValue37);
            playerStatsFragment.getRunOuts().setText(playerStatsFragment.statValue38);
            playerStatsFragment.getCatches().setText(playerStatsFragment.statValue39);
            playerStatsFragment.getStumpingField().setText(playerStatsFragment.statValue40);
        } catch (Exception e) {
            // Catches every Exception, JSON or runtime. Apart from the printed stack trace, a
            // failure is silent and the rest of the update is skipped.
            e.printStackTrace();
        }
    }
}
