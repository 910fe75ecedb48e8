/*
 * Opens LiveDetailFragmentActivity for a tapped match row, passing ten MatchItem fields as Intent
 * extras.
 */
package app.series.adapter;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;

public class MatchClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final int position;
    public MatchClickListener(MatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The item is looked up in adapter.items only when the click happens, using the position
        // stored at bind time, and the tapped view's own context starts the activity.
        Intent intent = new Intent(view.getContext(),LiveDetailFragmentActivity.class);
        // Extra keys are case-sensitive and mixed in style, such as "seriesid", "awayTeamid" and
        // "AwayName", so whatever reads them must use exactly these spellings.
        intent.putExtra("seriesid",this.adapter.items.get(position).seriesId);
        intent.putExtra("matchid",this.adapter.items.get(position).matchId);
        intent.putExtra("name",this.adapter.items.get(position).seriesName);
        intent.putExtra("awayTeamid",this.adapter.items.get(position).awayTeamId);
        intent.putExtra("homeTeamid",this.adapter.items.get(position).homeTeamId);
        intent.putExtra("shortHome",this.adapter.items.get(position).homeShortName);
        intent.putExtra("shortAway",this.adapter.items.get(position).awayShortName);
        intent.putExtra("AwayName",this.adapter.items.get(position).awayTeamName);
        intent.putExtra("HomeName",this.adapter.items.get(position).homeTeamName);
        intent.putExtra("status", this.adapter.items.get(position).status);
        view.getContext().startActivity(intent);
    }
}
