/*
 * Shows a list of MatchEntry items as cards inflated from live_layout_design, with a single view
 * type. onBindViewHolder copies score, overs, team and series text into a LiveCardHolder, loads
 * each team logo or a placeholder, and hides the live badge. It then attaches a
 * SeriesClickListener for the card's position. That listener reads the adapter's items directly,
 * so both work on one shared list.
 */
package app.cricket.scorecard.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder must cast the holder itself.
 */
public class SeriesListAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed rather than copied. Changes to this list show only after the RecyclerView is
     * notified, and SeriesClickListener reads it at click time.
     */
    public List<MatchEntry> items;

    /**
     * Not static, so each holder keeps a reference to its adapter instance.
     */
    public class LiveCardHolder extends RecyclerView.ViewHolder {
        public ImageView homeTeamLogo;
        public ImageView awayTeamLogo;
        public ImageView shieldImage;
        public TextView awayOvers;
        public TextView awayScore;
        public TextView awayTeamName;
        public TextView homeOvers;
        public TextView homeScore;
        public TextView homeTeamName;
        public TextView liveStatus;
        public TextView matchName;
        public TextView matchState;
        public TextView seriesName;
        public TextView seriesTitle;

        /**
         * Each view is looked up once per inflated card. An id missing from the layout leaves its
         * field null, and binding it would throw.
         */
        public LiveCardHolder(View view) {
            super(view);
            this.liveStatus = view.findViewById(R.id.tvLiveORNot);
            this.matchState = view.findViewById(R.id.tvCurrentMacthState);
            this.homeScore = view.findViewById(R.id.homeScore);
            this.homeOvers = view.findViewById(R.id.homeOvers);
            this.awayScore = view.findViewById(R.id.awayScore);
            this.awayOvers = view.findViewById(R.id.awayOvers);
            this.seriesName = view.findViewById(R.id.seriesName);
            this.matchName = view.findViewById(R.id.matchName);
            this.homeTeamName = view.findViewById(R.id.homeTeamName);
            this.awayTeamName = view.findViewById(R.id.awayTeamName);
            this.homeTeamLogo = view.findViewById(R.id.homeTeamLogo);
            this.awayTeamLogo = view.findViewById(R.id.awayTeamLogo);
            this.shieldImage = view.findViewById(R.id.shieldImage);
            this.seriesTitle = view.findViewById(R.id.seriesTitle);
        }
    }

    public SeriesListAdapter(List<MatchEntry> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every card uses the same layout.
        return new LiveCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_layout_design, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates LiveCardHolder.
        LiveCardHolder cardHolder = (LiveCardHolder) holder;
        cardHolder.matchState.setText(this.items.get(position).matchState);
        cardHolder.homeScore.setText(this.items.get(position).homeScore);
        cardHolder.homeOvers.setText(this.items.get(position).homeOvers);
        cardHolder.awayOvers.setText(this.items.get(position).awayOvers);
        cardHolder.awayScore.setText(this.items.get(position).awayScore);
        cardHolder.homeTeamName.setText(this.items.get(position).homeTeamName);
        cardHolder.awayTeamName.setText(this.items.get(position).awayTeamName);
        cardHolder.seriesName.setText(this.items.get(position).seriesName);
        cardHolder.seriesTitle.setText(this.items.get(position).seriesTitle);
        // Set on every bind, so a reused card always shows the same shield image.
        cardHolder.shieldImage.setImageResource(R.drawable.vs);
        // An empty logo address shows the placeholder drawable, and any other value is loaded by
        // Picasso. A null logo would throw at equals.
        if (this.items.get(position).homeTeamLogo.equals("")) {
            cardHolder.homeTeamLogo.setImageResource(R.drawable.ic_action_name);
        } else {
            Picasso.get().load(this.items.get(position).homeTeamLogo).into(cardHolder.homeTeamLogo, null);
        }
        // The away logo follows the same rule as the home logo.
        if (this.items.get(position).awayTeamLogo.equals("")) {
            cardHolder.awayTeamLogo.setImageResource(R.drawable.ic_action_name);
        } else {
            Picasso.get().load(this.items.get(position).awayTeamLogo).into(cardHolder.awayTeamLogo, null);
        }
        // The live badge is hidden on every card and takes no space.
        cardHolder.liveStatus.setVisibility(View.GONE);
        // A new listener is created on each bind, tied to the position being bound.
        cardHolder.itemView.setOnClickListener(new SeriesClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // One card per item; there are no extra rows.
        return this.items.size();
    }
}
