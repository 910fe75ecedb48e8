/*
 * Shows a RecyclerView list that mixes match entries with native ads. getItemViewType decides per
 * position whether the item is an ad, onCreateViewHolder inflates the match or ad layout for that
 * type, and onBindViewHolder casts the item and holder to the same pair and fills them in. A
 * tapped match row opens Fast_line_updated with the match and series ids. The items list is kept
 * by reference, not copied, and adInterval only decides whether ad items are recognised.
 */
package app.live;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;
import com.obmetra.livecricket.R;

import com.squareup.picasso.Picasso;
import app.cricket.scorecard.listeners.MatchEntry;

import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list may hold only MatchEntry and ad items. Any change to it must be followed by the
     * matching notify call.
     */
    public List<Object> items;
    /**
     * View type codes; onCreateViewHolder and onBindViewHolder must agree with getItemViewType on
     * them, because each casts to the holder class chosen by type.
     */
    private static final int MATCH_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_ADS_VIEW_TYPE = 1;
    /**
     * Ads are recognised only when this is 2 or more; see getItemViewType.
     */
    public int adInterval;

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView matchState, homeScore, homeOvers, awayScore, matchName, seriesName, liveStatus, homeTeamName, awayTeamName, awayOvers, seriesTitle;
        public ImageView homeTeamLogo, awayTeamLogo, shieldImage;

        public MatchViewHolder(View itemView) {
            super(itemView);
            liveStatus = itemView.findViewById(R.id.tvLiveORNot);
            matchState = itemView.findViewById(R.id.tvCurrentMacthState);
            homeScore = itemView.findViewById(R.id.homeScore);
            homeOvers = itemView.findViewById(R.id.homeOvers);
            awayScore = itemView.findViewById(R.id.awayScore);
            awayOvers = itemView.findViewById(R.id.awayOvers);
            seriesName = itemView.findViewById(R.id.seriesName);
            matchName = itemView.findViewById(R.id.matchName);
            homeTeamName = itemView.findViewById(R.id.homeTeamName);
            awayTeamName = itemView.findViewById(R.id.awayTeamName);
            homeTeamLogo = itemView.findViewById(R.id.homeTeamLogo);
            awayTeamLogo = itemView.findViewById(R.id.awayTeamLogo);
            shieldImage = itemView.findViewById(R.id.shieldImage);
            seriesTitle = itemView.findViewById(R.id.seriesTitle);

        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (adInterval > 0) {
            int mod = adInterval / 2;
            // Returns the ad type once some i in 0 to adInterval+mod-1 is a non-zero even number
            // while the item is a UnifiedNativeAd, which needs that range to reach 2. Example:
            // adInterval 2 gives mod 1 and i up to 2, so an ad item is typed as an ad; adInterval
            // 1 gives only i 0, so every item is typed as a match. The result depends on the
            // item's class, not on the position.
            for (int i = 0; i < adInterval + mod; i++) {
                if (i != 0 && (i % 2) == 0 && (item instanceof UnifiedNativeAd)) {
                    return UNIFIED_ADS_VIEW_TYPE;
                }
            }
        }
        return MATCH_ITEM_VIEW_TYPE;
    }

    public LiveMatchAdapter(Context context, List<Object> items, int adInterval) {
        super();
        this.items = items;
        this.adInterval = adInterval;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every item not typed as an ad is cast to MatchEntry, so with adInterval below 2 the list
        // must contain no ads.
        if (getItemViewType(position) != UNIFIED_ADS_VIEW_TYPE) {

            // The holder was built by onCreateViewHolder for the same type, so this cast matches.
            final MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            final MatchEntry currentMatch = (MatchEntry) items.get(position);
            // Holders are reused across rows, so each bind sets every field to replace values from
            // the row shown before.
            matchViewHolder.matchState.setText(currentMatch.matchState);
            matchViewHolder.homeScore.setText(currentMatch.homeScore);
            matchViewHolder.homeOvers.setText(currentMatch.homeOvers);
            matchViewHolder.awayOvers.setText(currentMatch.awayOvers);
            matchViewHolder.awayScore.setText(currentMatch.awayScore);
            matchViewHolder.homeTeamName.setText(currentMatch.homeTeamName);
            matchViewHolder.awayTeamName.setText(currentMatch.awayTeamName);
            matchViewHolder.seriesName.setText(currentMatch.seriesName);

            matchViewHolder.seriesTitle.setText(currentMatch.seriesTitle);
            matchViewHolder.shieldImage.setImageResource(R.drawable.vs);

            // An empty logo string shows the ic_action_name drawable instead; the logo fields must
            // be non-null, since equals is called on them.
            if (currentMatch.homeTeamLogo.equals("")) {
                matchViewHolder.homeTeamLogo.setImageResource(R.drawable.ic_action_name);
            } else {
                // Picasso loads the image off the main thread and sets it on the view when done;
                // the null argument means no load callback.
                Picasso.get().load(currentMatch.homeTeamLogo).into(matchViewHolder.homeTeamLogo, null);
            }
            if (currentMatch.awayTeamLogo.equals("")) {
                matchViewHolder.awayTeamLogo.setImageResource(R.drawable.ic_action_name);
            } else {
                Picasso.get().load(currentMatch.awayTeamLogo).into(matchViewHolder.awayTeamLogo, null);
            }

            matchViewHolder.liveStatus.setVisibility(View.VISIBLE);
            // Each bind sets a new listener, replacing the one from the holder's previous row; it
            // captures the MatchEntry bound now.
            matchViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // activity; the ids travel as the extras matchID and seriesID.
                    v.getContext().startActivity(
                            new Intent(v.getContext(), Fast_line_updated.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("matchID", currentMatch.matchId)
                                    .putExtra("seriesID", currentMatch.seriesId));
                }
            });
        } else {
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
            NativeAdViewHolder adHolder = (NativeAdViewHolder)
                    holder;

            UnifiedNativeAdView adView = adHolder.adView;

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();

            // Optional assets use INVISIBLE rather than GONE, so each view keeps its space and the
            // ad layout does not shift from one ad to the next.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Registers the filled view with the native ad, after every asset view has been set.
            adView.setNativeAd(nativeAd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the ad type gets the match layout.
        if (viewType != UNIFIED_ADS_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_layout_design, parent, false);
            return new MatchViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false);
            return new NativeAdViewHolder(view);
        }
    }


}
