/*
 * Prepares the inflated ad item for binding: it finds the UnifiedNativeAdView with id ad_view and
 * registers each asset view with it, so MatchCardAdapter can reach them through the adView
 * getters.
 */
package app.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView adView;

    public NativeAdViewHolder(View view) {
        super(view);
        adView = view.findViewById(R.id.ad_view);


        // Lookups run inside adView, so each asset id must sit under ad_view in the layout, or its
        // getter returns null.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
