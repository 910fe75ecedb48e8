package app.series.fragments;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * AdListener of the series news tab's native ad loader. When a load fails and the loader has
 * finished, the native ads that did arrive are placed in the list.
 */
public class NewsAdListener extends AdListener {
    public final NewsFragment fragment;

    public NewsAdListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (!fragment.adLoader.isLoading()) {
            fragment.insertAdsIntoList();
        }
    }
}
