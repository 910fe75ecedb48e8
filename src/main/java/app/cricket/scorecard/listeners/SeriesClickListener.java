/*
 * Opens LiveDetailFragmentActivity for one card of a SeriesListAdapter. It copies ten fields of
 * the item at a fixed list position into intent extras under the keys the code names.
 */
package app.cricket.scorecard.listeners;

import android.content.Intent;
import android.view.View;

import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;

public class SeriesClickListener implements View.OnClickListener {
    public final SeriesListAdapter adapter;
    /**
     * The position is fixed when the listener is made, but items is read at click time. If the
     * list changes after binding, the click reads whatever now sits at that index, or throws if
     * the list has shrunk below it.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        // The activity is started from the clicked view's own context.
        Intent intent = new Intent(v.getContext(), LiveDetailFragmentActivity.class);
        intent.putExtra("seriesid", adapter.items.get(position).seriesId);
        intent.putExtra("matchid", adapter.items.get(position).matchId);
        intent.putExtra("name", adapter.items.get(position).seriesName);
        intent.putExtra("awayTeamid", adapter.items.get(position).awayTeamId);
        intent.putExtra("homeTeamid", adapter.items.get(position).homeTeamId);
        intent.putExtra("shortHome", adapter.items.get(position).shortHome);
        intent.putExtra("shortAway", adapter.items.get(position).shortAway);
        intent.putExtra("AwayName", adapter.items.get(position).awayTeamName);
        intent.putExtra("HomeName", adapter.items.get(position).homeTeamName);
        intent.putExtra("status", adapter.items.get(position).status);
        v.getContext().startActivity(intent);
    }

    public SeriesClickListener(SeriesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
