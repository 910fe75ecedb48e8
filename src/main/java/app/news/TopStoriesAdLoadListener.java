/*
 * Keeps a reference to the top stories screen as its ads-initialization callback. The completion
 * callback body is empty and reads neither the status nor the stored screen.
 */
package app.news;

import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class TopStoriesAdLoadListener implements OnInitializationCompleteListener {

    public final TopStoriesDetailsMain activity;

    public TopStoriesAdLoadListener(TopStoriesDetailsMain activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
