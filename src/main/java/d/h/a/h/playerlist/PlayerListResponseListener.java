/*
 * Turns a Volley team-players response into the player list. Each entry in teamPlayers.players
 * becomes a PlayerItem appended to the activity's players list. A new PlayerAdapter over that list
 * is then attached to the recycler and the progress dialog is closed. The activity's playerId,
 * playerName and playerImageUrl fields serve as scratch space for the entry being read.
 */
package d.h.a.h.playerlist;

import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerListResponseListener implements Response.Listener<JSONObject> {
    public final ActivityPlayer activityPlayer;

    public PlayerListResponseListener(ActivityPlayer activityPlayer){
        this.activityPlayer = activityPlayer;
    }
    @Override
    public void onResponse(final  JSONObject teamDetail) {
        try {
            JSONObject teamPlayers = teamDetail.getJSONObject("teamPlayers");
            JSONArray players = teamPlayers.getJSONArray("players");
            for (int iter = 0; iter < players.length(); iter++) {
                JSONObject playerDetail = players.getJSONObject(iter);
                if (playerDetail.has("playerId")) {
                    // The three player fields are overwritten on each pass and must be set
                    // before the add below reads them. A missing key gives "", which PlayerAdapter
                    // shows as the placeholder image.
                    activityPlayer.playerId = playerDetail.getString("playerId");
                } else {
                    activityPlayer.playerId = "";
                }
                if (playerDetail.has("fullName")) {
                    activityPlayer.playerName = playerDetail.getString("fullName");
                } else {
                    activityPlayer.playerName = "";
                }
                if (playerDetail.has("imageURL")) {
                    activityPlayer.playerImageUrl = playerDetail.getString("imageURL");
                } else {
                    activityPlayer.playerImageUrl = "";
                }
                // Team id and name come from the activity, so every row carries the same team.
                activityPlayer.players.add(new PlayerItem(activityPlayer.playerName, activityPlayer.playerImageUrl, activityPlayer.playerId, activityPlayer.teamId, activityPlayer.teamName));
            }
            // The adapter is built after the loop, so it starts with every parsed row.
            activityPlayer.playersAdapter = new PlayerAdapter(activityPlayer.players);
            activityPlayer.playersRecycler.setAdapter(activityPlayer.playersAdapter);
            activityPlayer.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
