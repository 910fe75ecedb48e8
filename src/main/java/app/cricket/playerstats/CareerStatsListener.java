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
     * Each parsed value is first stored in a field of this fragment, then copied into the
     * fragment's views after the whole response has been read.
     */
    public final TestStatsFragment statsFragment;

    public CareerStatsListener(TestStatsFragment statsFragment) {
        this.statsFragment = statsFragment;
    }

    /**
     * Expected shape: statistics.careerStats[], where each entry has matchTypeId, matchTypeName,
     * numberOfMatches and the battingStats, bowlingStats and fieldingStats objects.
     */
    @Override
    public void onResponse(JSONObject results) {
        // A missing key or wrong type anywhere throws and lands in the catch below. Because all
        // parsing finishes before the first setText, a failure while parsing leaves every view
        // unchanged.
        try {

            statsFragment.battingStats = results.getJSONObject("statistics");
            statsFragment.matchesList = statsFragment.battingStats.getJSONArray("careerStats");
            // Every entry is scanned, but only those whose matchTypeId reads as "1" are used. If
            // several entries match, the last one's values remain. If none match, the fields keep
            // whatever they held before, and that is what gets displayed.
            for (int n = 0; n < statsFragment.matchesList.length(); n++) {
                statsFragment.seriesStats = statsFragment.matchesList.getJSONObject(n);
                statsFragment.profileNote = statsFragment.seriesStats.getString("matchTypeId");
                // equals is called on the parsed string, and getString has already thrown if the
                // key was absent.
                if(statsFragment.profileNote.equals("1")){
                    statsFragment.tempFormat = statsFragment.seriesStats.getString("matchTypeName");
                    statsFragment.playerSummary =statsFragment.seriesStats.getString("numberOfMatches");

                    statsFragment.bowlingStats = statsFragment.seriesStats.getJSONObject("battingStats");
                    // length() is the object's key count, and every pass reads the same keys. The
                    // result is therefore the same as a single pass, and an empty battingStats
                    // skips these reads entirely. The nested loops below behave the same way.
                    for(int i=0;i<statsFragment.bowlingStats.length();i++){
                        // Field names do not describe their contents; the JSON key read into each
                        // field is what it holds. For example, captainName holds batting innings
                        // and seriesNote holds balls faced.
                        statsFragment.captainName = statsFragment.bowlingStats.getString("innings");
                        statsFragment.seriesNote = statsFragment.bowlingStats.getString("ballsFaced");
                        statsFragment.venueCity = statsFragment.bowlingStats.getString("notOuts");
                        statsFragment.playerName = statsFragment.bowlingStats.getString("runs");
                        statsFragment.country = statsFragment.bowlingStats.getString("centuries");
                        statsFragment.role = statsFragment.bowlingStats.getString("fifties");
                        statsFragment.battingStyle = statsFragment.bowlingStats.getString("average");
                        statsFragment.bowlingStyle = statsFragment.bowlingStats.getString("scoringRate");
                        statsFragment.birthDate = statsFragment.bowlingStats.getString("ducks");
                        statsFragment.birthPlace = statsFragment.bowlingStats.getString("fours");
                        statsFragment.debutDate = statsFragment.bowlingStats.getString("sixes");
                        // highestScore is a nested object holding isNotOut and runs, kept apart
                        // from the batting runs read just above.
                        statsFragment.teamStats = statsFragment.bowlingStats.getJSONObject("highestScore");
                        for(int n2=0;n2<statsFragment.teamStats.length();n2++){
                            statsFragment.matchTitle = statsFragment.teamStats.getString("isNotOut");
                            statsFragment.birthCountry = statsFragment.teamStats.getString("runs");
                        }
                        // howOuts counts dismissals by mode. Every key listed must be present or
                        // the whole response is dropped.
                        statsFragment.matchStats = statsFragment.bowlingStats.getJSONObject("howOuts");
                        for(int n2=0;n2<statsFragment.matchStats.length();n2++){
                            statsFragment.teamDisplayName = statsFragment.matchStats.getString("caught");
                            statsFragment.teamShortName = statsFragment.matchStats.getString("stumped");
                            statsFragment.matchType = statsFragment.matchStats.getString("bowled");
                            statsFragment.seriesTitle = statsFragment.matchStats.getString("lbw");
                            statsFragment.venueName = statsFragment.matchStats.getString("hitWicket");
                            statsFragment.opponentName = statsFragment.matchStats.getString("handledBall");
                            statsFragment.matchDate = statsFragment.matchStats.getString("obstructingField");
                            statsFragment.resultText = statsFragment.matchStats.getString("absent");
                            statsFragment.statsLabel = statsFragment.matchStats.getString("caughtAndBowled");
                            statsFragment.statsHeader = statsFragment.matchStats.getString("retired");
                            statsFragment.teamName = statsFragment.matchStats.getString("retiredHurt");
                            statsFragment.seriesName = statsFragment.matchStats.getString("hitBallTwice");
                            statsFragment.formatName = statsFragment.matchStats.getString("timeOut");
                        }
                    }
                    // These logs show values from the last completed pass, or null for fields that
                    // were never assigned.
                    Log.d("Batting of twenty 20","high Scores \n" + statsFragment.matchTitle+ " "+statsFragment.birthCountry);
                    Log.d("Batting of twenty 20","how outs \n" +statsFragment. teamDisplayName + " "+statsFragment.teamShortName+" "+statsFragment.matchType+" "+statsFragment.seriesTitle+" "+statsFragment.venueName+" "+statsFragment.opponentName+" "+statsFragment.matchDate+" "+statsFragment.resultText+" "+statsFragment.statsLabel+" "+statsFragment.statsHeader+" "+statsFragment.teamName+" "+statsFragment.seriesName+" "+statsFragment.formatName);

                    // Inside bowlingStats, innings and runs are read into separate fields
                    // (statsTitle, statsCaption) from the batting ones, so the two sets do not
                    // overwrite each other.
                    statsFragment.fieldingStats = statsFragment.seriesStats.getJSONObject("bowlingStats");
                    for(int i=0;i<statsFragment.fieldingStats.length();i++){
                        statsFragment.statsTitle = statsFragment.fieldingStats.getString("innings");
                        statsFragment.statsSubtitle = statsFragment.fieldingStats.getString("overs");
                        statsFragment.statsNote = statsFragment.fieldingStats.getString("balls");
                        statsFragment.statsFooter = statsFragment.fieldingStats.getString("maidens");
                        statsFragment.statsCaption = statsFragment.fieldingStats.getString("runs");
                        statsFragment.nickname = statsFragment.fieldingStats.getString("wickets");
                        statsFragment.shortName = statsFragment.fieldingStats.getString("fiveWickets");
                        statsFragment.fullName = statsFragment.fieldingStats.getString("tenWickets");
                        statsFragment.photoUrl = statsFragment.fieldingStats.getString("bestInning");
                        statsFragment.jerseyNumber = statsFragment.fieldingStats.getString("bestMatch");
                        statsFragment.heightText = statsFragment.fieldingStats.getString("average");
                        statsFragment.weightText = statsFragment.fieldingStats.getString("strikeRate");
                        statsFragment.handedness = statsFragment.fieldingStats.getString("economyRate");
                        // extras holds wides and noBalls for the bowling figures.
                        statsFragment.careerStats = statsFragment.fieldingStats.getJSONObject("extras");
                        for(int n2=0;n2<statsFragment.careerStats.length();n2++){
                            statsFragment.teamCode = statsFragment.careerStats.getString("wides");
                            statsFragment.matchFormat = statsFragment.careerStats.getString("noBalls");
                        }
                        // wicketsStats counts bowling dismissals by mode. These are different keys
                        // from the batting howOuts above.
                        statsFragment.recentStats = statsFragment.fieldingStats.getJSONObject("wicketsStats");
                        for (int t=0;t<statsFragment.recentStats.length();t++){
                            statsFragment.seriesId = statsFragment.recentStats.getString("bowled");
                            statsFragment.venueId = statsFragment.recentStats.getString("caught");
                            statsFragment.matchId = statsFragment.recentStats.getString("caughtAndBowled");
                            statsFragment.squadName = statsFragment.recentStats.getString("lbw");
                            statsFragment.squadId = statsFragment.recentStats.getString("stumped");
                            statsFragment.tournamentId = statsFragment.recentStats.getString("hitWicket");

                        }
                    }
                    Log.d("Bowling of twenty 20","\n" + statsFragment.statsTitle+" "+statsFragment.statsSubtitle+" "+statsFragment.statsNote+" "+statsFragment.statsFooter+" \n"+statsFragment.statsCaption+" "+statsFragment.nickname+" "+statsFragment.shortName+" "+statsFragment.fullName+" "+statsFragment.photoUrl+" "+statsFragment.jerseyNumber+" "+statsFragment.heightText+" "+statsFragment.weightText+" "+statsFragment.handedness+"\n Extras \n " +statsFragment. teamCode+" "+statsFragment.matchFormat);
                    Log.d("Bowling of twenty 20","Wickets stats\n" + statsFragment.seriesId+" "+statsFragment.venueId+" "+statsFragment.matchId+" "+statsFragment.squadName+" \n" +statsFragment.squadId+" "+statsFragment.tournamentId);

                    // fieldingStats needs innings, runOuts, catches and stumpings; any missing key
                    // aborts the whole update.
                    statsFragment.summaryStats = statsFragment.seriesStats.getJSONObject("fieldingStats");
                    for (int f = 0;f<statsFragment.summaryStats.length();f++){
                        statsFragment.groundId = statsFragment.summaryStats.getString("innings");
                        statsFragment.roundLabel = statsFragment.summaryStats.getString("runOuts");
                        statsFragment.lineupNote = statsFragment.summaryStats.getString("catches");
                        statsFragment.statusNote = statsFragment.summaryStats.getString("stumpings");
                    }
                    Log.d("Fielding of twenty 20","\n" + statsFragment.groundId+" "+statsFragment.roundLabel+" "+statsFragment.lineupNote+" "+statsFragment.statusNote);

                }
            }
            // setting values
            statsFragment.getMatchesView().setText(statsFragment.playerSummary);
            // accessKey is the player's name, copied by the fragment when its view was created.
            statsFragment.getPlayerNameView().setText(statsFragment.accessKey);
            // batting twenty 20
            statsFragment.getInningsBatView().setText(statsFragment.captainName);
            statsFragment.getBallsFacedView().setText(statsFragment.seriesNote);
            statsFragment.getNotOutsView().setText(statsFragment.venueCity);
            statsFragment.getRunsView().setText(statsFragment.playerName);
            statsFragment.getCenturiesView().setText(statsFragment.country);
            statsFragment.getFiftiesView().setText(statsFragment.role);
            statsFragment.getAverageView().setText(statsFragment.battingStyle);
            statsFragment.getScoringRateView().setText(statsFragment.bowlingStyle);
            statsFragment.getDucksView().setText(statsFragment.birthDate);
            statsFragment.getFoursView().setText(statsFragment.birthPlace);
            statsFragment.getSixesView().setText(statsFragment.debutDate);
            statsFragment.getIsNotOutView().setText(statsFragment.matchTitle);
            statsFragment.getRuns2View().setText(statsFragment.birthCountry);
            statsFragment.getRetiredHurtView().setText(statsFragment.teamName);
            statsFragment.getRetiredView().setText(statsFragment.statsHeader);
            statsFragment.getHitBallTwiceView().setText(statsFragment.seriesName);
            statsFragment.getHitWicketView().setText(statsFragment.venueName);
            statsFragment.getBallsFacedView().setText(statsFragment.seriesNote);
            statsFragment.getStumpedView().setText(statsFragment.teamShortName);
            statsFragment.getCaughtAndBowledView().setText(statsFragment.statsLabel);
            statsFragment.getCaughtView().setText(statsFragment.teamDisplayName);
            statsFragment.getAbsentView().setText(statsFragment.resultText);
            statsFragment.getBowledView().setText(statsFragment.matchType);
            statsFragment.getHandledBallView().setText(statsFragment.opponentName);
            statsFragment.getLbwView().setText(statsFragment.seriesTitle);
            statsFragment.getBowledView().setText(statsFragment.matchType);
            statsFragment.getObstructingFieldView().setText(statsFragment.matchDate);
            statsFragment.getTimeOutView().setText(statsFragment.formatName);
            //bowling twenty 20
            statsFragment.getInningsBowlView().setText(statsFragment.statsTitle);
            statsFragment.getRunsBowlView().setText(statsFragment.statsCaption);
            statsFragment.getOversView().setText(statsFragment.statsSubtitle);
            statsFragment.getMaidensView().setText(statsFragment.statsFooter);
            statsFragment.getBallsView().setText(statsFragment.statsNote);
            statsFragment.getWicketsView().setText(statsFragment.nickname);
            statsFragment.getFiveWicketsView().setText(statsFragment.shortName);
            statsFragment.getTenWicketsView().setText(statsFragment.fullName);
            statsFragment.getBestInningView().setText(statsFragment.photoUrl);
            statsFragment.getBestMatchView().setText(statsFragment.jerseyNumber);
            statsFragment.getAverageBowlView().setText(statsFragment.heightText);
            statsFragment.getStrikeRateView().setText(statsFragment.weightText);
            statsFragment.getEconomyRateView().setText(statsFragment.handedness);
            statsFragment.getWidesView().setText(statsFragment.teamCode);
            statsFragment.getNoBallsView().setText(statsFragment.matchFormat);
            statsFragment.getBowledWicketView().setText(statsFragment.seriesId);
            statsFragment.getCaughtWicketView().setText(statsFragment.venueId);
            statsFragment.getCaughtAndBowledWicketView().setText(statsFragment.matchId);
            statsFragment.getLbwWicketView().setText(statsFragment.squadName);
            statsFragment.getStumpedWicketView().setText(statsFragment.squadId);
            statsFragment.getHitWicket2View().setText(statsFragment.tournamentId);

            // fielding twenty 20
            statsFragment.getInningsFieldView().setText(statsFragment.groundId);
                        statsFragment.getRunOutsView().setText(statsFragment.roundLabel);
                        statsFragment.getCatchesView().setText(statsFragment.lineupNote);
                        statsFragment.getStumpingView().setText(statsFragment.statusNote);
        }catch (Exception ex){
            // The failure is only printed; nothing is shown to the user.
            ex.printStackTrace();
        }
    }
}
