package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;

import d.b.b.q.b_2;
import d.g.a.u;
import d.g.a.y;

import app.cricket.scorecard.util.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills MainFrag's story card from the first entry of newsArticles only.
 */
public class NewsListener implements b_2 {

    public final MainFrag mainFrag;

    @Override
    public void a(Object response) {
        try {

            JSONObject responseMainFrag = (JSONObject) response;

            // Without newsArticles, nothing changes. An empty array throws at getJSONObject(0)
            // before any field is set.
            if (responseMainFrag.has("newsArticles")) {

                JSONObject feed = responseMainFrag.getJSONArray("newsArticles").getJSONObject(0);

                // A missing key throws partway through, leaving earlier fields updated and later
                // ones as they were.
                mainFrag.titleText = feed.getString("title");
                mainFrag.imageUrl = feed.getString("image");
                mainFrag.authorName = feed.getString("author");
                mainFrag.publishDate = feed.getString("publishDate");
                // The raw publishDate is replaced by its formatted form and is not kept.
                mainFrag.publishDate = AppConstants.formatDate(mainFrag.publishDate);
                mainFrag.storyDate.setText(mainFrag.publishDate);
                mainFrag.articleUrl = feed.getString("url");
                mainFrag.storyTitle.setText(mainFrag.titleText);
                mainFrag.storyAuthor.setText(mainFrag.authorName);
                y request = u.d().e(mainFrag.imageUrl);
                request.c = true;
                request.b(mainFrag.storyImage, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();


        }
    }

    public NewsListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }
}
