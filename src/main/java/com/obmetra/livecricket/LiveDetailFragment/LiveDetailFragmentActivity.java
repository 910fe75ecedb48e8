/*
 * Shows the detail screen for one cricket match, with a banner ad, swipeable tabs and an
 * interstitial on exit. onCreate reads the match from the launching intent and copies the match
 * and series ids into AppConstants statics. It builds the scorecard URL from those statics and
 * queues a Volley request whose listeners are handed this activity. It then runs setupAdsAndTabs,
 * which picks the tabs from the match status. onBackPressed later clears the AppConstants match
 * fields, so values from this match do not carry into the next screen that reads them.
 */
package com.obmetra.livecricket.LiveDetailFragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.cricket.scorecard.ads.AdManager;
import com.obmetra.livecricket.common.AppConstants;
import app.cricket.live.detail.ScorecardErrorListener;
import app.cricket.live.detail.ScorecardResponseListener;
import app.live.detail.CommentaryFragment;
import app.live.detail.MatchSummaryFragment;
import app.live.detail.NewsFragment;
import app.live.detail.ScoreCardFragment;
import app.series.adapter.SeriesPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import dmax.dialog.SpotsDialog;

public class LiveDetailFragmentActivity extends AppCompatActivity {

    public AlertDialog progressDialog;
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public AdManager adManager;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Filled from intent extras in onCreate; they are public, and the scorecard listeners are
     * handed this activity.
     */
    public String matchStatus,awayTeamId,homeTeamId,matchId,seriesId,homeName,awayName,matchName,scorecardUrl;
    public String shortHome = "";
    public String shortAway = "";
    public int retry_count = 0;
    public int pendingCount = 0;

    public RequestQueue requestQueue;
    public AppConstants sharedData;



    @Override
    public void onBackPressed() {
        // Show the interstitial if it is ready and close the screen once it is dismissed
        interstitialAd = AdManager.interstitialAd;
        // The interstitial comes from AdManager's static field, not from the adManager instance
        // created in onCreate. When it is loaded, the screen finishes only in onAdClosed, after
        // the user dismisses the ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    LiveDetailFragmentActivity.this.finish();
                }
            });
        } else {
            // On this path the activity does not call finish itself; closing is left to
            // InterstitialFallback.
            InterstitialFallback.show(this);
        }
        // Runs whichever ad branch was taken, resetting every shared match field to empty so the
        // next match screen starts from blank values.
        AppConstants.MATCH_ONE_PEN = "";
        AppConstants.MATCH_ONE_PEN2 = "";
        AppConstants.MATCH_ONE_PEN3 = "";
        AppConstants.MATCH_ONE_PEN4 = "";
        AppConstants.MATCH_ONE_PEN5 = "";
        AppConstants.MATCH_ONE_PEN6 = "";
        AppConstants.MATCH_ONE_PEN7 = "";
        AppConstants.MATCH_ONE_PEN8 = "";
        AppConstants.MATCH_ONE_IN_RUN = "";
        AppConstants.MATCH_ONE_IN_RR = "";
        AppConstants.MATCH_ONE_DATE = "";
        AppConstants.MATCH_ONE_LOC = "";
        AppConstants.MATCH_ONE_RESULT = "";
        AppConstants.MATCH_TWO_IN_RUN = "";
        AppConstants.MATCH_TWO_IN_RR = "";
        AppConstants.MATCH_ONE_BAT_TEAM = "";
        AppConstants.MATCH_ONE_BOWL_TEAM = "";
        AppConstants.MATCH_ONE_INFO = "";
        AppConstants.MATCH_TWO_INFO = "";
        AppConstants.MATCH_ONE_NOTE = "";
        AppConstants.MATCH_TWO_NOTE = "";
        // The two overs fields are numeric, so they reset to 0 rather than to an empty string.
        AppConstants.MATCH_ONE_IN_OVERS = 0;
        AppConstants.MATCH_TWO_IN_OVERS = 0;
        AppConstants.MATCH_TWO_BAT_TEAM = "";
        AppConstants.MATCH_TWO_BOWL_TEAM = "";
        AppConstants.MATCH_TWO_DATE = "";
        AppConstants.MATCH_TWO_LOC = "";
        AppConstants.MATCH_TWO_RESULT = "";
        AppConstants.MATCH_ONE_OV = "";
        AppConstants.MATCH_TWO_OV = "";
        AppConstants.MATCH_SERIES_NAME = "";
        AppConstants.MATCH_MATCH_NAME = "";
        AppConstants.MATCH_MATCH_ID = "";
        AppConstants.MATCH_SERIES_ID = "";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedData = new AppConstants();
        setContentView(R.layout.activity_live_detail);

        adManager = new AdManager(getApplicationContext());
        adManager.init();

        requestQueue = Volley.newRequestQueue(LiveDetailFragmentActivity.this);

        // The spinner stays up until setupAdsAndTabs cancels it at the end of onCreate, which is
        // before the asynchronous scorecard response can arrive.
        progressDialog = new SpotsDialog(LiveDetailFragmentActivity.this, R.style.Custom);
        progressDialog.show();

        matchName = getIntent().getStringExtra("name");
        seriesId = getIntent().getStringExtra("seriesid");
        matchId = getIntent().getStringExtra("matchid");
        homeTeamId = getIntent().getStringExtra("homeTeamid");
        awayTeamId = getIntent().getStringExtra("awayTeamid");

        // Both short-name extras must be present, since equals is called on them directly below.
        shortHome = getIntent().getStringExtra("shortHome");
        shortAway = getIntent().getStringExtra("shortAway");

        // Only exact, case-sensitive matches are remapped: "CHE" becomes "CSK" and "NEW" becomes
        // "NZ" on either side; any other code is kept as given.
        if (shortAway.equals("CHE"))
            shortAway = "CSK";
        if (shortHome.equals("CHE"))
            shortHome = "CSK";

        if (shortHome.equals("NEW"))
            shortHome = "NZ";
        if (shortAway.equals("NEW"))
            shortAway = "NZ";
        matchStatus = getIntent().getStringExtra("status");
        awayName = getIntent().getStringExtra("AwayName");
        homeName = getIntent().getStringExtra("HomeName");



        // The ids must be published before the URL line, because the URL is assembled from these
        // statics rather than from the local fields.
        AppConstants.MATCH_MATCH_ID = matchId;
        AppConstants.MATCH_SERIES_ID = seriesId;

        // With seriesId "S" and matchId "M" this gives ".../scorecards/full/S/M".
        scorecardUrl = "http://origin-apinew.cricket.com.au/scorecards/full/"+AppConstants.MATCH_SERIES_ID+"/"+AppConstants.MATCH_MATCH_ID;


        //scorecard request
        JsonObjectRequest scorecardRequest = new JsonObjectRequest(Request.Method.GET,scorecardUrl,null,
                new ScorecardResponseListener(this),
                new ScorecardErrorListener(this)
        );
        // The request runs off the main thread; the response and error listeners receive this
        // activity so they can update it when the reply comes back.
        requestQueue.add(scorecardRequest);

        //set the match name in the title bar
        getSupportActionBar().setTitle(matchName);

        //press back to go to previous activity
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this);

        setupAdsAndTabs();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Makes the adapter re-query its pages whenever the screen comes back to the foreground;
        // the guard skips this if the pager or its adapter is not set.
        if(viewPager!=null && viewPager.getAdapter()!=null)
        {
            // Tell the pager that its pages changed
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /*******************************************
     * Banner ad, tabLayout and viewpager setup *
     ********************************************/

    public final void setupAdsAndTabs(){
        adContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adContainer.addView(adView);
        // The ad view is created in code and placed into the layout's container, so its unit id
        // and size must be set before loadAd.
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));

        //Code to Identify Device for Debugging
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        //Google Adaptive Ad Implementation
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive banner needs the width in dp: 1080 pixels at density 2.75 gives 392.7,
        // truncated to 392.
        int adWidth = (int) (widthPixels / density);


        // Get the adaptive ad size and set it on the ad view.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(LiveDetailFragmentActivity.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        //Tablayout and ViewPager Configuration
        tabLayout = findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewpager);
        SeriesPagerAdapter seriesPagerAdapter = new SeriesPagerAdapter(getSupportFragmentManager());


        // add fragments to the ViewPager adapter
        // Upcoming matches only get the summary and news tabs
        if(matchStatus.equals("UPCOMING")){
            MatchSummaryFragment matchSummaryFragment = new MatchSummaryFragment();
            // Fragments and titles are appended in step, so each title sits at the same index as
            // its fragment; keep both lists in the same order when adding a tab.
            seriesPagerAdapter.fragments.add(matchSummaryFragment);
            seriesPagerAdapter.pageTitles.add("Summary");
            NewsFragment newsFragment = new NewsFragment();
            seriesPagerAdapter.fragments.add(newsFragment);
            seriesPagerAdapter.pageTitles.add("News");

        }
        else{
            MatchSummaryFragment matchSummaryFragment = new MatchSummaryFragment();
            seriesPagerAdapter.fragments.add(matchSummaryFragment);
            seriesPagerAdapter.pageTitles.add("Summary");
            ScoreCardFragment scoreCardFragment = new ScoreCardFragment();
            seriesPagerAdapter.fragments.add(scoreCardFragment);
            seriesPagerAdapter.pageTitles.add("Scorecard");
            CommentaryFragment commentaryFragment = new CommentaryFragment();
            seriesPagerAdapter.fragments.add(commentaryFragment);
            seriesPagerAdapter.pageTitles.add("Commentary");
            NewsFragment newsFragment = new NewsFragment();
            seriesPagerAdapter.fragments.add(newsFragment);
            seriesPagerAdapter.pageTitles.add("News");
        }



        viewPager.setAdapter(seriesPagerAdapter);
        // Tabs are built from the adapter already set on the pager, so the adapter has to be
        // attached first.
        tabLayout.setupWithViewPager(viewPager);

        progressDialog.cancel();
    }

}
