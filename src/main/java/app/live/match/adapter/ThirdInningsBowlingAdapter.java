/*
 * Feeds the third-innings bowling rows of a ThirdInningsFragment to a list view. The row count is
 * bowlingEntries' size, and each row shows a bowler's name, overs, maidens, runs conceded,
 * wickets, no-balls and wides. Views are recycled, with the seven TextView references cached in a
 * holder on each view's tag. The fragment's bowlingEntries list is read on every call, so it must
 * be non-null whenever the list draws.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.ThirdInningsFragment;

public class ThirdInningsBowlingAdapter extends BaseAdapter {
    public ThirdInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.bowlingEntries.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is returned; getView looks rows up in bowlingEntries by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public ThirdInningsBowlingAdapter(ThirdInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        InningsBowlingViewHolder inningsBowlingViewHolder = new InningsBowlingViewHolder();
        // Only a new cell is inflated and searched. Each of the seven ids must exist in the
        // bowling layout, or findViewById returns null and a later setText fails.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bowling_list_cell, viewGroup, false);
            inningsBowlingViewHolder.bowlerName = (TextView) view.findViewById(R.id.bowlename);
            inningsBowlingViewHolder.overs = (TextView) view.findViewById(R.id.O);
            inningsBowlingViewHolder.maidens = (TextView) view.findViewById(R.id.M);
            inningsBowlingViewHolder.wickets = (TextView) view.findViewById(R.id.W);
            inningsBowlingViewHolder.wides = (TextView) view.findViewById(R.id.wd);
            inningsBowlingViewHolder.noBalls = (TextView) view.findViewById(R.id.Nb);
            inningsBowlingViewHolder.runsConceded = (TextView) view.findViewById(R.id.R);
            view.setTag(inningsBowlingViewHolder);
        } else {
            // A recycled view returns the holder stored on it at inflate time.
            inningsBowlingViewHolder = (InningsBowlingViewHolder) view.getTag();
        }
        // Every field is reassigned on each call so that no figures remain from the row this view
        // showed before.
        inningsBowlingViewHolder.bowlerName.setText(this.scorecard.bowlingEntries.get(i).bowlerName);
        inningsBowlingViewHolder.overs.setText(this.scorecard.bowlingEntries.get(i).overs);
        inningsBowlingViewHolder.maidens.setText(this.scorecard.bowlingEntries.get(i).maidens);
        inningsBowlingViewHolder.runsConceded.setText(this.scorecard.bowlingEntries.get(i).runsConceded);
        inningsBowlingViewHolder.wickets.setText(this.scorecard.bowlingEntries.get(i).wickets);
        inningsBowlingViewHolder.noBalls.setText(this.scorecard.bowlingEntries.get(i).noBalls);
        inningsBowlingViewHolder.wides.setText(this.scorecard.bowlingEntries.get(i).wides);
        return view;
    }

    public class InningsBowlingViewHolder {
        public TextView bowlerName;
        public TextView maidens;
        public TextView noBalls;
        public TextView overs;
        public TextView runsConceded;
        public TextView wickets;
        public TextView wides;

        public InningsBowlingViewHolder() {
        }
    }
}
