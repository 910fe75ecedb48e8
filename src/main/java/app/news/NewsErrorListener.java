package app.news;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;

import d.b.b.q;
import d.b.b.u;

public class NewsErrorListener implements q.a
{

    public final NewsActivityMain activity;

    public NewsErrorListener(NewsActivityMain activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(u error)
    {
        // The failure is only printed. The dialog and list are left unchanged.
        error.printStackTrace();
    }
}
