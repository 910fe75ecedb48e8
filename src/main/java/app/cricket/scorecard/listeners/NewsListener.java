/*
 * Fills the top news story of a MainFrag from a JSON response. The first article in newsArticles
 * supplies the title, image address, author, publish date and detail address. These are stored on
 * the fragment and shown in its story views, with the date passed through AppConstants.formatDate
 * first.
 */
package app.cricket.scorecard.listeners;

import com.obmetra.livecricket.LiveMain.MainFrag;
import com.obmetra.livecricket.R;

import com.android.volley.Response;
import com.obmetra.livecricket.common.AppConstants;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsListener implements Response.Listener<JSONObject> {

    public final MainFrag mainFrag;

    @Override
    public void onResponse(JSONObject response) {
        try {

            // Without newsArticles the fragment is left unchanged.
            if (response.has("newsArticles")) {

                // An empty array throws here and the catch handles it. A later missing key leaves
                // the fields assigned before it already set.
                JSONObject feed = response.getJSONArray("newsArticles").getJSONObject(0);

                mainFrag.titleText = feed.getString("title");
                mainFrag.imageUrl = feed.getString("image");
                mainFrag.authorName = feed.getString("author");
                mainFrag.publishDate = feed.getString("publishDate");
                // The raw date is replaced by its formatted form before display, so publishDate
                // holds the formatted text afterwards.
                mainFrag.publishDate = AppConstants.formatDate(mainFrag.publishDate);
                mainFrag.storyDate.setText(mainFrag.publishDate);
                // detailUrl is stored on the fragment but not shown here.
                mainFrag.detailUrl = feed.getString("url");
                mainFrag.storyTitle.setText(mainFrag.titleText);
                mainFrag.storyAuthor.setText(mainFrag.authorName);
                // "" has no picture: the placeholder shows, as in the news list.
                if ("".equals(mainFrag.imageUrl)) {
                    mainFrag.storyImage.setImageResource(R.drawable.background_profile);
                } else {
                    Picasso.get().load(mainFrag.imageUrl).noFade().into(mainFrag.storyImage, null);
                }
            }
        } catch (JSONException e) {
            // Errors are only printed, so the story views keep their previous content.
            e.printStackTrace();


        }
    }

    public NewsListener(MainFrag mainFrag) {
        this.mainFrag = mainFrag;
    }
}
