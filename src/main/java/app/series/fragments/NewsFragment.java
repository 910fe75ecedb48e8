package app.series.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.x.z;

import com.obmetra.livecricket.R;

import d.d.b.b.h.a.am2;
import d.d.b.b.h.a.el2;
import d.d.b.b.h.a.fb;
import d.d.b.b.h.a.g5;
import d.d.b.b.h.a.kl2;
import d.d.b.b.h.a.lk2;
import d.d.b.b.h.a.pl2;

import app.news.NewsAdapter;
import app.cricket.main.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows match wrap articles from the matches endpoint and mixes in native ads from a loader that L
 * starts.
 */
public class NewsFragment extends Fragment {

    // News items together with the native ads placed between them
    public List<Object> newsItems;
    public List<d.d.b.b.a.u.j_2> nativeAds = new ArrayList<>();
    public d.d.b.b.a.d_2 adLoader;
    public RecyclerView newsRecycler;

    public NewsAdapter newsAdapter;

    public AlertDialog progressDialog;
    public d.b.b.p requestQueue;

    public String imageUrl = "", articleId = "", author = "", title = "", publishDate = "", url = "";
    public int articleCount = 0;
    public String newsUrl;


    public NewsFragment() {
        newsItems = new ArrayList<>();
    }

    public static void bindNewsList(NewsFragment fragment) {

        // articleCount must already hold the final number of articles, so this method runs only
        // after the loop in NewsHandler.
        fragment.newsAdapter = new NewsAdapter(fragment.l(), fragment.newsItems, fragment.articleCount);

        // Looks up news_recycler in the object returned by h(), not in this fragment's own view.
        fragment.newsRecycler = (RecyclerView) fragment.h().findViewById(R.id.news_recycler);
        fragment.newsRecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.l());
        fragment.newsRecycler.setLayoutManager(linearLayoutManager);

        fragment.newsRecycler.setAdapter(fragment.newsAdapter);
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        Context dialogContext = view.getContext();
        progressDialog = new g.a.j_2(dialogContext, null, R.style.Custom, true, null, null);
        progressDialog.show();

        requestQueue = d.b.b.w.l.d(view.getContext());

        newsUrl = "http://origin-apinew.cricket.com.au/matches/" + AppConstants.matchPath;
        d.b.b.w.h_2 newsRequest = new d.b.b.w.h_2(0, newsUrl, null, new NewsHandler(this), new NewsErrorHandler(this));
        requestQueue.a(newsRequest);

        // Build the native ad loader
        Context adContext = l();
        String adUnitId = w(R.string.native_ad_unit_ad_id);
        z.F(adContext, "context cannot be null");
        el2 adClient = pl2.j.b;
        fb adapterCreator = new fb();
        am2 loaderBuilder = (am2) new kl2(adClient, adContext, adUnitId, adapterCreator).b(adContext, false);

        // Ads can arrive before the news response. At that point articleCount is 0, so
        // insertAdsIntoList places nothing, and the ad stays only in nativeAds.
        d.d.b.b.a.u.j_2.a nativeAdListener = unifiedNativeAd -> {
            nativeAds.add(unifiedNativeAd);
            if (!adLoader.a()) {
                insertAdsIntoList();
            }
        };
        try {
            loaderBuilder.u1(new g5(nativeAdListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to add google native ad listener", e);
        }

        NewsAdListener adListener = new NewsAdListener(this);
        try {
            loaderBuilder.a2(new lk2(adListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to set AdListener.", e);
        }

        d.d.b.b.a.d_2 loader = null;
        try {
            loader = new d.d.b.b.a.d_2(adContext, loaderBuilder.K3());
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.t2("Failed to build AdLoader.", e);
        }
        adLoader = loader;
        loader.c(new d.d.b.b.a.e_2.a().b(), 1);

        return view;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    // Places the loaded native ads at every fifth position of the list
    public final void insertAdsIntoList() {
        if (nativeAds.size() <= 0) {
            return;
        }

        if (articleCount > 0) {
            int multiplier = articleCount / 5;
            int adNum = 0;

            for (int i = 0; i < articleCount + multiplier; i++) {
                for (d.d.b.b.a.u.j_2 ad : nativeAds) {
                    if ((i == 0) || (i % 5) != 0) {
                        continue;
                    }
                    adNum = i;
                    newsItems.add(adNum, ad);
                }
            }
        }
    }
}
