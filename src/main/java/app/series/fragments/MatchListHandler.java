/*
 * Parses the match list reply into MatchItems. For each entry in matchList.matches it reads the
 * name, status, summary and id, then the nested venue, homeTeam, awayTeam and scores objects, and
 * stores each value in the fragment's public fields. It then appends a MatchItem built from those
 * fields. After the loop it closes the dialog and sets a new MatchAdapter over matchItems.
 */
package app.series.fragments;

import app.match.model.MatchItem;
import app.series.adapter.MatchAdapter;

import org.json.JSONObject;

/**
 * Builds MatchItems from the match list response. Series id, name and shield come from the fragment,
 * and the other values come from each match entry.
 */
public class MatchListHandler implements com.android.volley.Response.Listener<JSONObject> {
    public final MatchListFragment fragment;

    public MatchListHandler(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject matchListResponse) {
        try {
            fragment.matchList = matchListResponse.getJSONObject("matchList");
            // Both of these lookups throw when their key is absent, and the catch below then ends
            // the parse.
            fragment.matchesArray = fragment.matchList.getJSONArray("matches");

            // Entries are appended in array order, so the list shows matches in the order the
            // server sends them.
            for (int i = 0; i < fragment.matchesArray.length(); i++) {
                fragment.match = fragment.matchesArray.getJSONObject(i);

                if (fragment.match.has("name")) {
                    fragment.matchName = fragment.match.getString("name");
                }
                if (fragment.match.has("status")) {
                    // The match status replaces the series status that the fragment copied from the
                    // activity.
                    fragment.status = fragment.match.getString("status");
                }
                if (fragment.match.has("matchSummaryText")) {
                    fragment.matchSummary = fragment.match.getString("matchSummaryText");
                }
                if(fragment.match.has("id")){
                    fragment.matchId = fragment.match.getString("id");
                }

                if(fragment.match.has("venue")){
                    fragment.venue = fragment.match.getJSONObject("venue");
                    // The loop runs once for each key of venue and reads the same name on every
                    // pass; for example, a venue with three keys sets venueName to its name three
                    // times.
                    for(int j = 0; j < fragment.venue.length();j++){
                        fragment.venueName = fragment.venue.getString("name");
                    }
                }
                else fragment.venueName = "";

                if(fragment.match.has("homeTeam")){
                    fragment.homeTeam = fragment.match.getJSONObject("homeTeam");
                    // Within homeTeam, name and id are required, and getString throws if either is
                    // absent; shortName is optional, and logoUrl becomes "" when it is absent.
                    for(int j = 0; j < fragment.homeTeam.length();j++){
                        fragment.homeTeamName = fragment.homeTeam.getString("name");
                        fragment.homeTeamId = fragment.homeTeam.getString("id");
                        if(fragment.homeTeam.has("shortName")){
                            fragment.homeShortName = fragment.homeTeam.getString("shortName");
                        }
                        if(fragment.homeTeam.has("logoUrl")){
                            fragment.homeTeamLogo = fragment.homeTeam.getString("logoUrl");
                        }
                        else fragment.homeTeamLogo = "";
                    }
                }

                if(fragment.match.has("awayTeam")){
                    fragment.awayTeam = fragment.match.getJSONObject("awayTeam");
                    // Same handling as the home team: name and id are required, shortName is
                    // optional, and a missing logoUrl gives "".
                    for(int j = 0; j < fragment.awayTeam.length();j++){
                        fragment.awayTeamName = fragment.awayTeam.getString("name");
                        fragment.awayTeamId = fragment.awayTeam.getString("id");
                        if(fragment.awayTeam.has("shortName")){
                            fragment.awayShortName = fragment.awayTeam.getString("shortName");
                        }
                        if(fragment.awayTeam.has("logoUrl")){
                            fragment.awayTeamLogo = fragment.awayTeam.getString("logoUrl");
                        }
                        else fragment.awayTeamLogo = "";
                    }
                }

                // When scores is present, all four keys are required. When it is absent, the else
                // branch sets every score and overs field to "", so a match without scores shows
                // blanks.
                if(fragment.match.has("scores")){
                    fragment.scores = fragment.match.getJSONObject("scores");
                    for(int j = 0; j < fragment.scores.length();j++){
                        fragment.homeScore = fragment.scores.getString("homeScore");
                        fragment.homeOvers = fragment.scores.getString("homeOvers");
                        fragment.awayScore = fragment.scores.getString("awayScore");
                        fragment.awayOvers = fragment.scores.getString("awayOvers");
                    }
                }
                else {
                    fragment.homeScore = "";
                    fragment.homeOvers = "";
                    fragment.awayScore = "";
                    fragment.awayOvers = "";
                }

                // The series id, name and shield come from the fragment and are the same for every
                // item; all the other values come from the current match.
                fragment.matchItems.add(new MatchItem(fragment.seriesId,
                        fragment.matchId, fragment.seriesName,fragment.shieldImageUrl,fragment.matchName,fragment.venueName,
                        fragment.homeTeamName,fragment.homeTeamLogo,fragment.awayTeamName,fragment.awayTeamLogo,
                        fragment.matchSummary,fragment.homeScore,fragment.homeOvers,fragment.awayScore,
                        fragment.awayOvers,fragment.homeShortName,fragment.awayShortName,fragment.status,
                        fragment.homeTeamId,fragment.awayTeamId));



            }
            // This runs once after the loop; with an empty matches array the dialog still closes,
            // and an adapter over an empty list is set.
            fragment.progressDialog.dismiss();
            fragment.matchAdapter = new MatchAdapter(fragment.matchItems);
            fragment.matchRecycler.setAdapter(fragment.matchAdapter);

        } catch (Exception e) {
            // Catching Exception also covers runtime errors, not just JSONException.
            e.printStackTrace();
        }
    }
}
