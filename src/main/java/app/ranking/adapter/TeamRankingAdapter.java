/*
 * Binds a list of TeamRankingItem rows to a RecyclerView. Each holder inflates the team row layout
 * and finds its five text views once. onBindViewHolder copies rank, team, matches, points and
 * rating of the item at a position into them. The row count is always the current size of the list
 * passed to the constructor, which the adapter keeps by reference.
 */
package app.ranking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import java.util.List;

public class TeamRankingAdapter extends RecyclerView.Adapter<TeamRankingAdapter.TeamViewHolder> {

    //This is the team ranking list
    public List<TeamRankingItem> items;

    /**
     * Keeps the caller's list itself, so the caller must not shrink it without the RecyclerView
     * being told.
     */
    public TeamRankingAdapter(List<TeamRankingItem> items) {

        this.items = items;
    }

    @Override
    public TeamRankingAdapter.TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach and recycle the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_ranking,parent,false);
        return new TeamRankingAdapter.TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamRankingAdapter.TeamViewHolder holder, int position) {

        holder.positionView.setText(items.get(position).rank);
        // Values are shown as the strings they were stored as; no number formatting happens here.
        holder.teamNameView.setText(items.get(position).team);
        holder.matchesView.setText(items.get(position).matches);
        holder.pointsView.setText(items.get(position).points);
        holder.ratingView.setText(items.get(position).rating);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView teamNameView;
        public TextView positionView;
        public TextView matchesView;
        public TextView pointsView;
        public TextView ratingView;


        public TeamViewHolder(View itemView) {
            super(itemView);

            positionView = itemView.findViewById(R.id.position);

            teamNameView = itemView.findViewById(R.id.team_name);

            matchesView = itemView.findViewById(R.id.Teammatches);
            pointsView = itemView.findViewById(R.id.teamPoints);

            ratingView = itemView.findViewById(R.id.teamRating);

        }
    }
}
