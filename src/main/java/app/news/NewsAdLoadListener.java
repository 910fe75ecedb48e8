/*
 * Keeps a reference to the news activity and serves as its ads-initialization callback. The
 * completion callback has an empty body and reads neither the status nor the stored activity.
 */
package app.news;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NewsAdLoadListener implements OnInitializationCompleteListener {

    public final NewsActivityMain activity;

    public NewsAdLoadListener(NewsActivityMain activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
