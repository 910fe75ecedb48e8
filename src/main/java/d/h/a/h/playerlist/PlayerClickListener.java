/*
 * Opens ActivityProfilePlayer for the tapped row, sending the player's id and name and its team id
 * and name as string extras.
 */
package d.h.a.h.playerlist;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

public class PlayerClickListener implements View.OnClickListener {
    public final PlayerItem player;

    public PlayerClickListener(PlayerAdapter adapter, PlayerItem player){
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's context starts the activity, so no context needs to be stored in the
        // listener.
        Intent i= new Intent(view.getContext(), ActivityProfilePlayer.class);
        i.putExtra("playerId", player.playerId);
        i.putExtra("playerName", player.name);
        i.putExtra("teamId", player.teamId);
        i.putExtra("teamName", player.teamName);
        view.getContext().startActivity(i);
    }
};
