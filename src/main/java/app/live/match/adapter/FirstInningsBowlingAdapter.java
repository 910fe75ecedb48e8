/*
 * Feeds the first-innings bowling rows of a FirstInningsFragment to a list view. The count comes
 * from the fragment's bowlingEntries, and each row shows a bowler's name, overs, maidens, runs
 * conceded, wickets, no-balls and wides. Recycled views keep their seven TextView lookups in a
 * holder set as the view's tag, so only a fresh inflate pays for findViewById. The fragment's
 * bowlingEntries must be set before the list draws.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.FirstInningsFragment;

public class FirstInningsBowlingAdapter extends BaseAdapter {
    public FirstInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.bowlingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns no item object; rows are read by position from bowlingEntries in getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public FirstInningsBowlingAdapter(FirstInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BowlingViewHolder bowlingViewHolder = new BowlingViewHolder();
        // With no recycled view, the bowling cell is inflated. The layout must contain all seven
        // ids looked up here, since findViewById returns null for a missing one and the setText
        // calls below would then fail.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bowling_list_cell, viewGroup, false);
            bowlingViewHolder.bowlerName = (TextView) view.findViewById(R.id.bowlename);
            bowlingViewHolder.overs = (TextView) view.findViewById(R.id.O);
            bowlingViewHolder.maidens = (TextView) view.findViewById(R.id.M);
            bowlingViewHolder.wickets = (TextView) view.findViewById(R.id.W);
            bowlingViewHolder.wides = (TextView) view.findViewById(R.id.wd);
            bowlingViewHolder.noBalls = (TextView) view.findViewById(R.id.Nb);
            bowlingViewHolder.runsConceded = (TextView) view.findViewById(R.id.R);
            view.setTag(bowlingViewHolder);
        } else {
            // A recycled view brings back the holder stored in its tag, which replaces the one
            // just created.
            bowlingViewHolder = (BowlingViewHolder) view.getTag();
        }
        // All seven fields are set on every call so that a reused view never shows the previous
        // bowler's figures.
        bowlingViewHolder.bowlerName.setText(this.scorecard.bowlingEntries.get(i).bowlerName);
        bowlingViewHolder.overs.setText(this.scorecard.bowlingEntries.get(i).overs);
        bowlingViewHolder.maidens.setText(this.scorecard.bowlingEntries.get(i).maidens);
        bowlingViewHolder.runsConceded.setText(this.scorecard.bowlingEntries.get(i).runsConceded);
        bowlingViewHolder.wickets.setText(this.scorecard.bowlingEntries.get(i).wickets);
        bowlingViewHolder.noBalls.setText(this.scorecard.bowlingEntries.get(i).noBalls);
        bowlingViewHolder.wides.setText(this.scorecard.bowlingEntries.get(i).wides);
        return view;
    }

    public class BowlingViewHolder {
        public TextView bowlerName;
        public TextView maidens;
        public TextView noBalls;
        public TextView overs;
        public TextView runsConceded;
        public TextView wickets;
        public TextView wides;

        public BowlingViewHolder() {
        }
    }
}
