/*
 * Shows player rankings for one player type as swipeable tabs, one per match format, with an
 * interstitial on back and an adaptive banner. It copies the "gender", "type" and "playerType"
 * extras into static AppConstants fields before adding the tab fragments. Those fields are shared
 * with ActivityRankDetail, which writes gender and type too. The interstitial and banner requests
 * both start in onCreate.
 */
package com.obmetra.livecricket.RankingMain;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.R;

import app.ranking.callbacks.FragPlayerListener;
import app.ranking.fetch.OdiRankingFragment;
import app.ranking.fetch.T20iRankingFragment;
import app.ranking.fetch.TestRankingFragment;
import app.series.adapter.SeriesPagerAdapter;
import com.obmetra.livecricket.common.AppConstants;

public class FragPlayer extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String rankingStatus;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        // The ad is shown only if loading has finished. finish() and the default back handling run
        // immediately afterwards in both cases.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_fragment);

        Intent intent = getIntent();
        rankingStatus = intent.getStringExtra("status");

        // These three static fields are overwritten each time this screen is created. Opening
        // another ranking screen replaces them, even while this one is still in the back stack.
        AppConstants.gender = intent.getStringExtra("gender");
        AppConstants.type = intent.getStringExtra("type");
        AppConstants.playerType = intent.getStringExtra("playerType");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        SeriesPagerAdapter adapter= new SeriesPagerAdapter(getSupportFragmentManager());

        // "womens" yields T-20 and ODI tabs, and every other gender value adds Test. A null gender
        // extra throws a NullPointerException here.
        if (AppConstants.gender.equals("womens")){
            adapter.addFragment(new T20iRankingFragment(), "T-20");
            adapter.addFragment(new OdiRankingFragment(), "ODI");
        }
        else {
            adapter.addFragment(new T20iRankingFragment(), "T-20");
            adapter.addFragment(new OdiRankingFragment(), "ODI");
            adapter.addFragment(new TestRankingFragment(), "Test");
        }


        // The adapter receives all its fragments before setupWithViewPager reads its pages to
        // create the tabs.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // The callback object receives this activity; the interstitial and banner requests below
        // start without waiting for it.
        MobileAds.initialize(getApplicationContext(), new FragPlayerListener(this));

        // Loading starts right away so the ad has time to be ready by the time back is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adContainer = findViewById(R.id.adView_container);
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);
        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        bannerAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));

        // The banner width is computed in dp from the window's pixel width and density. For
        // example, 720 px at density 2.0 gives 360.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        bannerAdView.loadAd(adRequest);
    }
}
