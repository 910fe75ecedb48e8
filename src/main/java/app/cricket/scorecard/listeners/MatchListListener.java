package app.cricket.scorecard.listeners;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.MainFrag;

import app.live.LiveMatchAdapter;

import org.json.JSONObject;

/**
 * Handles the Volley success response for the live match list.
 * Parses each match into a LiveMatch2 entry and shows the list in MainFrag's RecyclerView.
 */
public class MatchListListener implements Response.Listener {

    private final MainFrag mainFrag;

    public MatchListListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }

    @Override
    public void onResponse(Object s) {
        // The cast sits outside the try, so a response that is not a JSONObject is not caught by
        // the handler below.
        JSONObject jsonObj = (JSONObject) s;
        try {
            JSONObject meta = jsonObj.getJSONObject("meta");
            String countInProgress = meta.getString("inProgressMatchCount");
            // The count is compared as text, so only the exact string "0" takes the series
            // fallback.
            if (countInProgress.equals("0")) {
                // No in-progress matches.
                MainFrag.loadSeries(mainFrag);
            } else if (jsonObj.has("matchList")) {
                mainFrag.seriesJson = jsonObj.getJSONObject("matchList");
                if (mainFrag.seriesJson.has("matches")) {
                    mainFrag.matchesArray = mainFrag.seriesJson.getJSONArray("matches");

                    // Every match is parsed into the same MainFrag fields. A key skipped for one
                    // match leaves the previous match's value in place, for example when homeTeam
                    // is absent.
                    for (int j = 0; j < mainFrag.matchesArray.length(); j++) {
                        mainFrag.teamJson = mainFrag.matchesArray.getJSONObject(j);
                        mainFrag.newsImageUrl = mainFrag.teamJson.getString("id");
                        mainFrag.statsJson  = mainFrag.teamJson.getJSONObject("series");
                        mainFrag.rankingId  = mainFrag.statsJson.getString("id");
                        mainFrag.newsId     = mainFrag.statsJson.getString("name");
                        mainFrag.venueId    = mainFrag.teamJson.getString("name");
                        mainFrag.pendingQuery = mainFrag.teamJson.getString("status");
                        if (mainFrag.teamJson.has("homeTeam")) {
                            mainFrag.newsJson = mainFrag.teamJson.getJSONObject("homeTeam");
                            // Each pass reads the same fixed keys, so the outcome equals a single
                            // read. An empty team object leaves the fields unchanged.
                            for (int h = 0; h < mainFrag.newsJson.length(); h++) {
                                mainFrag.newsContent = mainFrag.newsJson.getString("id");
                                mainFrag.seriesId    = mainFrag.newsJson.getString("name");
                                mainFrag.statusText  = mainFrag.newsJson.getString("shortName");
                                mainFrag.matchName   = mainFrag.newsJson.has("logoUrl")
                                        ? mainFrag.newsJson.getString("logoUrl") : "";
                            }
                        }
                        if (mainFrag.teamJson.has("awayTeam")) {
                            mainFrag.storyJson = mainFrag.teamJson.getJSONObject("awayTeam");
                            for (int k = 0; k < mainFrag.storyJson.length(); k++) {
                                mainFrag.newsLink  = mainFrag.storyJson.getString("id");
                                mainFrag.matchDate = mainFrag.storyJson.getString("name");
                                mainFrag.teamName  = mainFrag.storyJson.getString("shortName");
                                mainFrag.venue     = mainFrag.storyJson.has("logoUrl")
                                        ? mainFrag.storyJson.getString("logoUrl") : "";
                            }
                        }
                        // Only matches that carry matchSummaryText become list entries. The others
                        // are parsed and then dropped.
                        if (mainFrag.teamJson.has("matchSummaryText")) {
                            mainFrag.matchStatus = mainFrag.teamJson.getString("matchSummaryText");
                            if (mainFrag.teamJson.has("scores")) {
                                mainFrag.detailJson = mainFrag.teamJson.getJSONObject("scores");
                                for (int l = 0; l < mainFrag.detailJson.length(); l++) {
                                    mainFrag.newsUrl    = mainFrag.detailJson.getString("homeScore");
                                    mainFrag.newsTitle  = mainFrag.detailJson.getString("homeOvers");
                                    mainFrag.newsAuthor = mainFrag.detailJson.getString("awayScore");
                                    mainFrag.newsDate   = mainFrag.detailJson.getString("awayOvers");
                                }
                            } else {
                                mainFrag.newsUrl    = "";
                                mainFrag.newsTitle  = "";
                                mainFrag.newsAuthor = "";
                                mainFrag.newsDate   = "";
                            }
                            // The arguments are positional. rankingId holds the series id,
                            // newsImageUrl the match id, and newsUrl, newsTitle, newsAuthor and
                            // newsDate hold home score, home overs, away score and away overs.
                            LiveMatch2 match = new LiveMatch2(
                                    mainFrag.rankingId, mainFrag.newsImageUrl, mainFrag.venueId,
                                    mainFrag.seriesId, mainFrag.matchName, mainFrag.newsContent,
                                    mainFrag.matchDate, mainFrag.venue, mainFrag.newsLink,
                                    mainFrag.matchStatus, mainFrag.newsUrl, mainFrag.newsTitle,
                                    mainFrag.newsAuthor, mainFrag.newsDate, mainFrag.newsId,
                                    mainFrag.statusText, mainFrag.teamName, mainFrag.pendingQuery);
                            // adapterItems is only appended to here, so repeated responses add
                            // duplicate entries.
                            mainFrag.adapterItems.add(match);
                        }
                    }
                    // This runs only after every match has parsed. A missing key in any match
                    // jumps to the catch, which shows the matches parsed before it.
                    mainFrag.loadingDialog.dismiss();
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
