package app.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live.NativeAdViewHolder;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.R;

import d.b.a.a.a;
import d.d.b.b.a.u.j_2;
import d.d.b.b.h.a.v2;
import d.d.b.b.h.a.w4;
import d.g.a.u;
import d.g.a.y;

import java.util.List;

/**
 * Items mix NewsItem objects with native ad objects (j_2). View type 1 marks an ad and 0 marks a
 * news row.
 */
public class NewsAdapter extends RecyclerView.g_2<RecyclerView.d0> {

	public List<Object> items;
	public int adInterval;


	public class NewsViewHolder extends RecyclerView.d0
	{

		public TextView authorView,dateView,headingView;
		public ImageView imageView;

		public NewsViewHolder(View view)
		{
			super(view);	

			authorView = (TextView) view.findViewById(R.id.tv_author_news);
			dateView = (TextView) view.findViewById(R.id.tv_date_news);
			headingView = (TextView) view.findViewById(R.id.tv_heading_news);
			imageView = (ImageView) view.findViewById(R.id.image_news);

		}
	}

	public NewsAdapter(Context context, List<Object> recyclerViewItems, int adInterval)
	{
		this.items = recyclerViewItems;
		this.adInterval = adInterval;
	}

	@Override
	public int j(int position) {
		Object recyclerViewItem = items.get(position);
		// The result is 1 only when the item is a j_2 and adInterval is at least 2. For example,
		// adInterval 2 gives loop bound 3, and i = 2 qualifies; adInterval 1 gives bound 1 and
		// never returns 1.
		if (adInterval > 0) {
			// Native ad items use view type 1
			for (int i = 0; i < adInterval + adInterval / 2; i++) {
				if (i != 0) {
					if (i % 2 == 0) {
						if (recyclerViewItem instanceof j_2) {
							return 1;
						}
					}
				}
			}
		}
		// With adInterval below 2, ad items also get type 0. m would then cast them to NewsItem
		// and throw, so adInterval must be at least 2 whenever the list holds ads.
		return 0;
	}


	@Override
	public RecyclerView.d0 o(ViewGroup parent, int viewType)
	{
		// Any type other than 1 falls through to the news layout.
		switch (viewType) {
			case 1:
				View unifiedNativeLayoutView = a.B(
						parent,
						R.layout.ad_unified,
						parent,
						false);
				return new NativeAdViewHolder(unifiedNativeLayoutView);

			case 0:
			default:
				View newsLayoutView = a.B(parent, R.layout.custom_news_layout, parent, false);
				return new NewsViewHolder(newsLayoutView);

		}
	}

	@Override
	public void m(RecyclerView.d0 holder, int position)
	{
		// Recomputed from the position, so it must agree with the type that chose the holder in o.
		int viewType = j(position);

		if(viewType != 1) {
			final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
			final NewsItem item = (NewsItem) items.get(position);

			// image or icon
			if ("".equals(item.imageUrl)) {
				newsViewHolder.imageView.setImageResource(R.drawable.background_profile);
			} else {
				y creator = u.d().e(item.imageUrl);
				creator.c = true;
				creator.b(newsViewHolder.imageView, null);
			}

			// heading
			newsViewHolder.headingView.setText(item.title);

			// date
			newsViewHolder.dateView.setText(item.date);

			// author
			newsViewHolder.authorView.setText(item.author);

			// Clicking the row opens the detail screen with that row's article id and url,
			// captured through the final item.
			newsViewHolder.a_4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(view.getContext(), NewsDetailMain.class);
					intent.putExtra("id", item.id);
					intent.putExtra("url", item.url);
					view.getContext().startActivity(intent);
				}
			});
		}
		else{
			j_2 nativeAd = (j_2) items.get(position);
			NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
			UnifiedNativeAdView adView = nativeAdViewHolder.adView;

			((TextView) adView.getHeadlineView()).setText(nativeAd.e());

			((TextView) adView.getBodyView()).setText(nativeAd.c());

			((Button) adView.getCallToActionView()).setText(nativeAd.d());

			// The icon field is read through the w4 type, so any other ad implementation throws
			// ClassCastException here.
			v2 icon = ((w4) nativeAd).c;

			// Absent assets are set INVISIBLE rather than GONE, so the ad layout keeps its space.
			if (icon == null) {
				adView.getIconView().setVisibility(View.INVISIBLE);
			} else {
				((ImageView) adView.getIconView()).setImageDrawable(icon.b);
				adView.getIconView().setVisibility(View.VISIBLE);
			}

			if (nativeAd.g() == null) {
				adView.getPriceView().setVisibility(View.INVISIBLE);
			} else {
				adView.getPriceView().setVisibility(View.VISIBLE);
				((TextView) adView.getPriceView()).setText(nativeAd.g());
			}

			if (nativeAd.i() == null) {
				adView.getStoreView().setVisibility(View.INVISIBLE);
			} else {
				adView.getStoreView().setVisibility(View.VISIBLE);
				((TextView) adView.getStoreView()).setText(nativeAd.i());
			}

			if (nativeAd.h() == null) {
				adView.getStarRatingView().setVisibility(View.INVISIBLE);
			} else {
				((RatingBar) adView.getStarRatingView())
						.setRating(nativeAd.h().floatValue());
				adView.getStarRatingView().setVisibility(View.VISIBLE);
			}

			if (nativeAd.b() == null) {
				adView.getAdvertiserView().setVisibility(View.INVISIBLE);
			} else {
				((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
				adView.getAdvertiserView().setVisibility(View.VISIBLE);
			}

			// Called after every asset view has been filled and shown or hidden.
			adView.setNativeAd(nativeAd);

		}

	   
	}
	
	@Override
	public int h() {
		// The count includes ad items as well as news items.
		return items.size();
	}
}
