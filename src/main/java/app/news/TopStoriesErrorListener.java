package app.news;

import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TopStoriesErrorListener implements Response.ErrorListener {

    public final TopStoriesDetailsMain activity;

    public TopStoriesErrorListener(TopStoriesDetailsMain activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The failure is printed and the dialog closed; the list stays empty.
        error.printStackTrace();
        activity.progressDialog.dismiss();
    }
}
