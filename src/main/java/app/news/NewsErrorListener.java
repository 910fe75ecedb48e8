package app.news;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NewsErrorListener implements Response.ErrorListener
{

    public final NewsActivityMain activity;

    public NewsErrorListener(NewsActivityMain activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // The failure is printed and the dialog closed; the list stays empty.
        error.printStackTrace();
        activity.progressDialog.dismiss();
    }
}
