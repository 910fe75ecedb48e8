/*
 * Shows team rankings as swipeable tabs, one fragment per match format, with an interstitial on
 * back and an adaptive banner at the bottom. Before building the tabs it copies the "gender" and
 * "type" extras into static AppConstants fields. That state is shared across the app and is
 * overwritten by whichever ranking screen is created next. The interstitial and banner are both
 * requested during onCreate.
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

import app.ranking.callbacks.ActivityRankDetailListener;
import app.ranking.team.OdiTeamRankingFragment;
import app.ranking.team.T20TeamRankingFragment;
import app.ranking.team.TestTeamRankingFragment;
import app.series.adapter.SeriesPagerAdapter;
import com.obmetra.livecricket.common.AppConstants;

public class ActivityRankDetail extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String rankingStatus;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        // The interstitial is shown only if the load started in onCreate has finished. Either way,
        // finish() and the default back handling both run right away, so the ad is not awaited.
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
        setContentView(R.layout.activity_ranking_detail);

        Intent intent = getIntent();
        rankingStatus = intent.getStringExtra("status");

        // These are static, so the values stay after this screen closes until another screen
        // writes them; FragPlayer writes the same two fields.
        AppConstants.gender = intent.getStringExtra("gender");
        AppConstants.type = intent.getStringExtra("type");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        SeriesPagerAdapter adapter= new SeriesPagerAdapter(getSupportFragmentManager());

        // "womens" gets T-20 and ODI tabs, and any other value, including "mens", also gets a Test
        // tab. A missing gender extra makes this equals call throw a NullPointerException.
        if (AppConstants.gender.equals("womens")){
            adapter.addFragment(new T20TeamRankingFragment(), "T-20");
            adapter.addFragment(new OdiTeamRankingFragment(), "ODI");
        }
        else {
            adapter.addFragment(new T20TeamRankingFragment(), "T-20");
            adapter.addFragment(new OdiTeamRankingFragment(), "ODI");
            adapter.addFragment(new TestTeamRankingFragment(), "Test");
        }


        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter holds all
        // its fragments before this call.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        MobileAds.initialize(getApplicationContext(), new ActivityRankDetailListener(this));

        // The interstitial starts loading as soon as the screen is created, which gives it time to
        // be ready when onBackPressed checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_ad_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adContainer = findViewById(R.id.adView_container);
        bannerAdView = new AdView(this);
        adContainer.addView(bannerAdView);
        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        bannerAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));

        // The adaptive banner size takes a width in dp, so the screen width in pixels is divided
        // by density; for example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        bannerAdView.loadAd(adRequest);


    }
}
