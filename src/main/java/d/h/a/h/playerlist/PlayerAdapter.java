/*
 * Lists players in a RecyclerView, one row per PlayerItem with a picture and a name, and opens the
 * player's profile when a row is tapped. The adapter keeps the caller's list itself, so
 * getItemCount follows later changes to it; those changes still need a notify call before they are
 * redrawn.
 */
package d.h.a.h.playerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PlayerItem> players;

    public class PlayerViewHolder extends RecyclerView.ViewHolder {

        public ImageView profileImage;
        public TextView nameText;

        public PlayerViewHolder(View view) {
            super(view);

            profileImage = view.findViewById(R.id.player_image);
            nameText = view.findViewById(R.id.player_name);
        }

    }

    public PlayerAdapter(List<PlayerItem> players) {

        this.players = players;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_custom_layout, parent, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates PlayerViewHolder.
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        PlayerItem player = players.get(position);
        // Comparing as "".equals keeps a null imageUrl from throwing here. An empty URL sets the
        // placeholder explicitly, so a recycled row does not keep an earlier player's picture.
        if ("".equals(player.imageUrl)) {
            playerViewHolder.profileImage.setImageResource(R.drawable.background_profile);
        } else {
            Picasso.get().load(player.imageUrl).into(playerViewHolder.profileImage, null);
        }
        playerViewHolder.nameText.setText(player.name);

        playerViewHolder.itemView.setOnClickListener(new PlayerClickListener(this, player));

    }

    @Override
    public int getItemCount() {

        return players.size();
    }
}
