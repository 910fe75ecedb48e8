/*
 * Feeds the third-innings batting rows of a ThirdInningsFragment to a list view. getCount is the
 * size of the fragment's battingEntries, and getView fills one batsman cell per position with
 * name, runs, balls, fours and sixes. Text view lookups are cached in a holder stored on the
 * view's tag, so recycled rows reuse them.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.ThirdInningsFragment;

public class ThirdInningsBattingAdapter extends BaseAdapter {
    public ThirdInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.battingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is provided; row data comes straight from battingEntries by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public ThirdInningsBattingAdapter(ThirdInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InningsBatsmanViewHolder inningsBatsmanViewHolder = new InningsBatsmanViewHolder();
        // Without a recycled view, the cell is inflated and its five text views are found once and
        // stored in the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batemen_list_cell, viewGroup, false);
            inningsBatsmanViewHolder.playerName = (TextView) view.findViewById(R.id.stricker_player);
            inningsBatsmanViewHolder.runs = (TextView) view.findViewById(R.id.stricker_player_run);
            inningsBatsmanViewHolder.balls = (TextView) view.findViewById(R.id.stricker_player_bowl);
            inningsBatsmanViewHolder.fours = (TextView) view.findViewById(R.id.stricker_player_4s);
            inningsBatsmanViewHolder.sixes = (TextView) view.findViewById(R.id.stricker_player_6s);
            view.setTag(inningsBatsmanViewHolder);
        } else {
            // For a recycled view, the cached holder replaces the one created above, and the
            // lookups are skipped.
            inningsBatsmanViewHolder = (InningsBatsmanViewHolder) view.getTag();
        }
        // All five texts are set each time, because a reused view still shows the row it last
        // displayed.
        inningsBatsmanViewHolder.playerName.setText(this.scorecard.battingEntries.get(i).playerName);
        inningsBatsmanViewHolder.runs.setText(this.scorecard.battingEntries.get(i).runs);
        inningsBatsmanViewHolder.balls.setText(this.scorecard.battingEntries.get(i).balls);
        inningsBatsmanViewHolder.fours.setText(this.scorecard.battingEntries.get(i).fours);
        inningsBatsmanViewHolder.sixes.setText(this.scorecard.battingEntries.get(i).sixes);
        return view;
    }

    public class InningsBatsmanViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;

        public InningsBatsmanViewHolder() {
        }
    }
}
