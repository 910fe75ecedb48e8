/*
 * Turns the news JSON answer into list items for NewsFragment. Each entry of the newsArticles
 * array becomes a NewsItem appended to the fragment's items, and articleCount goes up with each
 * one. After the loop, the listener closes the dialog, has the fragment insert native ads, and
 * then builds the recycler.
 */
package app.live.detail;

import com.android.volley.Response;
import com.obmetra.livecricket.common.AppConstants;
import app.news.NewsItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class NewsResponseListener implements Response.Listener<JSONObject> {
    public final NewsFragment fragment;

    public NewsResponseListener(NewsFragment newsFragment) {
        fragment = newsFragment;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

        // A missing key throws JSONException and stops parsing. Items already added stay, but the
        // catch closes the dialog and builds the list from them.
        try {
            JSONArray newsArticles = jsonObject.getJSONArray("newsArticles");
            for (int i = 0; i < newsArticles.length(); i++) {
                JSONObject cardObject = newsArticles.getJSONObject(i);
                fragment.title = cardObject.getString("title");
                fragment.articleId = cardObject.getString("id");
                fragment.author = cardObject.getString("author");
                fragment.imageUrl = cardObject.getString("image");
                fragment.url = cardObject.getString("url");
                fragment.publishDate = cardObject.getString("publishDate");
                // The formatted date replaces the raw string before the item is built.
                fragment.publishDate = AppConstants.formatDate(fragment.publishDate);

                NewsItem cardItem = new NewsItem(fragment.articleId, fragment.title, fragment.author, fragment.imageUrl, fragment.url,
                        fragment.publishDate);
                fragment.items.add(cardItem);
                fragment.articleCount++;
            }

            fragment.progressDialog.dismiss();
            // Inserting the ads before setupRecyclerView means the new adapter is built over a
            // list that already holds any ads loaded first.
            fragment.insertNativeAds();
            NewsFragment.setupRecyclerView(fragment);

        } catch (JSONException e) {
            e.printStackTrace();
            fragment.progressDialog.dismiss();
            // Unlike the success path, no ads are inserted here.
            NewsFragment.setupRecyclerView(fragment);
        }

    }
}
