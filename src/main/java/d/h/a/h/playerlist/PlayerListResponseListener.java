package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the activity's player list from the team response, then shows it and closes the progress
 * dialog.
 */
public class PlayerListResponseListener implements Response.Listener<JSONObject> {
    public final ActivityPlayer activityPlayer;

    public PlayerListResponseListener(ActivityPlayer activityPlayer){
        this.activityPlayer = activityPlayer;
    }
    @Override
    public void onResponse(final  JSONObject teamDetail) {
        try {
            // A missing "teamPlayers" or "players" throws JSONException, caught below; then no
            // adapter is set and the progress dialog stays open.
            JSONObject teamPlayers = teamDetail.getJSONObject("teamPlayers");
            JSONArray players = teamPlayers.getJSONArray("players");
            for (int iter = 0; iter < players.length(); iter++) {
                JSONObject playerDetail = players.getJSONObject(iter);
                if (playerDetail.has("playerId")) {
                    // The three spareText fields are overwritten on each pass and must be set
                    // before the add below reads them. A missing key gives "", which PlayerAdapter
                    // shows as the placeholder image.
                    activityPlayer.spareText2 = playerDetail.getString("playerId");
                } else {
                    activityPlayer.spareText2 = "";
                }
                if (playerDetail.has("fullName")) {
                    activityPlayer.spareText3 = playerDetail.getString("fullName");
                } else {
                    activityPlayer.spareText3 = "";
                }
                if (playerDetail.has("imageURL")) {
                    activityPlayer.spareText = playerDetail.getString("imageURL");
                } else {
                    activityPlayer.spareText = "";
                }
                // Every item carries the activity's current team id and name. Items are appended
                // to the existing list, not replacing it.
                activityPlayer.players.add(new PlayerItem(activityPlayer.spareText3, activityPlayer.spareText, activityPlayer.spareText2, activityPlayer.teamId, activityPlayer.teamName));
            }
            activityPlayer.playersAdapter = new PlayerAdapter(activityPlayer.players);
            activityPlayer.playersRecycler.setAdapter(activityPlayer.playersAdapter);
            activityPlayer.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
