/*
 * Binds each Batsman in the list to a batsman_layout row: the text fields, a Picasso photo or a
 * placeholder, a marked style for "not out" entries, and a click listener that opens the player
 * profile. Since rows are recycled, each bind sets every view it may have changed on an earlier
 * item.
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

import app.model.Batsman;

/**
 * Binds Batsman rows to batsman_layout. items is the fragment's own list, not a copy, so the
 * fragment's add calls change what this adapter shows.
 */
public class BatsmanAdapter extends RecyclerView.Adapter
{
    public List<Batsman> items;
    public class BatsmanViewHolder extends RecyclerView.ViewHolder
    {
        public TextView playerName;
        public TextView runs;
        public TextView balls;
        public TextView strikeRate;
        public TextView howOut;
        public ImageView playerImage;
        // The name's colours from the layout, restored when a reused row is not marked.
        public ColorStateList nameColors;

        public BatsmanViewHolder(View itemView)
        {
            super(itemView);
            playerName = itemView.findViewById(R.id.Player_name);
            nameColors = playerName.getTextColors();
            runs = itemView.findViewById(R.id.batting_runs);
            balls = itemView.findViewById(R.id.batting_bowls);
            strikeRate = itemView.findViewById(R.id.batting_strikeRate);
            howOut = itemView.findViewById(R.id.batting_howOUt);
            playerImage = itemView.findViewById(R.id.player_image);
        }
    }

    public BatsmanAdapter(List<Batsman> items)
    {
        this.items = items;
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batsman_layout, parent, false);
        return new BatsmanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BatsmanViewHolder viewHolder = (BatsmanViewHolder) holder;
        // The row comes from items at the given position, read at bind time; rows appended later
        // appear only when the recycler binds again.
        Batsman batsman = items.get(position);
        viewHolder.playerName.setText(batsman.name);
        viewHolder.howOut.setText(batsman.howOut);
        viewHolder.balls.setText(batsman.balls);
        viewHolder.runs.setText(batsman.runs);
        viewHolder.strikeRate.setText(batsman.strikeRate);
        // An empty imageUrl means none was sent, so the placeholder is used instead of a Picasso
        // load.
        if(batsman.imageUrl.equals(""))
        {
            viewHolder.playerImage.setImageResource(R.drawable.background_profile);
        }else
        {
            Picasso.get().load(batsman.imageUrl).into(viewHolder.playerImage, null);
        }
        // The match is exact, so any other text, in any other case, takes the default style.
        if(batsman.howOut.equals("not out"))
        {
            viewHolder.playerName.setTextColor(Color.parseColor("#32CD32"));
            // append works on the runs text set just above, so "45" becomes "45*"; because each
            // bind sets runs first, a reused row never shows two stars.
            viewHolder.runs.append("*");
            // The dismissal text is blanked for these rows instead of showing "not out".
            viewHolder.howOut.setText("");
        }else
        {
            viewHolder.playerName.setTextColor(viewHolder.nameColors);
        }
        // Each bind makes a listener with this position, replacing the one a reused row had.
        viewHolder.itemView.setOnClickListener(new BatsmanClickListener(this,position,batsman));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
