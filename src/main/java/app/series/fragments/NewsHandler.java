/*
 * Builds the news list from the matches reply. Each match that carries a matchWrapArticle is
 * turned into a NewsItem appended to the fragment's newsItems, and each one raises articleCount.
 * The fragment uses that count for NewsAdapter and for placing ads in insertAdsIntoList. Whether
 * the parse succeeds or fails partway, the handler closes the dialog and calls bindNewsList.
 */
package app.series.fragments;

import app.news.NewsItem;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsHandler implements com.android.volley.Response.Listener<JSONObject> {
    public final NewsFragment fragment;

    public NewsHandler(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public void onResponse(JSONObject newsResponse) {
        try {
            JSONObject matchList = newsResponse.getJSONObject("matchList");
            JSONArray matchesArray = matchList.getJSONArray("matches");

            for (int i = 0; i < matchesArray.length(); i++) {
                JSONObject match = matchesArray.getJSONObject(i);

                // Matches without an article are skipped and do not count, so articleCount equals
                // the number of NewsItems that this handler added.
                if (match.has("matchWrapArticle")) {
                    JSONObject selectedArticle = match.getJSONObject("matchWrapArticle");
                    // Once matchWrapArticle is present, all six of its keys are required.
                    fragment.title = selectedArticle.getString("title");
                    fragment.articleId = selectedArticle.getString("id");
                    fragment.author = selectedArticle.getString("author");
                    fragment.imageUrl = selectedArticle.getString("image");
                    fragment.url = selectedArticle.getString("url");
                    fragment.publishDate = selectedArticle.getString("publishDate");

                    // The stored publishDate is the output of AppConstants.formatNewsDate, not the
                    // raw string.
                    fragment.publishDate = AppConstants.formatNewsDate(fragment.publishDate);

                    fragment.newsItems.add(new NewsItem(fragment.articleId, fragment.title, fragment.author, fragment.imageUrl, fragment.url, fragment.publishDate));
                    // Raised only after the add succeeds; for example, three articles give an
                    // articleCount of 3.
                    fragment.articleCount = fragment.articleCount + 1;
                }

            }

            // Binding happens once, after the loop. A missing article key throws before this point
            // and the catch closes the dialog and binds the articles read so far.
            fragment.progressDialog.dismiss();
            NewsFragment.bindNewsList(fragment);

        } catch (JSONException e) {
            // In this branch the count and list hold only the articles added before the failing
            // entry.
            e.printStackTrace();
            fragment.progressDialog.dismiss();
            NewsFragment.bindNewsList(fragment);
        }
    }
}
