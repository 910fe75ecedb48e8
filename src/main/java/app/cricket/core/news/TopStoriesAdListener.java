package app.cricket.core.news;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

/**
 * AdListener of the top stories screen's native ad loader. When a load fails and the loader has
 * finished, the native ads that did arrive are placed in the list.
 */
public class TopStoriesAdListener extends AdListener {

    public final TopStoriesDetailsMain activity;

    public TopStoriesAdListener(TopStoriesDetailsMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (!activity.adLoader.isLoading()) {
            activity.insertNativeAds();
        }
    }
}
