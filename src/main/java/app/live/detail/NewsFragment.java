/*
 * Shows the news for the current series and match as a list with native ads mixed in. onCreateView
 * resets the list state and shows a progress dialog. It then queues one Volley GET for the news
 * JSON, keyed by the activity's seriesId and matchId, and starts loading one native ad.
 * NewsResponseListener parses the answer and builds the recycler, while NewsErrorListener and
 * onDestroyView close the dialog. The articles and the ad can arrive in either order, and both
 * paths call insertNativeAds, so the ads reach the list whichever comes last.
 */
package app.live.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import com.obmetra.livecricket.common.AppConstants;
import app.news.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    public String requestUrl = "";
    public AlertDialog progressDialog;
    public NewsAdapter newsAdapter;
    public RecyclerView newsRecycler;
    /**
     * Counts parsed articles only, not the ads mixed into items; insertNativeAds spaces the ads
     * from this number.
     */
    public int articleCount = 0;
    /**
     * title through publishDate hold the fields of the article that NewsResponseListener parsed
     * last; each pass of its loop overwrites them.
     */
    public String title = "";
    public RequestQueue requestQueue;
    public String articleId = "";
    public String author = "";
    public String imageUrl = "";
    public String url = "";
    public String publishDate = "";
    public AdLoader adLoader;
    /**
     * Filled by the loaded callback, which keeps every ad it receives.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Holds NewsItem and UnifiedNativeAd objects in display order, hence the Object element type;
     * it is handed to NewsAdapter.
     */
    public List<Object> items = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news2, container, false);
        // A view made again on this fragment (the pager rebuilds a far tab) starts from an empty list
        items.clear();
        nativeAds.clear();
        articleCount = 0;

        AppConstants.seriesId = ((LiveDetailFragmentActivity) getActivity()).seriesId;
        AppConstants.matchId = ((LiveDetailFragmentActivity) getActivity()).matchId;

        progressDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        // The dialog is shown before the request is queued, and only NewsResponseListener
        // dismisses it on an answer (NewsErrorListener on a failure, onDestroyView when the view goes).
        progressDialog.show();
        // A new queue is made for each view, so the cancelAll in onDestroyView reaches only this
        // view's requests.
        requestQueue = Volley.newRequestQueue(view.getContext());
        // The two ids are joined straight into the query. For example, seriesId 123 and matchId
        // 456 give seriesId=123&matchId=456.
        requestUrl = "http://origin-apinew.cricket.com.au/news?seriesId=" + AppConstants.seriesId + "&matchId=" + AppConstants.matchId;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, requestUrl, null
                , new NewsResponseListener(this), new NewsErrorListener(this));
        requestQueue.add(jsonObjectRequest);

        Context context = getContext();
        String adUnitId = getString(R.string.native_ad_unit_ad_id);

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // This reads the adLoader field. The field is assigned
            // further down, before the load call at the end of this method.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd item) {
                nativeAds.add(item);
                // Ads go into the list only once the loader reports it is no longer loading.
                if (!adLoader.isLoading()) {
                    insertNativeAds();
                }

            }

        };



        NewsAdListener adListener = new NewsAdListener(NewsFragment.this);



        adLoader = new AdLoader.Builder(context, adUnitId).forUnifiedNativeAd(onUnifiedNativeAdLoadedListener)
                .withAdListener(adListener).build();

        adLoader.loadAds(new AdRequest.Builder().build(), 1);
        return view;
    }

    /**
     * An answer still out would reach a view that is gone; onCreateView asks again when the view is
     * made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The predicate accepts every request, so all requests in this queue are cancelled.
        requestQueue.cancelAll(request -> true);
        progressDialog.dismiss();
    }

    /**
     * Called by NewsResponseListener after parsing, on success and on a parse failure alike. A new
     * adapter is built each time. news_recycler is found through the activity's views rather than
     * the view inflated in onCreateView.
     */
    public static void setupRecyclerView(NewsFragment fragment) {
        fragment.newsAdapter = new NewsAdapter(fragment.getContext(), fragment.items, fragment.articleCount);
        fragment.newsRecycler = fragment.getActivity().findViewById(R.id.news_recycler);
        fragment.newsRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.newsRecycler.setLayoutManager(layoutManager);
        fragment.newsRecycler.setAdapter(fragment.newsAdapter);
    }


    /**
     * Inserts each collected ad at every nonzero multiple of 5 below articleCount + articleCount /
     * 5. For 12 articles, offset is 2 and i runs 0 to 13. One ad then goes in at 5 and at 10,
     * giving articles 0-4, ad, articles 5-8, ad, articles 9-11. An insert past the list's end
     * throws IndexOutOfBoundsException, which the empty catch drops.
     */
    public final void insertNativeAds() {

        // With no ad yet, the list is left as is; the ad callback calls this method again once its
        // load finishes.
        if (nativeAds.size() <= 0) {
            return;
        }
        int offset = articleCount / 5;
        // With no articles yet, nothing is inserted; NewsResponseListener calls this method again
        // after parsing.
        if (articleCount > 0) {
            for (int i = 0; i < (articleCount + offset); i++) {
                for (UnifiedNativeAd ad : nativeAds) {
                    if (i != 0 && (i % 5 == 0)) {
                        try {
                            items.add(i, ad);
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // newsAdapter stays null until setupRecyclerView has run; after that, the adapter is
            // told its data changed.
            if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
        }
    }
}
