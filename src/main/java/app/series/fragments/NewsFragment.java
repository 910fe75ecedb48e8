package app.series.fragments;

import android.app.AlertDialog;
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
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import app.news.NewsAdapter;
import com.obmetra.livecricket.common.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows match wrap articles from the matches endpoint and mixes in native ads from a loader that
 * onCreateView starts.
 */
public class NewsFragment extends Fragment {

    // News items together with the native ads placed between them
    public List<Object> newsItems;
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;
    public RecyclerView newsRecycler;

    public NewsAdapter newsAdapter;

    public AlertDialog progressDialog;
    public RequestQueue requestQueue;

    public String imageUrl = "", articleId = "", author = "", title = "", publishDate = "", url = "";
    public int articleCount = 0;
    public String newsUrl;


    public NewsFragment() {
        newsItems = new ArrayList<>();
    }

    public static void bindNewsList(NewsFragment fragment) {

        // articleCount must already hold the final number of articles, so this method runs only
        // after the loop in NewsHandler.
        fragment.newsAdapter = new NewsAdapter(fragment.getContext(), fragment.newsItems, fragment.articleCount);

        // Looks up news_recycler in this fragment's own view.
        fragment.newsRecycler = fragment.getView().findViewById(R.id.news_recycler);
        fragment.newsRecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.newsRecycler.setLayoutManager(linearLayoutManager);

        fragment.newsRecycler.setAdapter(fragment.newsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // A view made again on this fragment starts from an empty list
        newsItems.clear();
        nativeAds.clear();
        articleCount = 0;

        progressDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        progressDialog.show();

        requestQueue = Volley.newRequestQueue(view.getContext());

        newsUrl = "http://origin-apinew.cricket.com.au/matches/" + AppConstants.matchPath;
        JsonObjectRequest newsRequest = new JsonObjectRequest(Request.Method.GET, newsUrl, null, new NewsHandler(this), new NewsErrorHandler(this));
        requestQueue.add(newsRequest);

        // Build the native ad loader
        String adUnitId = getString(R.string.native_ad_unit_ad_id);

        // Ads can arrive before the news response. At that point articleCount is 0, so
        // insertAdsIntoList places nothing, and the ad stays only in nativeAds.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = unifiedNativeAd -> {
            nativeAds.add(unifiedNativeAd);
            if (!adLoader.isLoading()) {
                insertAdsIntoList();
            }
        };

        NewsAdListener adListener = new NewsAdListener(this);
        adLoader = new AdLoader.Builder(getContext(), adUnitId).forUnifiedNativeAd(nativeAdListener)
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
        requestQueue.cancelAll(request -> true);
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Places the loaded native ads at every fifth position of the list
    public final void insertAdsIntoList() {
        if (nativeAds.size() <= 0) {
            return;
        }

        if (articleCount > 0) {
            int multiplier = articleCount / 5;

            for (int i = 0; i < articleCount + multiplier; i++) {
                for (UnifiedNativeAd ad : nativeAds) {
                    if ((i == 0) || (i % 5) != 0) {
                        continue;
                    }
                    newsItems.add(i, ad);
                }
            }
            if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
        }
    }
}
