/*
 * Binds a list of PlayerRankingItem rows to a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder. PlayerViewHolder looks up its four text views once, and onBindViewHolder
 * copies the rank, team, name and rating strings of the item at a position into them. getItemCount
 * reads the same list the adapter was built with, so that list decides how many rows exist.
 * Changes to it show only after the RecyclerView rebinds.
 */
package app.ranking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import java.util.List;

public class PlayerRankingAdapter extends RecyclerView.Adapter<PlayerRankingAdapter.PlayerViewHolder> {

    /**
     * Held by reference, not copied: the response listeners pass in the fragment's own growing
     * list.
     */
    public List<PlayerRankingItem> items;  // this for playerList

    public PlayerRankingAdapter(List<PlayerRankingItem> items) {

        this.items = items;
    }

    @Override
    public PlayerRankingAdapter.PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent is still
        // passed so the row gets layout params that fit it.
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_player_ranking,parent,false);
        return new PlayerRankingAdapter.PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerRankingAdapter.PlayerViewHolder holder, int position) {

            //Seting the values

        holder.positionView.setText(items.get(position).rank);
        // Each setText takes the stored string as is, so a null field shows an empty row cell.
        holder.teamNameView.setText(items.get(position).team);
        holder.playerNameView.setText(items.get(position).name);
        holder.ratingView.setText(items.get(position).rating);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        public TextView teamNameView;
        public TextView playerNameView;
        public TextView positionView;
        public TextView ratingView;

        public PlayerViewHolder(View itemView) {
            super(itemView);


            positionView = itemView.findViewById(R.id.position);

            teamNameView = itemView.findViewById(R.id.TeamName);

            playerNameView = itemView.findViewById(R.id.player_name);

            ratingView = itemView.findViewById(R.id.PlayerRating);



        }
    }
}
