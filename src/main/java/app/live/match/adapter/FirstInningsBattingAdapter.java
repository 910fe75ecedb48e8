/*
 * Feeds the first-innings batting rows of a FirstInningsFragment to a list view. The row count is
 * the size of the fragment's battingEntries, and each row shows one entry's name, runs, balls,
 * fours and sixes. Rows reuse recycled views, keeping their TextView lookups in a holder stored as
 * the view's tag. The entries are read from the fragment on every call, so battingEntries must be
 * non-null before the list draws.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.FirstInningsFragment;

public class FirstInningsBattingAdapter extends BaseAdapter {
    /**
     * The fragment is held by reference, so getCount and getView always see its current
     * battingEntries list.
     */
    public FirstInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.battingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; getView reads rows straight from battingEntries by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public FirstInningsBattingAdapter(FirstInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ScorecardBattingViewHolder scorecardBattingViewHolder = new ScorecardBattingViewHolder();
        // A null view means there is no recycled row, so the batsman cell is inflated and its five
        // text views are found once, then cached in the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batemen_list_cell, viewGroup, false);
            scorecardBattingViewHolder.playerName = (TextView) view.findViewById(R.id.stricker_player);
            scorecardBattingViewHolder.runs = (TextView) view.findViewById(R.id.stricker_player_run);
            scorecardBattingViewHolder.balls = (TextView) view.findViewById(R.id.stricker_player_bowl);
            scorecardBattingViewHolder.fours = (TextView) view.findViewById(R.id.stricker_player_4s);
            scorecardBattingViewHolder.sixes = (TextView) view.findViewById(R.id.stricker_player_6s);
            view.setTag(scorecardBattingViewHolder);
        } else {
            // A recycled view already carries its holder in the tag, so the lookups are skipped
            // and the holder created above is replaced.
            scorecardBattingViewHolder = (ScorecardBattingViewHolder) view.getTag();
        }
        // playerId is kept on the holder for this row but not displayed.
        scorecardBattingViewHolder.playerId = this.scorecard.battingEntries.get(i).playerId;

        // Every field is rewritten on each call, because a recycled view still shows the text of
        // the row it last held.
        scorecardBattingViewHolder.playerName.setText(this.scorecard.battingEntries.get(i).playerName);
        scorecardBattingViewHolder.runs.setText(this.scorecard.battingEntries.get(i).runs);
        scorecardBattingViewHolder.balls.setText(this.scorecard.battingEntries.get(i).balls);
        scorecardBattingViewHolder.fours.setText(this.scorecard.battingEntries.get(i).fours);
        scorecardBattingViewHolder.sixes.setText(this.scorecard.battingEntries.get(i).sixes);
        return view;
    }

    public class ScorecardBattingViewHolder {
        public TextView balls;
        public TextView fours;
        public String playerId;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;

        public ScorecardBattingViewHolder() {
        }
    }
}
