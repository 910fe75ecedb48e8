/*
 * Opens ActivityProfilePlayer for a tapped batsman row, passing the player id, name, team id and
 * team name as intent extras.
 */
package app.scorecard.innings.adapter;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import app.model.Batsman;

public class BatsmanClickListener implements View.OnClickListener
{
    public final BatsmanAdapter adapter;
    public final int position;
    public final Batsman batsman;


    public BatsmanClickListener(BatsmanAdapter adapter, int position, Batsman batsman)
    {
        this.adapter = adapter;
        this.position = position;
        this.batsman = batsman;
    }

    @Override
    public void onClick(View view)
    {

        Intent intent = new Intent(view.getContext(), ActivityProfilePlayer.class);
        // Id, name and team id come from the adapter's list at the bound position, team name from
        // the captured Batsman; the fragment only appends, so both are the same row.
        intent.putExtra("playerId",adapter.items.get(position).id);
        intent.putExtra("playerName", adapter.items.get(position).name);
        intent.putExtra("teamId",adapter.items.get(position).teamId);
        intent.putExtra("teamName",batsman.teamName);
        view.getContext().startActivity(intent);
    }
}
