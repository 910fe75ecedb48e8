/*
 * Parses the live-match list response for a LiveMatch_New screen and fills that screen's
 * RecyclerView. A meta count of "0" closes the progress dialog and shows a "There is no Live
 * Match" alert. Otherwise each entry under matchList.matches is read into the activity's public
 * fields, and entries with a summary text become MatchEntry rows in items. The adapter is built
 * from items and adCount. Any exception still closes the dialog and shows whatever rows were added
 * before it.
 */
package app.cricket.scorecard.listeners;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import org.json.JSONObject;

import app.live.LiveMatchAdapter;

/**
 * Writes every parsed value into public fields of the activity rather than locals, so each match
 * overwrites the previous one's fields. Only the MatchEntry rows keep per-match data.
 */
public class MatchListResponseListener implements Response.Listener<JSONObject> {
        /**
         * progressDialog, items and recyclerMain on this activity must be set up before a response
         * arrives, since every path touches them.
         */
        public final LiveMatch_New liveMatchNew;

    @Override // Response.Listener
    public void onResponse(JSONObject json) {
        try {
            // getString turns a numeric 0 into "0" as well. A missing meta or count throws and is
            // caught below, which closes the dialog on an empty list.
            if(json.getJSONObject("meta").getString("inProgressMatchCount").equals("0")) {
                liveMatchNew.progressDialog.dismiss();
                // The activity itself serves as the dialog's context.
                AlertDialog.Builder builder = new AlertDialog.Builder(liveMatchNew);
                // Because the dialog is not cancelable, back or outside taps do not close it; only
                // the Ok button does, by cancelling the dialog.
                builder.setMessage("There is no Live Match").setCancelable(false).setPositiveButton("Ok", new DismissOnClickListener(this));
                builder.create().show();
            } else if (json.has("matchList")){
                liveMatchNew.matchListJson = json.getJSONObject("matchList");
                if(liveMatchNew.matchListJson.has("matches")) {
                    // The JSONArray is stored on the activity, so other code there can read the
                    // last parsed list.
                    liveMatchNew.matchesArray = liveMatchNew.matchListJson.getJSONArray("matches");
                    for (int i = 0; i < liveMatchNew.matchesArray.length(); i++) {
                        liveMatchNew.entryJson = liveMatchNew.matchesArray.getJSONObject(i);
                        // getString throws on a missing id, series, name or status, which jumps to
                        // the catch and ends parsing at this entry.
                        liveMatchNew.entryId = liveMatchNew.entryJson.getString("id");
                        liveMatchNew.entrySeriesJson = liveMatchNew.entryJson.getJSONObject("series");
                        liveMatchNew.entrySeriesId = liveMatchNew.entrySeriesJson.getString("id");
                        liveMatchNew.entrySeriesName = liveMatchNew.entrySeriesJson.getString("name");
                        liveMatchNew.entryName = liveMatchNew.entryJson.getString("name");
                        liveMatchNew.entryStatus = liveMatchNew.entryJson.getString("status");

                        // When homeTeam is absent, the home fields are not reset and keep the
                        // values left by the previous entry or earlier state.
                        if (liveMatchNew.entryJson.has("homeTeam")) {
                            liveMatchNew.homeTeamJson = liveMatchNew.entryJson.getJSONObject("homeTeam");
                            for (int j = 0; j < liveMatchNew.homeTeamJson.length(); j++) {
                                liveMatchNew.homeTeamId = liveMatchNew.homeTeamJson.getString("id");
                                liveMatchNew.homeTeamName = liveMatchNew.homeTeamJson.getString("name");
                                liveMatchNew.homeShortName = liveMatchNew.homeTeamJson.getString("shortName");
                                // logoUrl is optional; an empty string stands in when the key is
                                // absent, so the row never holds null here.
                                if (liveMatchNew.homeTeamJson.has("logoUrl")) {
                                    liveMatchNew.homeLogoUrl = liveMatchNew.homeTeamJson.getString("logoUrl");
                                } else {
                                    liveMatchNew.homeLogoUrl = "";
                                }
                            }
                        }
                        // When awayTeam is absent, the away fields keep the values left by the
                        // previous entry, as with the home side.
                        if (liveMatchNew.entryJson.has("awayTeam")) {
                            liveMatchNew.awayTeamJson = liveMatchNew.entryJson.getJSONObject("awayTeam");
                            for (int k = 0; k < liveMatchNew.awayTeamJson.length(); k++) {
                                liveMatchNew.awayTeamId = liveMatchNew.awayTeamJson.getString("id");
                                liveMatchNew.awayTeamName = liveMatchNew.awayTeamJson.getString("name");
                                liveMatchNew.awayShortName = liveMatchNew.awayTeamJson.getString("shortName");
                                if (liveMatchNew.awayTeamJson.has("logoUrl")) {
                                    liveMatchNew.awayLogoUrl = liveMatchNew.awayTeamJson.getString("logoUrl");
                                } else {
                                    liveMatchNew.awayLogoUrl = "";
                                }
                            }
                        }
                        // Only entries with matchSummaryText are turned into rows and counted. For
                        // example, three matches where one lacks the key yield two rows and raise
                        // adCount by 2.
                        if (liveMatchNew.entryJson.has("matchSummaryText")) {
                            liveMatchNew.summaryText = liveMatchNew.entryJson.getString("matchSummaryText");
                            // The scores object is optional. Without it, all four score and over
                            // fields are set to empty strings so that stale values from an earlier
                            // entry do not show.
                            if (liveMatchNew.entryJson.has("scores")) {
                                liveMatchNew.scoreJson = liveMatchNew.entryJson.getJSONObject("scores");
                                for (int l = 0; l < liveMatchNew.scoreJson.length(); l++) {
                                    liveMatchNew.homeScore = liveMatchNew.scoreJson.getString("homeScore");
                                    liveMatchNew.homeOvers = liveMatchNew.scoreJson.getString("homeOvers");
                                    liveMatchNew.awayScore = liveMatchNew.scoreJson.getString("awayScore");
                                    liveMatchNew.awayOvers = liveMatchNew.scoreJson.getString("awayOvers");
                                }
                            } else {
                                liveMatchNew.homeScore = "";
                                liveMatchNew.homeOvers = "";
                                liveMatchNew.awayScore = "";
                                liveMatchNew.awayOvers = "";
                            }

                            // Arguments are positional, in the order of the constructor's parameters.
                            liveMatchNew.items.add(new MatchEntry(liveMatchNew.entrySeriesId, liveMatchNew.entryId, liveMatchNew.entryName, liveMatchNew.homeTeamName, liveMatchNew.homeLogoUrl, liveMatchNew.homeTeamId, liveMatchNew.awayTeamName, liveMatchNew.awayLogoUrl, liveMatchNew.awayTeamId, liveMatchNew.summaryText, liveMatchNew.homeScore, liveMatchNew.homeOvers, liveMatchNew.awayScore, liveMatchNew.awayOvers, liveMatchNew.entrySeriesName, liveMatchNew.homeShortName, liveMatchNew.awayShortName, liveMatchNew.entryStatus));
                            // adCount counts the rows added and is not reset in this method, just
                            // as items is appended to and never cleared here.
                            liveMatchNew.adCount = liveMatchNew.adCount + 1;
                        }
                    }
                    // Reached only if every match parsed. A throw mid-loop keeps the rows already
                    // added, and the catch below shows them.
                    liveMatchNew.progressDialog.dismiss();
                    // The adapter is given the same items list instance and the final adCount.
                    liveMatchNew.matchAdapter = new LiveMatchAdapter(liveMatchNew, liveMatchNew.items, liveMatchNew.adCount);
                    liveMatchNew.recyclerMain.setAdapter(liveMatchNew.matchAdapter);
                }
            }
        } catch (Exception e) {
            // Any exception lands here, whether from JSON access or from a missing field on the
            // activity.
            e.printStackTrace();
            liveMatchNew.progressDialog.dismiss();
            // This repeats the success-path adapter setup, so the list shows whatever items holds,
            // possibly nothing.
            liveMatchNew.matchAdapter = new LiveMatchAdapter(liveMatchNew, liveMatchNew.items, liveMatchNew.adCount);
            liveMatchNew.recyclerMain.setAdapter(liveMatchNew.matchAdapter);
        }
    }

    public MatchListResponseListener(LiveMatch_New liveMatchNew) {
        this.liveMatchNew = liveMatchNew;
    }
}
