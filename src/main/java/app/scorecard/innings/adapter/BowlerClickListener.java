/*
 * Opens ActivityProfilePlayer for a tapped bowler row, passing the player id, name, team id and
 * team name as intent extras.
 */
package app.scorecard.innings.adapter;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import app.model.Bowler;

public class BowlerClickListener implements View.OnClickListener
{
    public final BowlerAdapter adapter;
    public final int position;
    public final Bowler bowler;


    public BowlerClickListener(BowlerAdapter adapter, int position, Bowler bowler)
    {
        this.adapter = adapter;
        this.position = position;
        this.bowler = bowler;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(view.getContext(), ActivityProfilePlayer.class);
        // Id, name and team id come from the adapter's list at the bound position, team name from
        // the captured Bowler; the fragment only appends, so both are the same row.
        intent.putExtra("playerId",adapter.items.get(position).id);
        intent.putExtra("playerName", adapter.items.get(position).name);
        intent.putExtra("teamId",adapter.items.get(position).teamId);
        intent.putExtra("teamName",bowler.teamName);
        view.getContext().startActivity(intent);
    }
}
