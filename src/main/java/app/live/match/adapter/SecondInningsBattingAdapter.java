/*
 * Feeds the second-innings batting rows of a SecondInningsFragment to a list view. The row count
 * is the size of the fragment's battingEntries, and each row shows name, runs, balls, fours and
 * sixes. The batsman cell is inflated only when no recycled view is offered, and its TextViews are
 * then cached in a holder on the view's tag.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.SecondInningsFragment;

public class SecondInningsBattingAdapter extends BaseAdapter {
    public SecondInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.battingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; entries are read by position in getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public SecondInningsBattingAdapter(SecondInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BatsmanViewHolder batsmanViewHolder = new BatsmanViewHolder();
        // A null view means a new cell, so the layout is inflated and its five text views are
        // looked up once.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batemen_list_cell, viewGroup, false);
            batsmanViewHolder.playerName = (TextView) view.findViewById(R.id.stricker_player);
            batsmanViewHolder.runs = (TextView) view.findViewById(R.id.stricker_player_run);
            batsmanViewHolder.balls = (TextView) view.findViewById(R.id.stricker_player_bowl);
            batsmanViewHolder.fours = (TextView) view.findViewById(R.id.stricker_player_4s);
            batsmanViewHolder.sixes = (TextView) view.findViewById(R.id.stricker_player_6s);
            view.setTag(batsmanViewHolder);
        } else {
            // A reused view keeps its holder in the tag, so the cast must match the holder type
            // set above.
            batsmanViewHolder = (BatsmanViewHolder) view.getTag();
        }
        // Each text is reset on every call, because recycled views carry the previous row's
        // values.
        batsmanViewHolder.playerName.setText(this.scorecard.battingEntries.get(i).playerName);
        batsmanViewHolder.runs.setText(this.scorecard.battingEntries.get(i).runs);
        batsmanViewHolder.balls.setText(this.scorecard.battingEntries.get(i).balls);
        batsmanViewHolder.fours.setText(this.scorecard.battingEntries.get(i).fours);
        batsmanViewHolder.sixes.setText(this.scorecard.battingEntries.get(i).sixes);
        return view;
    }

    public class BatsmanViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;

        public BatsmanViewHolder() {
        }
    }
}
