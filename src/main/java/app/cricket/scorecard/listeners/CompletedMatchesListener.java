/*
 * Parses a match-list response and turns each match whose status is exactly "COMPLETED" into a
 * MatchEntry, appends it to MainFrag's seriesItems, and then sets a new SeriesListAdapter over
 * that list on the RecyclerView. Every parsed value is written into shared MainFrag fields rather
 * than locals, and each MatchEntry is built from those fields, so values a match lacks can carry
 * over from an earlier one. The dialog dismissal and adapter step run only after the whole array
 * parses, and an exception at any point is only printed.
 */
package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.MainFrag;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONObject;

/**
 * Handles Volley success response for the match list, keeping only completed matches,
 * and populates the results RecyclerView.
 */
public class CompletedMatchesListener implements Response.Listener<JSONObject> {

    private final MainFrag mainFrag;
    /**
     * Stored only to be passed through as the first MatchEntry argument; no series data from the
     * response is read here.
     */
    private final String seriesId;

    public CompletedMatchesListener(MainFrag mainFrag, String seriesId) {
        this.mainFrag = mainFrag;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(JSONObject jsonObj) {
        try {
            mainFrag.matchListJson = jsonObj.getJSONObject("matchList");
            mainFrag.matchesArray = mainFrag.matchListJson.getJSONArray("matches");

            // Every match is read for id, name and status before the filter, so a match of any
            // status that lacks one of those keys throws and stops the whole loop.
            for (int j = 0; j < mainFrag.matchesArray.length(); j++) {
                mainFrag.entryJson = mainFrag.matchesArray.getJSONObject(j);
                mainFrag.entryId = mainFrag.entryJson.getString("id");
                mainFrag.completedEntryName = mainFrag.entryJson.getString("name");
                mainFrag.entryStatus = mainFrag.entryJson.getString("status");

                // The comparison is exact and case-sensitive; other statuses are skipped but still
                // overwrite entryId, completedEntryName and entryStatus.
                if (mainFrag.entryStatus.equals("COMPLETED")) {
                    mainFrag.summaryText = mainFrag.entryJson.getString("matchSummaryText");
                    // Both times must be present for a completed match, since getString throws on
                    // a missing key; only the start time's formatted value is used.
                    String dateAndTime = mainFrag.entryJson.getString("startDateTime");
                    String matchTime = mainFrag.entryJson.getString("endDateTime");
                    String convertedDate = AppConstants.formatDate(dateAndTime);
                    AppConstants.formatDate(matchTime);
                    // An empty summary falls back to a text built from the formatted start time:
                    // with summary "" and start time S the summary becomes "Match Will be from "
                    // followed by formatDate(S).
                    if (mainFrag.summaryText.equals("")) {
                        mainFrag.summaryText = "Match Will be from " + convertedDate;
                    }
                    // A missing "venue" clears venueName to "". homeTeam and awayTeam instead keep
                    // the previous match's values when absent.
                    if (mainFrag.entryJson.has("venue")) {
                        mainFrag.venueJson = mainFrag.entryJson.getJSONObject("venue");
                        for (int k = 0; k < mainFrag.venueJson.length(); k++) {
                            mainFrag.venueName = mainFrag.venueJson.getString("name");
                        }
                    } else {
                        mainFrag.venueName = "";
                    }
                    if (mainFrag.entryJson.has("homeTeam")) {
                        mainFrag.homeTeamJson = mainFrag.entryJson.getJSONObject("homeTeam");
                        for (int l = 0; l < mainFrag.homeTeamJson.length(); l++) {
                            mainFrag.homeTeamName = mainFrag.homeTeamJson.getString("name");
                            // A missing shortName becomes "unknown" and a missing logoUrl becomes
                            // "", while name and id are required and throw when absent.
                            mainFrag.homeShortName = mainFrag.homeTeamJson.has("shortName")
                                    ? mainFrag.homeTeamJson.getString("shortName") : "unknown";
                            mainFrag.homeTeamId = mainFrag.homeTeamJson.getString("id");
                            mainFrag.homeLogoUrl = mainFrag.homeTeamJson.has("logoUrl")
                                    ? mainFrag.homeTeamJson.getString("logoUrl") : "";
                        }
                    }
                    if (mainFrag.entryJson.has("awayTeam")) {
                        mainFrag.awayTeamJson = mainFrag.entryJson.getJSONObject("awayTeam");
                        for (int i = 0; i < mainFrag.awayTeamJson.length(); i++) {
                            mainFrag.awayTeamName = mainFrag.awayTeamJson.getString("name");
                            mainFrag.awayShortName = mainFrag.awayTeamJson.has("shortName")
                                    ? mainFrag.awayTeamJson.getString("shortName") : "unknown";
                            mainFrag.awayTeamId = mainFrag.awayTeamJson.getString("id");
                            mainFrag.awayLogoUrl = mainFrag.awayTeamJson.has("logoUrl")
                                    ? mainFrag.awayTeamJson.getString("logoUrl") : "";
                        }
                    }
                    // Unlike the team blocks, absent scores reset all four score fields to "", so
                    // one match's score cannot show on the next.
                    if (mainFrag.entryJson.has("scores")) {
                        mainFrag.scoresJson = mainFrag.entryJson.getJSONObject("scores");
                        mainFrag.homeScore = mainFrag.scoresJson.getString("homeScore");
                        mainFrag.homeOvers = mainFrag.scoresJson.getString("homeOvers");
                        mainFrag.awayScore = mainFrag.scoresJson.getString("awayScore");
                        mainFrag.awayOvers = mainFrag.scoresJson.getString("awayOvers");
                    } else {
                        mainFrag.homeScore = "";
                        mainFrag.homeOvers = "";
                        mainFrag.awayScore = "";
                        mainFrag.awayOvers = "";
                    }
                    // seriesId is the series this request was made for. venueName takes the place
                    // that the live list gives to the series name.
                    MatchEntry match = new MatchEntry(
                            seriesId, mainFrag.entryId, mainFrag.completedEntryName,
                            mainFrag.homeTeamName, mainFrag.homeLogoUrl, mainFrag.homeTeamId,
                            mainFrag.awayTeamName, mainFrag.awayLogoUrl, mainFrag.awayTeamId,
                            mainFrag.summaryText, mainFrag.homeScore, mainFrag.homeOvers,
                            mainFrag.awayScore, mainFrag.awayOvers, mainFrag.venueName,
                            mainFrag.homeShortName, mainFrag.awayShortName, mainFrag.entryStatus);
                    // seriesItems is appended to and not cleared here, so the list keeps any items
                    // it already held when this response arrived.
                    mainFrag.seriesItems.add(match);
                }
            }
            mainFrag.loadingDialog.dismiss();
            // A new adapter is created on each successful response rather than updating an
            // existing one.
            mainFrag.seriesAdapter = new SeriesListAdapter(mainFrag.seriesItems);
            mainFrag.recyclerView.setAdapter(mainFrag.seriesAdapter);
        } catch (Exception e) {
            // On failure the loading dialog stays open and the adapter is not replaced, because
            // those steps follow the loop inside the try.
            e.printStackTrace();
        }
    }
}
