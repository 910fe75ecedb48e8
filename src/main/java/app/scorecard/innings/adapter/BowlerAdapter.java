/*
 * Binds each Bowler in the list to a bowler_layout row: runs conceded, wickets, overs and economy,
 * a Picasso photo or a placeholder, a red name for some overs values, and a click listener that
 * opens the player profile. items is the list passed in, so rows the fragment appends show once
 * the recycler binds again.
 */
package app.scorecard.innings.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obmetra.livecricket.R;

import java.util.List;

import app.model.Bowler;

public class BowlerAdapter extends RecyclerView.Adapter
{
    public List<Bowler> items;

    public class BowlerViewHolder extends RecyclerView.ViewHolder
    {
        public TextView playerName;
        public TextView runs;
        public TextView wickets;
        public TextView overs;
        public TextView economy;
        public ImageView playerImage;
        // The name's colours from the layout, restored when a reused row is not marked.
        public ColorStateList nameColors;

        public BowlerViewHolder(View itemView)
        {
            super(itemView);
            playerName = itemView.findViewById(R.id.Player_name);
            nameColors = playerName.getTextColors();
            runs = itemView.findViewById(R.id.bowling_runs);
            wickets = itemView.findViewById(R.id.bowling_wicket);
            overs = itemView.findViewById(R.id.bowling_Over);
            economy = itemView.findViewById(R.id.bowling_economy);
            playerImage = itemView.findViewById(R.id.player_image);
        }
    }

    public BowlerAdapter(List<Bowler> items)
    {
        this.items = items;
    }

    @Override
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bowler_layout, parent, false);
        return new BowlerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BowlerViewHolder viewHolder = (BowlerViewHolder) holder;
        Bowler bowler = items.get(position);
        viewHolder.playerName.setText(bowler.name);
        viewHolder.runs.setText(bowler.runsConceded);
        viewHolder.wickets.setText(bowler.wickets);
        viewHolder.overs.setText(bowler.overs);
        viewHolder.economy.setText(bowler.economy);
        // An empty imageUrl means none was sent, so the placeholder is shown and Picasso is not
        // called.
        if(bowler.imageUrl.equals(""))
        {
            viewHolder.playerImage.setImageResource(R.drawable.background_profile);
        }else
        {
            Picasso.get().load(bowler.imageUrl).into(viewHolder.playerImage, null);
        }
        // Only the last character of the overs text is checked: "3.2" or "4" turns the name red,
        // while "4.0" or "10" gives the layout colours.
        if(!bowler.overs.endsWith("0"))
        {
            viewHolder.playerName.setTextColor(Color.RED);
        }else
        {
            viewHolder.playerName.setTextColor(viewHolder.nameColors);
        }

        // A new listener per bind carries this position, replacing the one a reused row held.
        viewHolder.itemView.setOnClickListener(new BowlerClickListener(this,position,bowler));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
