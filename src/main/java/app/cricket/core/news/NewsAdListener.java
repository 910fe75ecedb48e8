package app.cricket.core.news;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obmetra.livecricket.NewsMain.NewsActivityMain;

/**
 * AdListener of the news screen's native ad loader. When a load fails and the loader has finished,
 * the native ads that did arrive are placed in the list.
 */
public class NewsAdListener extends AdListener {

    public final NewsActivityMain activity;

    public NewsAdListener(NewsActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (!activity.adLoader.isLoading()) {
            activity.insertNativeAds();
        }
    }
}
