/*
 * Reads the live match-list response and shows it in MainFrag's RecyclerView through a
 * LiveMatchAdapter. When meta reports an in-progress count of "0" it hands off to
 * MainFrag.loadSeries instead; otherwise each match with a matchSummaryText becomes a MatchEntry
 * appended to adapterItems. Parsed values pass through shared MainFrag fields. The adapter is
 * built from adapterItems both after a full parse and in the catch, so a failure part way through
 * still shows the entries added before it.
 */
package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.MainFrag;

import app.live.LiveMatchAdapter;

import org.json.JSONObject;

/**
 * Handles the Volley success response for the live match list.
 * Parses each match into a MatchEntry and shows the list in MainFrag's RecyclerView.
 */
public class MatchListListener implements Response.Listener<JSONObject> {

    private final MainFrag mainFrag;

    public MatchListListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            // The meta object and its count are read first and are required; if meta is missing,
            // the catch runs before any match is parsed and shows whatever adapterItems already
            // holds.
            JSONObject meta = jsonObj.getJSONObject("meta");
            String countInProgress = meta.getString("inProgressMatchCount");
            // getString returns the value as text, so a numeric 0 in the response also compares
            // equal to "0"; any other count, such as "3", falls through to the match list.
            if (countInProgress.equals("0")) {
                // No in-progress matches.
                MainFrag.loadSeries(mainFrag);
            } else if (jsonObj.has("matchList")) {
                mainFrag.matchListJson = jsonObj.getJSONObject("matchList");
                // When matchList or its matches array is absent, neither the dialog nor the
                // adapter is touched, since those steps sit inside this inner branch.
                if (mainFrag.matchListJson.has("matches")) {
                    mainFrag.matchesArray = mainFrag.matchListJson.getJSONArray("matches");

                    for (int j = 0; j < mainFrag.matchesArray.length(); j++) {
                        mainFrag.entryJson = mainFrag.matchesArray.getJSONObject(j);
                        mainFrag.entryId = mainFrag.entryJson.getString("id");
                        // The series, its id and name, and the match name and status are required
                        // for every match, with or without a summary; a missing one throws to the
                        // catch.
                        mainFrag.entrySeriesJson = mainFrag.entryJson.getJSONObject("series");
                        mainFrag.entrySeriesId = mainFrag.entrySeriesJson.getString("id");
                        mainFrag.entrySeriesName = mainFrag.entrySeriesJson.getString("name");
                        mainFrag.entryName = mainFrag.entryJson.getString("name");
                        mainFrag.entryStatus = mainFrag.entryJson.getString("status");
                        if (mainFrag.entryJson.has("homeTeam")) {
                            mainFrag.homeTeamJson = mainFrag.entryJson.getJSONObject("homeTeam");
                            for (int h = 0; h < mainFrag.homeTeamJson.length(); h++) {
                                mainFrag.homeTeamId = mainFrag.homeTeamJson.getString("id");
                                mainFrag.homeTeamName = mainFrag.homeTeamJson.getString("name");
                                // Here shortName is required, unlike the completed list, which
                                // defaults it to "unknown"; a missing one throws.
                                mainFrag.homeShortName = mainFrag.homeTeamJson.getString("shortName");
                                mainFrag.homeLogoUrl = mainFrag.homeTeamJson.has("logoUrl")
                                        ? mainFrag.homeTeamJson.getString("logoUrl") : "";
                            }
                        }
                        if (mainFrag.entryJson.has("awayTeam")) {
                            mainFrag.awayTeamJson = mainFrag.entryJson.getJSONObject("awayTeam");
                            for (int k = 0; k < mainFrag.awayTeamJson.length(); k++) {
                                mainFrag.awayTeamId = mainFrag.awayTeamJson.getString("id");
                                mainFrag.awayTeamName = mainFrag.awayTeamJson.getString("name");
                                mainFrag.awayShortName = mainFrag.awayTeamJson.getString("shortName");
                                mainFrag.awayLogoUrl = mainFrag.awayTeamJson.has("logoUrl")
                                        ? mainFrag.awayTeamJson.getString("logoUrl") : "";
                            }
                        }
                        // Matches without matchSummaryText are skipped after their team fields are
                        // parsed, so they still overwrite the shared team fields but add no entry.
                        if (mainFrag.entryJson.has("matchSummaryText")) {
                            mainFrag.summaryText = mainFrag.entryJson.getString("matchSummaryText");
                            if (mainFrag.entryJson.has("scores")) {
                                mainFrag.scoresJson = mainFrag.entryJson.getJSONObject("scores");
                                for (int l = 0; l < mainFrag.scoresJson.length(); l++) {
                                    mainFrag.homeScore = mainFrag.scoresJson.getString("homeScore");
                                    mainFrag.homeOvers = mainFrag.scoresJson.getString("homeOvers");
                                    mainFrag.awayScore = mainFrag.scoresJson.getString("awayScore");
                                    mainFrag.awayOvers = mainFrag.scoresJson.getString("awayOvers");
                                }
                            } else {
                                // Absent scores clear all four score fields, so a match without
                                // scores shows blanks rather than the previous match's numbers.
                                mainFrag.homeScore = "";
                                mainFrag.homeOvers = "";
                                mainFrag.awayScore = "";
                                mainFrag.awayOvers = "";
                            }
                            // The arguments are positional, in the order of the constructor's parameters.
                            MatchEntry match = new MatchEntry(
                                    mainFrag.entrySeriesId, mainFrag.entryId, mainFrag.entryName,
                                    mainFrag.homeTeamName, mainFrag.homeLogoUrl, mainFrag.homeTeamId,
                                    mainFrag.awayTeamName, mainFrag.awayLogoUrl, mainFrag.awayTeamId,
                                    mainFrag.summaryText, mainFrag.homeScore, mainFrag.homeOvers,
                                    mainFrag.awayScore, mainFrag.awayOvers, mainFrag.entrySeriesName,
                                    mainFrag.homeShortName, mainFrag.awayShortName, mainFrag.entryStatus);
                            // adapterItems is only appended to here, so entries from any earlier
                            // response remain in the list.
                            mainFrag.adapterItems.add(match);
                        }
                    }
                    // This runs only after every match has parsed. A missing key in any match
                    // jumps to the catch, which shows the matches parsed before it.
                    mainFrag.loadingDialog.dismiss();
                    // Building a new LiveMatchAdapter replaces the RecyclerView's adapter each
                    // time; the same construction is repeated in the catch.
                    mainFrag.matchAdapter = new LiveMatchAdapter(mainFrag.getActivity(), mainFrag.adapterItems, 0);
                    mainFrag.recyclerView.setAdapter(mainFrag.matchAdapter);
                }
            }
        } catch (Exception e) {
            // Any exception, including a missing key from getString, ends here with a stack
            // trace.
            e.printStackTrace();
            // The dialog closes and the matches parsed so far are shown.
            mainFrag.loadingDialog.dismiss();
            mainFrag.matchAdapter = new LiveMatchAdapter(mainFrag.getActivity(), mainFrag.adapterItems, 0);
            mainFrag.recyclerView.setAdapter(mainFrag.matchAdapter);
        }
    }
}
