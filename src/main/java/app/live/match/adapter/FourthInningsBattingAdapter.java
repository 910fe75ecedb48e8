/*
 * Shows the batsmanCards of a FourthInningsFragment as rows of a list: getCount and getView read
 * the fragment's list on every call, so the rows show whatever it holds when the list next lays
 * out. Each row gives a batter's name, runs, balls, fours and sixes.
 */
package app.live.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.scorecard.FourthInningsFragment;

public class FourthInningsBattingAdapter extends BaseAdapter {
    public FourthInningsFragment scorecard;

    @Override
    public int getCount() {
        // The count comes straight from the fragment's list, so a change to that list without
        // notifyDataSetChanged leaves the list's count and its rows out of step.
        return this.scorecard.batsmanCards.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row gives null here and 0 as its id, so code that needs a batter must read
        // batsmanCards itself.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public FourthInningsBattingAdapter(FourthInningsFragment scorecard) {
        this.scorecard = scorecard;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // This fresh holder is kept only when a row is inflated; for a recycled view it is
        // replaced by the holder stored in that view's tag.
        TeamBattingViewHolder teamBattingViewHolder = new TeamBattingViewHolder();
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batemen_list_cell, viewGroup, false);
            teamBattingViewHolder.playerName = (TextView) view.findViewById(R.id.stricker_player);
            teamBattingViewHolder.runs = (TextView) view.findViewById(R.id.stricker_player_run);
            teamBattingViewHolder.balls = (TextView) view.findViewById(R.id.stricker_player_bowl);
            teamBattingViewHolder.fours = (TextView) view.findViewById(R.id.stricker_player_4s);
            teamBattingViewHolder.sixes = (TextView) view.findViewById(R.id.stricker_player_6s);
            // The tag keeps the looked-up TextViews, so a recycled row skips findViewById.
            view.setTag(teamBattingViewHolder);
        } else {
            teamBattingViewHolder = (TeamBattingViewHolder) view.getTag();
        }
        // All five fields are set on every bind, so a recycled row never keeps values from the
        // batter it showed before.
        teamBattingViewHolder.playerName.setText(this.scorecard.batsmanCards.get(i).playerName);
        teamBattingViewHolder.runs.setText(this.scorecard.batsmanCards.get(i).runs);
        teamBattingViewHolder.balls.setText(this.scorecard.batsmanCards.get(i).balls);
        teamBattingViewHolder.fours.setText(this.scorecard.batsmanCards.get(i).fours);
        teamBattingViewHolder.sixes.setText(this.scorecard.batsmanCards.get(i).sixes);
        return view;
    }

    public class TeamBattingViewHolder {
        public TextView balls;
        public TextView fours;
        public TextView playerName;
        public TextView runs;
        public TextView sixes;

        public TeamBattingViewHolder() {
        }
    }
}
