package app.live.detail;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listens to the match news tab's native ad loader. When a load fails, the ads that did arrive
 * are placed into the list, as the loaded listener does once loading has finished.
 */
public class NewsAdListener extends AdListener {
    public final NewsFragment fragment;

    public NewsAdListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (!fragment.adLoader.isLoading()) {
            fragment.insertNativeAds();
        }
    }
}
