/*
 * Turns a top stories JSON reply into NewsItem rows on the top stories screen and then shows them.
 * Each article is staged through the screen's title, articleId, author, imageUrl, url and
 * publishDate fields before it is added to items, so those fields keep the last article's values.
 * A full parse closes the dialog, inserts native ads and sets up the list; a JSONException skips
 * the ads but still closes the dialog and sets up the list.
 */
package app.news;

import com.obmetra.livecricket.common.AppConstants;

import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopStoriesListener implements Response.Listener<JSONObject> {

    public final TopStoriesDetailsMain activity;

    public TopStoriesListener(TopStoriesDetailsMain activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {

            JSONArray newsArticles = response.getJSONArray("newsArticles");
            // With zero articles the loop is skipped and the screen still closes the dialog and
            // builds an empty list.
            for (int i = 0; i < newsArticles.length(); i++) {
                JSONObject jsonObject = newsArticles.getJSONObject(i);
                // news title
                activity.title = jsonObject.getString("title");
                // news id
                activity.articleId = jsonObject.getString("id");
                // news author
                activity.author = jsonObject.getString("author");
                // news image
                activity.imageUrl = jsonObject.getString("image");
                // news url
                activity.url = jsonObject.getString("url");
                // news postDate
                activity.publishDate = jsonObject.getString("publishDate");
                // publishDate is overwritten with its formatted form, so the item never holds the
                // raw string.
                activity.publishDate = AppConstants.formatDate(activity.publishDate);

                activity.items.add(new NewsItem(activity.articleId, activity.title, activity.author, activity.imageUrl, activity.url, activity.publishDate));

                // page counts articles parsed, one per loop pass; three articles raise it by
                // three.
                activity.page = activity.page + 1;
            }

            // Reached only when every article parses. On a JSONException the catch closes the dialog and builds the list;
            // items already added remain.
            activity.progressDialog.dismiss();
            // Runs before setupRecyclerView, so any changes it makes to the screen exist when the
            // list is built.
            activity.insertNativeAds();
            activity.setupRecyclerView(activity);

        }

        catch(JSONException je){
            je.printStackTrace();
            activity.progressDialog.dismiss();
            activity.setupRecyclerView(activity);
        }
    }
    
    
}
