package app.scorecard.innings.adapter;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import app.model.MatchInfo;

/**
 * Opens the player profile for a batsman row.
 */
public class BatsmanClickListener implements View.OnClickListener
{
    public final BatsmanAdapter adapter;
    public final int position;
    public final MatchInfo batsman;


    public BatsmanClickListener(BatsmanAdapter adapter, int position, MatchInfo batsman)
    {
        this.adapter = adapter;
        this.position = position;
        this.batsman = batsman;
    }

    @Override
    public void onClick(View view)
    {

        // Three extras are read from adapter.items at click time, using the bound position.
        // teamName comes from the row object captured when the holder was bound.
        Intent intent = new Intent(view.getContext(), ActivityProfilePlayer.class);
        intent.putExtra("playerId",adapter.items.get(position).seriesId);
        intent.putExtra("playerName", adapter.items.get(position).matchId);
        intent.putExtra("teamId",adapter.items.get(position).homeLogo);
        intent.putExtra("teamName",batsman.awayLogo);
        view.getContext().startActivity(intent);
    }
}
