package app.cricket.scorecard.listeners;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import org.json.JSONObject;

import app.live.LiveMatchAdapter;

/**
 * Fills the screen's items list from a match list response, one row per match that has
 * matchSummaryText, then sets a new adapter on the list.
 */
public class MatchListResponseListener implements Response.Listener {
        public final LiveMatch_New liveMatchNew;

    @Override // Response.Listener
    public void onResponse(Object obj) {
        // The cast is outside the try, so the response must be a JSONObject.
        JSONObject json = (JSONObject)obj;
        try {
            // getString turns a numeric 0 into "0" as well. A missing meta or count throws and is
            // caught below, which closes the dialog on an empty list.
            if(json.getJSONObject("meta").getString("inProgressMatchCount").equals("0")) {
                liveMatchNew.progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(liveMatchNew);
                // The dialog is not cancelable, so only Ok closes it.
                builder.setMessage("There is no Live Match").setCancelable(false).setPositiveButton("Ok", new DismissOnClickListener(this));
                builder.create().show();
            } else if (json.has("matchList")){
                liveMatchNew.matchJson = json.getJSONObject("matchList");
                if(liveMatchNew.matchJson.has("matches")) {
                    liveMatchNew.matchesArray = liveMatchNew.matchJson.getJSONArray("matches");
                    for (int i = 0; i < liveMatchNew.matchesArray.length(); i++) {
                        // The screen fields are scratch space reused for every match. Each row
                        // built below copies their current values.
                        liveMatchNew.seriesJson = liveMatchNew.matchesArray.getJSONObject(i);
                        liveMatchNew.matchResult = liveMatchNew.seriesJson.getString("id");
                        liveMatchNew.infoJson = liveMatchNew.seriesJson.getJSONObject("series");
                        liveMatchNew.liveLineText = liveMatchNew.infoJson.getString("id");
                        liveMatchNew.matchNote = liveMatchNew.infoJson.getString("name");
                        liveMatchNew.liveLineDetail = liveMatchNew.seriesJson.getString("name");
                        liveMatchNew.emptyText = liveMatchNew.seriesJson.getString("status");

                        // Without homeTeam, or with an empty one, the home fields keep the
                        // previous match's values.
                        if (liveMatchNew.seriesJson.has("homeTeam")) {
                            liveMatchNew.teamOneJson = liveMatchNew.seriesJson.getJSONObject("homeTeam");
                            for (int j = 0; j < liveMatchNew.teamOneJson.length(); j++) {
                                liveMatchNew.matchSummary = liveMatchNew.teamOneJson.getString("id");
                                liveMatchNew.matchName = liveMatchNew.teamOneJson.getString("name");
                                liveMatchNew.liveLineStatus = liveMatchNew.teamOneJson.getString("shortName");
                                if (liveMatchNew.teamOneJson.has("logoUrl")) {
                                    liveMatchNew.seriesName = liveMatchNew.teamOneJson.getString("logoUrl");
                                } else {
                                    liveMatchNew.seriesName = "";
                                }
                            }
                        }
                        if (liveMatchNew.seriesJson.has("awayTeam")) {
                            liveMatchNew.teamTwoJson = liveMatchNew.seriesJson.getJSONObject("awayTeam");
                            for (int k = 0; k < liveMatchNew.teamTwoJson.length(); k++) {
                                liveMatchNew.matchTime = liveMatchNew.teamTwoJson.getString("id");
                                liveMatchNew.venueName = liveMatchNew.teamTwoJson.getString("name");
                                liveMatchNew.liveLineSummary = liveMatchNew.teamTwoJson.getString("shortName");
                                if (liveMatchNew.teamTwoJson.has("logoUrl")) {
                                    liveMatchNew.teamOneName = liveMatchNew.teamTwoJson.getString("logoUrl");
                                } else {
                                    liveMatchNew.teamOneName = "";
                                }
                            }
                        }
                        // A match without matchSummaryText adds no row and does not raise adCount.
                        if (liveMatchNew.seriesJson.has("matchSummaryText")) {
                            liveMatchNew.teamTwoName = liveMatchNew.seriesJson.getString("matchSummaryText");
                            if (liveMatchNew.seriesJson.has("scores")) {
                                liveMatchNew.scoreJson = liveMatchNew.seriesJson.getJSONObject("scores");
                                for (int l = 0; l < liveMatchNew.scoreJson.length(); l++) {
                                    liveMatchNew.matchStatus = liveMatchNew.scoreJson.getString("homeScore");
                                    liveMatchNew.matchDate = liveMatchNew.scoreJson.getString("homeOvers");
                                    liveMatchNew.matchType = liveMatchNew.scoreJson.getString("awayScore");
                                    liveMatchNew.matchFormat = liveMatchNew.scoreJson.getString("awayOvers");
                                }
                            } else {
                                // Blanks keep a match without scores from showing the previous
                                // match's scores.
                                liveMatchNew.matchStatus = "";
                                liveMatchNew.matchDate = "";
                                liveMatchNew.matchType = "";
                                liveMatchNew.matchFormat = "";
                            }

                            // Arguments are positional, and the field names do not match their
                            // contents. For example, teamOneName holds the away logoUrl and
                            // matchStatus holds homeScore.
                            liveMatchNew.items.add(new LiveMatch2(liveMatchNew.liveLineText, liveMatchNew.matchResult, liveMatchNew.liveLineDetail, liveMatchNew.matchName, liveMatchNew.seriesName, liveMatchNew.matchSummary, liveMatchNew.venueName, liveMatchNew.teamOneName, liveMatchNew.matchTime, liveMatchNew.teamTwoName, liveMatchNew.matchStatus, liveMatchNew.matchDate, liveMatchNew.matchType, liveMatchNew.matchFormat, liveMatchNew.matchNote, liveMatchNew.liveLineStatus, liveMatchNew.liveLineSummary, liveMatchNew.emptyText));
                            // Neither items nor adCount is reset here. For example, three matches
                            // of which two have summaries add two rows and raise adCount by two.
                            liveMatchNew.adCount = liveMatchNew.adCount + 1;
                        }
                    }
                    // Reached only if every match parsed. A throw mid-loop keeps the rows already
                    // added, and the catch below shows them.
                    liveMatchNew.progressDialog.dismiss();
                    liveMatchNew.matchAdapter = new LiveMatchAdapter(liveMatchNew, liveMatchNew.items, liveMatchNew.adCount);
                    liveMatchNew.recyclerMain.setAdapter(liveMatchNew.matchAdapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            liveMatchNew.progressDialog.dismiss();
            liveMatchNew.matchAdapter = new LiveMatchAdapter(liveMatchNew, liveMatchNew.items, liveMatchNew.adCount);
            liveMatchNew.recyclerMain.setAdapter(liveMatchNew.matchAdapter);
        }
    }

    public MatchListResponseListener(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
