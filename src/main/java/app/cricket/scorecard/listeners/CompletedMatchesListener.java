package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.MainFrag;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONObject;

/**
 * Handles Volley success response for the match list, keeping only completed matches,
 * and populates the results RecyclerView.
 */
public class CompletedMatchesListener implements Response.Listener {

    private final MainFrag mainFrag;
    private final String seriesId;

    public CompletedMatchesListener(MainFrag mainFrag, String seriesId) {
        this.mainFrag = mainFrag;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(Object s) {
        // The cast sits outside the try, so a response that is not a JSONObject is not caught
        // below.
        JSONObject jsonObj = (JSONObject) s;
        try {
            // There is no meta check here. A missing matchList or matches key goes to the catch
            // and leaves the dialog up.
            mainFrag.seriesJson = jsonObj.getJSONObject("matchList");
            mainFrag.matchesArray = mainFrag.seriesJson.getJSONArray("matches");

            for (int j = 0; j < mainFrag.matchesArray.length(); j++) {
                mainFrag.teamJson = mainFrag.matchesArray.getJSONObject(j);
                mainFrag.newsImageUrl = mainFrag.teamJson.getString("id");
                mainFrag.teamCode = mainFrag.teamJson.getString("name");
                mainFrag.pendingQuery = mainFrag.teamJson.getString("status");

                // Only an exact "COMPLETED" status produces an entry.
                if (mainFrag.pendingQuery.equals("COMPLETED")) {
                    mainFrag.matchStatus = mainFrag.teamJson.getString("matchSummaryText");
                    String dateAndTime = mainFrag.teamJson.getString("startDateTime");
                    String matchTime = mainFrag.teamJson.getString("endDateTime");
                    String convertedDate = AppConstants.formatDate(dateAndTime);
                    AppConstants.formatDate(matchTime);
                    // An empty summary becomes "Match Will be from " followed by the formatted
                    // start time.
                    if (mainFrag.matchStatus.equals("")) {
                        mainFrag.matchStatus = "Match Will be from " + convertedDate;
                    }
                    // A missing venue clears seriesName to "". homeTeam and awayTeam instead keep
                    // the previous match's values when absent.
                    if (mainFrag.teamJson.has("venue")) {
                        mainFrag.matchJson = mainFrag.teamJson.getJSONObject("venue");
                        for (int k = 0; k < mainFrag.matchJson.length(); k++) {
                            mainFrag.seriesName = mainFrag.matchJson.getString("name");
                        }
                    } else {
                        mainFrag.seriesName = "";
                    }
                    if (mainFrag.teamJson.has("homeTeam")) {
                        mainFrag.newsJson = mainFrag.teamJson.getJSONObject("homeTeam");
                        for (int l = 0; l < mainFrag.newsJson.length(); l++) {
                            mainFrag.seriesId = mainFrag.newsJson.getString("name");
                            // A missing shortName yields "unknown" here, whereas MatchListListener
                            // would throw on the same input.
                            mainFrag.statusText = mainFrag.newsJson.has("shortName")
                                    ? mainFrag.newsJson.getString("shortName") : "unknown";
                            mainFrag.newsContent = mainFrag.newsJson.getString("id");
                            mainFrag.matchName = mainFrag.newsJson.has("logoUrl")
                                    ? mainFrag.newsJson.getString("logoUrl") : "";
                        }
                    }
                    if (mainFrag.teamJson.has("awayTeam")) {
                        mainFrag.storyJson = mainFrag.teamJson.getJSONObject("awayTeam");
                        for (int i = 0; i < mainFrag.storyJson.length(); i++) {
                            mainFrag.matchDate = mainFrag.storyJson.getString("name");
                            mainFrag.teamName = mainFrag.storyJson.has("shortName")
                                    ? mainFrag.storyJson.getString("shortName") : "unknown";
                            mainFrag.newsLink = mainFrag.storyJson.getString("id");
                            mainFrag.venue = mainFrag.storyJson.has("logoUrl")
                                    ? mainFrag.storyJson.getString("logoUrl") : "";
                        }
                    }
                    // Scores are read once here, with empty strings used when scores is absent.
                    if (mainFrag.teamJson.has("scores")) {
                        mainFrag.detailJson = mainFrag.teamJson.getJSONObject("scores");
                        mainFrag.newsUrl = mainFrag.detailJson.getString("homeScore");
                        mainFrag.newsTitle = mainFrag.detailJson.getString("homeOvers");
                        mainFrag.newsAuthor = mainFrag.detailJson.getString("awayScore");
                        mainFrag.newsDate = mainFrag.detailJson.getString("awayOvers");
                    } else {
                        mainFrag.newsUrl = "";
                        mainFrag.newsTitle = "";
                        mainFrag.newsAuthor = "";
                        mainFrag.newsDate = "";
                    }
                    // seriesId is the series this request was made for. teamCode is the match
                    // name and seriesName is the venue name.
                    LiveMatch2 match = new LiveMatch2(
                            seriesId, mainFrag.newsImageUrl, mainFrag.teamCode,
                            mainFrag.seriesId, mainFrag.matchName, mainFrag.newsContent,
                            mainFrag.matchDate, mainFrag.venue, mainFrag.newsLink,
                            mainFrag.matchStatus, mainFrag.newsUrl, mainFrag.newsTitle,
                            mainFrag.newsAuthor, mainFrag.newsDate, mainFrag.seriesName,
                            mainFrag.statusText, mainFrag.teamName, mainFrag.pendingQuery);
                    // seriesItems is only appended to, so repeated responses accumulate entries.
                    mainFrag.seriesItems.add(match);
                }
            }
            mainFrag.loadingDialog.dismiss();
            mainFrag.seriesAdapter = new SeriesListAdapter(mainFrag.seriesItems);
            mainFrag.recyclerView.setAdapter(mainFrag.seriesAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
