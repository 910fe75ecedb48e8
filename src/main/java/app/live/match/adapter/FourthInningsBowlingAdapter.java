/*
 * Shows the bowlerCards of a FourthInningsFragment as list rows, each with a bowler's name, overs,
 * maidens, runs conceded, wickets, no-balls and wides. getView inflates bowling_list_cell only
 * when the list has no view to reuse, keeps that row's TextViews in a holder set as its tag, and
 * then fills every field from the entry at the row's position.
 */
package app.live.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.FourthInningsFragment;

/**
 * Count and rows read the FourthInningsFragment's bowlerCards on every call. Change that list only
 * together with notifyDataSetChanged so the count and the rows agree.
 */
public class FourthInningsBowlingAdapter extends BaseAdapter {
    public FourthInningsFragment scorecard;

    @Override
    public int getCount() {
        return this.scorecard.bowlerCards.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem gives null and getItemId gives 0 for every row, so no stable ids are offered and
        // callers read bowlerCards directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public FourthInningsBowlingAdapter(FourthInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only kept for a newly inflated row; a recycled view brings its own holder from its tag.
        LayoutBowlingViewHolder layoutBowlingViewHolder = new LayoutBowlingViewHolder();
        if (view == null) {
            // getActivity() is used without a null check, so this must run only while it is
            // non-null. With attachToRoot false, the list adds the row itself.
            View inflate = ((LayoutInflater) this.scorecard.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bowling_list_cell, viewGroup, false);
            // Views are looked up in the inflated row, because view is still null on this path.
            layoutBowlingViewHolder.bowlerName = (TextView) inflate.findViewById(R.id.bowlename);
            layoutBowlingViewHolder.overs = (TextView) inflate.findViewById(R.id.O);
            layoutBowlingViewHolder.maidens = (TextView) inflate.findViewById(R.id.M);
            layoutBowlingViewHolder.wickets = (TextView) inflate.findViewById(R.id.W);
            layoutBowlingViewHolder.wides = (TextView) inflate.findViewById(R.id.wd);
            layoutBowlingViewHolder.noBalls = (TextView) inflate.findViewById(R.id.Nb);
            layoutBowlingViewHolder.runsConceded = (TextView) inflate.findViewById(R.id.R);
            inflate.setTag(layoutBowlingViewHolder);
            // The new row is returned as the view, so the list can recycle it later with its
            // holder tag.
            view = inflate;
        } else {
            layoutBowlingViewHolder = (LayoutBowlingViewHolder) view.getTag();
        }
        // All seven fields are rewritten on every bind, so a recycled row carries nothing over
        // from the bowler it showed before.
        layoutBowlingViewHolder.bowlerName.setText(this.scorecard.bowlerCards.get(i).bowlerName);
        layoutBowlingViewHolder.overs.setText(this.scorecard.bowlerCards.get(i).overs);
        layoutBowlingViewHolder.maidens.setText(this.scorecard.bowlerCards.get(i).maidens);
        layoutBowlingViewHolder.runsConceded.setText(this.scorecard.bowlerCards.get(i).runsConceded);
        layoutBowlingViewHolder.wickets.setText(this.scorecard.bowlerCards.get(i).wickets);
        layoutBowlingViewHolder.noBalls.setText(this.scorecard.bowlerCards.get(i).noBalls);
        layoutBowlingViewHolder.wides.setText(this.scorecard.bowlerCards.get(i).wides);
        return view;
    }

    /**
     * An inner class, so each holder also holds a reference to the adapter that made it.
     */
    public class LayoutBowlingViewHolder {
        public TextView bowlerName;
        public TextView maidens;
        public TextView noBalls;
        public TextView overs;
        public TextView runsConceded;
        public TextView wickets;
        public TextView wides;

        public LayoutBowlingViewHolder() {
        }
    }
}
