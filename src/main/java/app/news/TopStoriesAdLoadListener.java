package app.news;

import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * Receives the ad initialization status and takes no action on it.
 */
public class TopStoriesAdLoadListener implements c_2 {

    public final TopStoriesDetailsMain activity;

    public TopStoriesAdLoadListener(TopStoriesDetailsMain activity){
        this.activity = activity;
    }

    @Override
    public void a(b_2 initializationStatus) {

    }
}
