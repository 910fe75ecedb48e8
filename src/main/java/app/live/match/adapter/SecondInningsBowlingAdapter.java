/*
 * Feeds the second-innings bowling rows of a SecondInningsFragment to a list view. The count is
 * bowlingEntries' size, and each row shows a bowler's name, overs, maidens, runs conceded,
 * wickets, no-balls and wides. A holder on the view's tag caches the seven TextViews, so recycled
 * rows skip findViewById. The fragment must have bowlingEntries set before the list asks for rows,
 * since getCount reads it directly.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.SecondInningsFragment;

public class SecondInningsBowlingAdapter extends BaseAdapter {
    public SecondInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.bowlingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is returned; getView reads each row from bowlingEntries by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public SecondInningsBowlingAdapter(SecondInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MatchBowlingViewHolder matchBowlingViewHolder = new MatchBowlingViewHolder();
        // Inflating happens only without a recycled view; the cell layout must provide all seven
        // ids, or findViewById returns null and the setText calls below fail.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bowling_list_cell, viewGroup, false);
            matchBowlingViewHolder.bowlerName = (TextView) view.findViewById(R.id.bowlename);
            matchBowlingViewHolder.overs = (TextView) view.findViewById(R.id.O);
            matchBowlingViewHolder.maidens = (TextView) view.findViewById(R.id.M);
            matchBowlingViewHolder.wickets = (TextView) view.findViewById(R.id.W);
            matchBowlingViewHolder.wides = (TextView) view.findViewById(R.id.wd);
            matchBowlingViewHolder.noBalls = (TextView) view.findViewById(R.id.Nb);
            matchBowlingViewHolder.runsConceded = (TextView) view.findViewById(R.id.R);
            view.setTag(matchBowlingViewHolder);
        } else {
            // A recycled view carries the holder set on it when it was first inflated.
            matchBowlingViewHolder = (MatchBowlingViewHolder) view.getTag();
        }
        // Every field is rewritten on each call, since a recycled row would otherwise keep another
        // bowler's figures.
        matchBowlingViewHolder.bowlerName.setText(this.scorecard.bowlingEntries.get(i).bowlerName);
        matchBowlingViewHolder.overs.setText(this.scorecard.bowlingEntries.get(i).overs);
        matchBowlingViewHolder.maidens.setText(this.scorecard.bowlingEntries.get(i).maidens);
        matchBowlingViewHolder.runsConceded.setText(this.scorecard.bowlingEntries.get(i).runsConceded);
        matchBowlingViewHolder.wickets.setText(this.scorecard.bowlingEntries.get(i).wickets);
        matchBowlingViewHolder.noBalls.setText(this.scorecard.bowlingEntries.get(i).noBalls);
        matchBowlingViewHolder.wides.setText(this.scorecard.bowlingEntries.get(i).wides);
        return view;
    }

    public class MatchBowlingViewHolder {
        public TextView bowlerName;
        public TextView maidens;
        public TextView noBalls;
        public TextView overs;
        public TextView runsConceded;
        public TextView wickets;
        public TextView wides;

        public MatchBowlingViewHolder() {
        }
    }
}
