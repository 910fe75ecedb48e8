/*
 * Shows a list of MatchItem rows in a RecyclerView, each inflated from fixture_design_layout.
 * onCreateViewHolder inflates a row and MatchViewHolder looks up its views once; onBindViewHolder
 * copies the item's text fields, loads three images with Picasso and attaches a MatchClickListener
 * that opens the match detail screen. The list lives in the public items field, which the click
 * listener also reads.
 */
package app.series.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.obmetra.livecricket.R;

import app.match.model.MatchItem;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Shared with each MatchClickListener, which reads it at click time; it must be non-null
         * because getItemCount and onBindViewHolder use it without a check.
         */
        public List<MatchItem>items;
public MatchAdapter(List<MatchItem> items){
        this.items=items;
        }

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.fixture_design_layout,parent,false);
        return new MatchViewHolder(v);
        }

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MatchViewHolder.
        MatchViewHolder matchViewHolder=(MatchViewHolder)holder;
        matchViewHolder.matchState.setText(items.get(position).matchState);
        matchViewHolder.homeScore.setText(items.get(position).homeScore);
        matchViewHolder.homeOvers.setText(items.get(position).homeOvers);
        matchViewHolder.awayOvers.setText(items.get(position).awayOvers);
        matchViewHolder.awayScore.setText(items.get(position).awayScore);
        matchViewHolder.homeTeamName.setText(items.get(position).homeTeamName);
        matchViewHolder.awayTeamName.setText(items.get(position).awayTeamName);
        matchViewHolder.matchTitle.setText(items.get(position).matchTitle);
        // The view named matchName shows the venue, not a match name.
        matchViewHolder.matchName.setText(items.get(position).venueName);
        matchViewHolder.seriesName.setText(items.get(position).seriesName);
        Picasso picasso = Picasso.get();
        // "" shows the placeholder, as SeriesAdapter does for the same shield.
        if("".equals(items.get(position).shieldImageUrl)){
            matchViewHolder.shieldImage.setImageResource(R.drawable.background_profile);
        }
        else{
            picasso.load(items.get(position).shieldImageUrl).into(matchViewHolder.shieldImage,null);}
        // Unlike the shield check, equals is called on the logo URL itself, so homeTeamLogoUrl and
        // awayTeamLogoUrl must be non-null here; an empty string shows the ic_action_name icon
        // instead of loading anything.
        if(items.get(position).homeTeamLogoUrl.equals("")){
            matchViewHolder.homeTeamLogo.setImageResource(R.drawable.ic_action_name);
        }
        else{
            picasso.load(items.get(position).homeTeamLogoUrl).into(matchViewHolder.homeTeamLogo,null);}
        if(items.get(position).awayTeamLogoUrl.equals("")){
            matchViewHolder.awayTeamLogo.setImageResource(R.drawable.ic_action_name);
        }
        else{
            picasso.load(items.get(position).awayTeamLogoUrl).into(matchViewHolder.awayTeamLogo,null);
        }
        // Each bind sets a new listener, replacing the one from the row's previous use, and it
        // keeps this adapter and the bound position.
        holder.itemView.setOnClickListener(new MatchClickListener(this,position));

        }

@Override
public int getItemCount() {
        return items.size();
        }

/**
 * Inner class holding the row's views, found once per inflated layout so binding does not search
 * the view tree again.
 */
public class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView matchTitle,matchState,homeScore,awayScore,homeOvers,awayOvers,seriesName,matchName,homeTeamName,awayTeamName;
    public ImageView shieldImage,homeTeamLogo,awayTeamLogo;
    public MatchViewHolder(View v){
        super(v);
        matchTitle = v.findViewById(R.id.tvtMatch);
        matchState = v.findViewById(R.id.tvCurrentMacthState);
        homeScore = v.findViewById(R.id.homeScore);
        homeOvers = v.findViewById(R.id.homeOvers);
        awayScore = v.findViewById(R.id.awayScore);
        awayOvers = v.findViewById(R.id.awayOvers);
        seriesName = v.findViewById(R.id.seriesName);
        matchName = v.findViewById(R.id.matchName);
        homeTeamName = v.findViewById(R.id.homeTeamName);
        awayTeamName = v.findViewById(R.id.awayTeamName);

        homeTeamLogo = v.findViewById(R.id.homeTeamLogo);
        awayTeamLogo = v.findViewById(R.id.awayTeamLogo);
        shieldImage = v.findViewById(R.id.shieldImage);


    }
    }

}
