/*
 * Shows a list of cricket news fetched as JSON with Volley and mixes native ads into it, plus an
 * adaptive banner and an interstitial on back. onCreate starts three separate async paths: the
 * news request (handled by NewsListener and NewsErrorListener), the banner load, and a request for
 * one native ad. The shared state is items, which holds articles and ads together, and nativeAds.
 * Once the ad loader stops loading, insertNativeAds places ads at every fifth index and refreshes
 * the adapter if setupRecyclerView has already built it.
 */
package com.obmetra.livecricket.NewsMain;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import app.cricket.scorecard.ads.AdManager;
import app.news.NewsAdLoadListener;
import app.cricket.core.news.NewsAdListener;
import app.news.NewsAdapter;
import app.news.NewsErrorListener;
import app.news.NewsListener;

import java.util.ArrayList;
import java.util.List;

public class NewsActivityMain extends AppCompatActivity {

    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public RequestQueue requestQueue;

    /**
     * Element type is Object because article objects and UnifiedNativeAd entries share this list;
     * setupRecyclerView hands this list to the adapter.
     */
    public List<Object> items;

    public List<UnifiedNativeAd> nativeAds;

    /**
     * Starts at 1 and is used both as the adapter's constructor argument and as the scan limit in
     * insertNativeAds; nothing in this class changes it.
     */
    public int page = 1;


    /**
     * News API Datas
     */
    public String imageUrl ="", articleId = "", author = "", title = "", publishDate = "", url = "";

    public AdLoader adLoader;

    public InterstitialAd interstitialAd;

    public FrameLayout adViewContainer;

    public AdView adView;

    public AdManager adHelper;

    public AlertDialog progressDialog;

    public String newsUrl = "http://origin-apinew.cricket.com.au/news";

    /**
     * Both lists are created before onCreate, so async callbacks can add to them whenever they
     * fire.
     */
    public NewsActivityMain() {
        this.nativeAds = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Interstitial Ad
     */
    @Override
    public void onBackPressed() {
        //Ads
        interstitialAd = AdManager.interstitialAd;
        // The interstitial comes from a static field on AdManager, not from this instance's
        // adHelper. When an ad is ready, leaving waits until the ad is closed; otherwise back
        // works as usual.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();

            // The listener is attached after show(). On close it calls finish() to leave the
            // screen.
            interstitialAd.setAdListener(new AdListener (){
                @Override
                public void onAdClosed(){
                    finish();
                }
            });

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds the adapter from whatever items and page hold at the moment of the call. It must run
     * after setContentView because it looks up news_recycler.
     */
    public static void setupRecyclerView(NewsActivityMain main) {
        main.adapter = new NewsAdapter(main.getApplicationContext(), main.items, main.page);

        main.recyclerView = main.findViewById(R.id.news_recycler);
        main.recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(main.getApplicationContext());
        main.recyclerView.setLayoutManager(manager);
        main.recyclerView.setAdapter(main.adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        adHelper = new AdManager(getApplicationContext());
        adHelper.init();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("News");
        progressDialog = new SpotsDialog(this, R.style.Custom);
        // The spinner stays up after onCreate returns; nothing in this class dismisses it.
        progressDialog.show();

        requestQueue = Volley.newRequestQueue(this);

        // GET with no request body; the success and error handlers each receive this activity
        // instance.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                newsUrl,
                null,
                new NewsListener(NewsActivityMain.this), new NewsErrorListener(NewsActivityMain.this));

        requestQueue.add(request);

        /*
         * AdMob Initialization
         * */


        MobileAds.initialize(getApplicationContext(), new NewsAdLoadListener(NewsActivityMain.this));

        adViewContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adViewContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequest adRequest = builder.build();

        // Adaptive banners need a width in dp, found as screen pixels divided by density. For
        // example, 1080 px at density 3.0 gives 360 dp; the int cast drops any fraction.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        String nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        // Runs once per loaded ad. Ads are placed only after isLoading() reports false, so
        // insertion happens in one pass rather than per callback.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener(){
            public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                nativeAds.add(nativeAd);
                if(!adLoader.isLoading()){
                    insertNativeAds();
                }
            }
        };

        AdListener adListener = new NewsAdListener(NewsActivityMain.this);
        adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdLoadedListener).withAdListener(adListener).build();
        // The count of 1 requests a single native ad.
        adLoader.loadAds(new AdRequest.Builder().build(),1);
    }

    /**
     * At each index that is a nonzero multiple of 5, inserts every loaded ad; scanning to page +
     * page/5 reaches slots pushed forward by earlier insertions. With 10 articles and page 11,
     * offset is 2 and i runs 0 to 11. An ad goes in at 5, shifting articles to 6..10, and another
     * at 10. Several loaded ads all go in at the same index. With items empty, the scan stops at
     * index 1.
     */
    public final void insertNativeAds() {
        if (nativeAds.size() <= 0) {
            return;
        }
        int offset = page / 5;
        if (page > 0) {
            for (int i = 0; i < page + offset; i++) {
                // page counts the articles plus one, so the last slot can lie past the list's end
                if (i > items.size()) break;
                for (UnifiedNativeAd nativeAd : nativeAds) {
                    if (i != 0 && (i % 5 == 0)) {

                        // add accepts i equal to the size (that appends) but throws beyond it,
                        // which the break above prevents.
                        items.add(i, nativeAd);
                    }
                }
            }
            // The adapter stays null until setupRecyclerView runs, so ads placed earlier are
            // already in items when the adapter is created.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
