/*
 * Feeds a RecyclerView from one list that mixes NewsItem rows with UnifiedNativeAd objects.
 * getItemViewType picks type 1 for ads and 0 for news. onCreateViewHolder uses that type to
 * inflate either the ad layout or the news layout. onBindViewHolder works the type out again and
 * casts both the holder and the item to match. News rows get their text, a Picasso image and a
 * click that opens the detail screen; ad rows get their asset views filled and the ad attached.
 * The list is the caller's own instance, stored without copying.
 */
package app.news;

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

import app.live.NativeAdViewHolder;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Items mix NewsItem objects with native ad objects (UnifiedNativeAd). View type 1 marks an ad
 * and 0 marks a news row.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Each element must be a NewsItem or a UnifiedNativeAd, because onBindViewHolder casts every
	 * element to one of the two.
	 */
	public List<Object> items;
	/**
	 * Only getItemViewType reads this; it changes only whether an ad object can get type 1, not
	 * where ads sit in the list.
	 */
	public int adInterval;


	/**
	 * Looks up the four views of custom_news_layout once per holder so that binding only sets
	 * their content.
	 */
	public class NewsViewHolder extends RecyclerView.ViewHolder
	{

		public TextView authorView,dateView,headingView;
		public ImageView imageView;

		public NewsViewHolder(View view)
		{
			super(view);	

			authorView = view.findViewById(R.id.tv_author_news);
			dateView = view.findViewById(R.id.tv_date_news);
			headingView = view.findViewById(R.id.tv_heading_news);
			imageView = view.findViewById(R.id.image_news);

		}
	}

	/**
	 * context is not stored; layouts are inflated later from the parent's context in
	 * onCreateViewHolder.
	 */
	public NewsAdapter(Context context, List<Object> recyclerViewItems, int adInterval)
	{
		this.items = recyclerViewItems;
		this.adInterval = adInterval;
	}

	@Override
	public int getItemViewType(int position) {
		Object recyclerViewItem = items.get(position);
		// The result is 1 only when the item is a UnifiedNativeAd and adInterval is at least 2. For example,
		// adInterval 2 gives loop bound 3, and i = 2 qualifies; adInterval 1 gives bound 1 and
		// never returns 1.
		if (adInterval > 0) {
			// Native ad items use view type 1
			for (int i = 0; i < adInterval + adInterval / 2; i++) {
				// The index only has to reach one even, nonzero value; after that the item's class
				// alone decides the result.
				if (i != 0) {
					if (i % 2 == 0) {
						if (recyclerViewItem instanceof UnifiedNativeAd) {
							return 1;
						}
					}
				}
			}
		}
		// With adInterval below 2, ad items also get type 0. onBindViewHolder would then cast them to NewsItem
		// and throw, so adInterval must be at least 2 whenever the list holds ads.
		return 0;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Type 1 gets the ad layout wrapped in NativeAdViewHolder; 0 and any unexpected value fall
		// through to the news layout.
		switch (viewType) {
			case 1:
				View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.ad_unified,
						parent,
						false);
				return new NativeAdViewHolder(unifiedNativeLayoutView);

			case 0:
			default:
				// attachToRoot is false because the RecyclerView attaches the returned view
				// itself.
				View newsLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_news_layout, parent, false);
				return new NewsViewHolder(newsLayoutView);

		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// Recomputed from the position, so it must agree with the type that chose the holder in
		// onCreateViewHolder.
		int viewType = getItemViewType(position);

		// Every type other than 1 is bound as a news row.
		if(viewType != 1) {
			final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
			final NewsItem item = (NewsItem) items.get(position);

			// image or icon
			if ("".equals(item.imageUrl)) {
				// Only an empty string gets the placeholder; a null imageUrl goes to the Picasso
				// branch, because "".equals(null) is false.
				newsViewHolder.imageView.setImageResource(R.drawable.background_profile);
			} else {
				RequestCreator creator = Picasso.get().load(item.imageUrl);
				creator.noFade();
				// Passing a null callback means load success or failure is never reported back.
				creator.into(newsViewHolder.imageView, null);
			}

			// heading
			newsViewHolder.headingView.setText(item.title);

			// date
			newsViewHolder.dateView.setText(item.date);

			// author
			newsViewHolder.authorView.setText(item.author);

			// A new listener is set on every bind, so a recycled holder opens the article it
			// currently shows, not the one it held before.
			newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The detail screen receives the article's id and url as extras under the keys
					// id and url.
					Intent intent = new Intent(view.getContext(), NewsDetailMain.class);
					intent.putExtra("id", item.id);
					intent.putExtra("url", item.url);
					view.getContext().startActivity(intent);
				}
			});
		}
		else{
			// This cast holds because type 1 is returned only for a UnifiedNativeAd item.
			UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
			NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
			// The casts below need the headline, body, call-to-action, icon, price, store, rating
			// and advertiser views registered on adView to be TextView, Button, ImageView or
			// RatingBar as used.
			UnifiedNativeAdView adView = nativeAdViewHolder.adView;

			((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

			((TextView) adView.getBodyView()).setText(nativeAd.getBody());

			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

			NativeAd.Image icon = nativeAd.getIcon();

			// Missing optional assets are made INVISIBLE rather than GONE, so they keep their
			// space and rows keep the same layout.
			if (icon == null) {
				adView.getIconView().setVisibility(View.INVISIBLE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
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

			// Called only after every asset view has been filled, so the ad is tied to a fully
			// populated view.
			adView.setNativeAd(nativeAd);

		}

	   
	}
	
	@Override
	public int getItemCount() {
		// Ads and news are counted alike, since both sit in items.
		return items.size();
	}
}
