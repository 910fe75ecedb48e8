package com.obmetra.livecricket.NewsMain;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.h_2;
import c.x.z;

import com.obmetra.livecricket.R;

import d.b.b.p;
import d.b.b.w.l;
import d.d.b.b.a.c_2;
import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.f_2;
import d.d.b.b.a.u.j_2;
import d.d.b.b.h.a.am2;
import d.d.b.b.h.a.el2;
import d.d.b.b.h.a.fb;
import d.d.b.b.h.a.g5;
import d.d.b.b.h.a.kl2;
import d.d.b.b.h.a.lk2;
import d.d.b.b.h.a.pl2;
import app.news.NewsAdapter;
import app.cricket.core.news.TopStoriesAdListener;
import app.news.TopStoriesAdLoadListener;
import app.news.TopStoriesErrorListener;
import app.news.TopStoriesListener;

import java.util.ArrayList;
import java.util.List;

public class TopStoriesDetailsMain extends h_2 {

    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public p requestQueue;

    public List<Object> items;

    public List<j_2> nativeAds;

    public int page = 1;


    /**
     * News API Datas
     */
    public String headline ="", summary = "", author = "", category = "", publishDate = "", imageUrl = "";

    public d_2 adLoader;

    public FrameLayout adViewContainer;

    public d.d.b.b.a.h_2 adView;

    public AlertDialog progressDialog;

    public String newsUrl = "http://origin-apinew.cricket.com.au/news/";

    public TopStoriesDetailsMain() {
        this.nativeAds = new ArrayList<>();
        this.items = new ArrayList<>();
    }


    public static void setupRecyclerView(TopStoriesDetailsMain main) {
        main.adapter = new NewsAdapter(main.getApplicationContext(), main.items, main.page);

        main.recyclerView = main.findViewById(R.id.stories_recycler);
        main.recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(main.getApplicationContext());
        main.recyclerView.setLayoutManager(manager);
        main.recyclerView.setAdapter(main.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_stories_details);

        r().r("Top Stories");
        r().n(true);
        progressDialog = new g.a.j_2(this, null, R.style.Custom, true, null, null);
        progressDialog.show();

        requestQueue = l.d(this);

        d.b.b.w.h_2 request = new d.b.b.w.h_2(0,
                newsUrl,
                null,
                new TopStoriesListener(TopStoriesDetailsMain.this), new TopStoriesErrorListener(TopStoriesDetailsMain.this));

        requestQueue.a(request);

        /*
         * AdMob Initialization
         * */


        z.h0(getApplicationContext(), new TopStoriesAdLoadListener(TopStoriesDetailsMain.this));

        adViewContainer = findViewById(R.id.adView_container);
        adView = new d.d.b.b.a.h_2(this);
        adViewContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        e_2.a builder = new e_2.a();
        builder.a.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        e_2 adRequest = builder.b();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        f_2 adSize = f_2.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        String nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);
        z.F(this, "context cannot be null");
        el2 adClientFactory = pl2.j.b;
        fb adapterCreator = new fb();
        d_2 builtLoader = null;
        am2 adLoaderBuilder = (am2) new kl2(adClientFactory, this, nativeAdUnitId, adapterCreator).b(this, false);

        j_2.a nativeAdLoadedListener = new j_2.a(){
            public final void a(j_2 nativeAd) {
                nativeAds.add(nativeAd);
                if(!adLoader.a()){
                    insertNativeAds();
                }
            }
        };
        try {
            adLoaderBuilder.u1(new g5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to add google native ad listener", e);
        }

        c_2 adListener = new TopStoriesAdListener(TopStoriesDetailsMain.this);
        try {
            adLoaderBuilder.a2(new lk2(adListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to set AdListener.", e);
        }

        try {
            builtLoader = new d_2(this, adLoaderBuilder.K3());
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.t2("Failed to build AdLoader.", e);
        }
        adLoader = builtLoader;
        adLoader.c(new e_2.a().b(),1);
    }

    public final void insertNativeAds() {
        if (nativeAds.size() <= 0) {
            return;
        }
        int offset = page / 5;
        if (page > 0) {
            for (int i = 0; i < page + offset; i++) {
                for (j_2 nativeAd : nativeAds) {
                    if (i != 0 && (i % 5 == 0)) {

                        items.add(i, nativeAd);
                    }
                }
            }
        }
    }
}
