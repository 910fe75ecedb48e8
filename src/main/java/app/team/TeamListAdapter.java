/*
 * Shows a mixed list of TeamItem rows and UnifiedNativeAd objects in one RecyclerView.
 * getItemViewType marks each item as an ad row (1) or a team row (0); onCreateViewHolder inflates
 * ad_unified or team_custom_layout to match, and onBindViewHolder recomputes the type to pick how
 * to fill the holder. Team rows load the logo with Picasso and open ActivityPlayer on tap, while
 * ad rows copy the ad's assets into the UnifiedNativeAdView.
 */
package app.team;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;

import app.live.NativeAdViewHolder;

import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds TeamItem and UnifiedNativeAd objects in display order; the adapter inserts no ads
     * itself, so ads appear only where the caller placed them.
     */
    public List<Object> items;
    public int adInterval;

    public static class TeamViewHolder extends RecyclerView.ViewHolder{
       public CardView card;
       public ImageView teamLogo;
       public TextView teamName;
        public TeamViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_view_team);
            teamName = itemView.findViewById(R.id.team_name);
            teamLogo =itemView.findViewById(R.id.team_logo);
        }
    }
    public TeamListAdapter(Context context, List<Object> items, int adInterval) {
        this.items = items;
        this.adInterval = adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The first index passing the test is i = 2, which exists only when areaCount = adInterval
        // + adInterval / 2 is at least 3, so the result is 1 exactly when adInterval >= 2 and the
        // item is a UnifiedNativeAd, whatever the position. For example, adInterval 1 gives
        // areaCount 1 + 0 = 1 and every row is 0, while adInterval 2 gives 2 + 1 = 3, reaches i =
        // 2, and ad items become 1.
        if (adInterval > 0) {
            int areaCount = adInterval + (adInterval / 2);
            for (int i = 0; i < areaCount; i++) {
                if (i != 0 && i % 2 == 0 ) {
                    if(item instanceof UnifiedNativeAd){
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets a team row, so the layout chosen here follows the value
        // getItemViewType returned.
        if (viewType != 1) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.team_custom_layout,parent,false);
            return new TeamViewHolder(v);
        }

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified,parent,false);
        return new NativeAdViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With adInterval below 2 every item reaches this branch, so the list must then contain
        // only TeamItem objects or the cast below throws ClassCastException.
        if (getItemViewType(position) != 1) {
            TeamViewHolder teamHolder=(TeamViewHolder)holder;
            TeamItem item = (TeamItem) items.get(position);
            teamHolder.teamName.setText(item.name);
            Picasso.get().load(item.logoUrl).into(teamHolder.teamLogo,null);

            // The anonymous listener captures this bind's item, so a tap opens ActivityPlayer with
            // that team's name and its id turned into a string by String.valueOf.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(view.getContext(), ActivityPlayer.class);
                    i.putExtra("team_id",String.valueOf(item.id));
                    i.putExtra("teamName",item.name);
                    view.getContext().startActivity(i);
                }
            });
        } else {
            // Type 1 is only returned for UnifiedNativeAd items, so this cast holds.
            UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);

            // Add the native ad headline to the ad view.
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            UnifiedNativeAdView adView = adHolder.adView;
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            // Add the native ad body to the ad view.
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

            // Add the native ad call to action button text to the ad view.
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // Add the native ad app icon to the ad view.
            NativeAd.Image icon = nativeAd.getIcon();
            // Each optional asset is hidden with INVISIBLE, which keeps its space in the layout,
            // and set VISIBLE again when present, because a recycled holder keeps the visibility
            // left by the previous ad.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Add the native ad price to the ad view.
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
               ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            // Add the native ad store to the ad view.
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // Add the native ad star rating to the ad view.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // Add the native ad advertiser to the ad view.
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd);

        }
    }

    /**
     * Counts ads and teams alike, since both are entries in items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
