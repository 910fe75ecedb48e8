package app.news;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * Receives the ad initialization status and takes no action on it.
 */
public class NewsAdLoadListener implements c_2 {

    public final NewsActivityMain activity;

    public NewsAdLoadListener(NewsActivityMain activity){
        this.activity = activity;
    }

    @Override
    public void a(b_2 initializationStatus) {

    }
}
