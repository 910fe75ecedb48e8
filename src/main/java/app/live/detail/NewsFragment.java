package app.live.detail;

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

import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import d.b.b.p;
import d.b.b.w.h_2;
import d.b.b.w.l;
import d.d.b.b.a.u.j_2;
import d.d.b.b.h.a.am2;
import d.d.b.b.h.a.el2;
import d.d.b.b.h.a.fb;
import d.d.b.b.h.a.g5;
import d.d.b.b.h.a.kl2;
import d.d.b.b.h.a.lk2;
import d.d.b.b.h.a.pl2;

import app.common.AppConstants;
import app.news.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows match news in a RecyclerView and mixes native ads into the same item list.
 */
public class NewsFragment extends Fragment {
    public String requestUrl = "";
    public AlertDialog progressDialog;
    public NewsAdapter newsAdapter;
    public RecyclerView newsRecycler;
    public int articleCount = 0;
    public String title = "";
    public p requestQueue;
    public String articleId = "";
    public String author = "";
    public String imageUrl = "";
    public String url = "";
    public String publishDate = "";
    public d.d.b.b.a.d_2 adLoader;
    public List<j_2> nativeAds = new ArrayList<>();
    public List<Object> items = new ArrayList<>();


    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news2, container, false);

        String seriesId = ((LiveDetailFragmentActivity) h()).seriesId;
        String matchId = ((LiveDetailFragmentActivity) h()).matchId;

        progressDialog = new g.a.j_2(view.getContext(), null, R.style.Custom, true, null, null);
        // The dialog is shown before the request is queued, and only NewsResponseListener
        // dismisses it.
        progressDialog.show();
        requestQueue = l.d(view.getContext());
        // The query takes its ids from the static AppConstants fields, so they must already be set
        // when this view is created.
        requestUrl = "http://origin-apinew.cricket.com.au/news?seriesId=" + AppConstants.seriesId + "&matchId=" + AppConstants.matchId;
        h_2 jsonObjectRequest = new h_2(0, requestUrl, null
                , new NewsResponseListener(this), new NewsErrorListener(this));
        requestQueue.a(jsonObjectRequest);

        Context context = l();
        String adUnitId = getString(R.string.native_ad_unit_ad_id);
        z.F(context, "context cannot be null");
        el2 adClient = pl2.j.b;
        fb adapterFactory = new fb();

        am2 loaderBuilder = (am2) new kl2(adClient, context, adUnitId, adapterFactory).b(context, false);

        j_2.a onUnifiedNativeAdLoadedListener = new j_2.a() {
            // This reads the adLoader field rather than the local builder. The field is assigned
            // further down, before the load call at the end of this method.
            @Override
            public void a(j_2 item) {
                nativeAds.add(item);
                if (!adLoader.a()) {
                    insertNativeAds();
                }

            }

        };



        // Each RemoteException is logged, and setup continues with the remaining steps.
        try {
            loaderBuilder.u1(new g5(onUnifiedNativeAdLoadedListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to add google native ad listener", e);
        }

        NewsAdListener adListener = new NewsAdListener(NewsFragment.this);



        try {
            loaderBuilder.a2(new lk2(adListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to set AdListener.", e);
        }
        d.d.b.b.a.d_2 builtLoader = null;
        try {
            builtLoader = new d.d.b.b.a.d_2(context, loaderBuilder.K3());
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.t2("Failed to build AdLoader.", e);
        }
        adLoader = builtLoader;

        adLoader.c(new d.d.b.b.a.e_2.a().b(), 1);
        return view;
    }

    /**
     * Static so the response listener can call it. Each call builds a new adapter over the
     * fragment's current items and articleCount.
     */
    public static void setupRecyclerView(NewsFragment fragment) {
        fragment.newsAdapter = new NewsAdapter(fragment.l(), fragment.items, fragment.articleCount);
        fragment.newsRecycler = fragment.h().findViewById(R.id.news_recycler);
        fragment.newsRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.l());
        fragment.newsRecycler.setLayoutManager(layoutManager);
        fragment.newsRecycler.setAdapter(fragment.newsAdapter);
    }


    public final void insertNativeAds() {

        // Does nothing when no ads have arrived or no articles were counted.
        if (nativeAds.size() <= 0) {
            return;
        }
        // One ad slot per five articles. For example, 12 articles give offset 2 and i runs 0 to
        // 13, so every ad is inserted at positions 5 and 10.
        int offset = articleCount / 5;
        if (articleCount > 0) {
            for (int i = 0; i < (articleCount + offset); i++) {
                for (j_2 ad : nativeAds) {
                    if (i != 0 && (i % 5 == 0)) {
                        try {
                            // Inserting past the end of items throws. The exception is swallowed
                            // and that slot is skipped.
                            items.add(i, ad);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
