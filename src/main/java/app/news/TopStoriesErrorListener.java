package app.news;

import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import d.b.b.q;
import d.b.b.u;

public class TopStoriesErrorListener implements q.a {

    public final TopStoriesDetailsMain activity;

    public TopStoriesErrorListener(TopStoriesDetailsMain activity){
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        // The failure is only printed. The dialog and list are left unchanged.
        error.printStackTrace();
    }
}
