/*
 * Shows the full scorecard for one match. onCreate copies the match details from the launching
 * intent's extras into static fields, shows a progress dialog, loads an adaptive banner, queues a
 * score GET on the app-wide Volley queue and loads both team flags. The score reply, its errors
 * and tab selection are handed to listener objects that each receive this activity.
 * replaceFragment lets them swap a fragment into the fragment container. Going back shows the
 * interstitial held by AdManager when it is loaded, and the activity finishes only after that ad
 * closes.
 */
package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.R;

import app.cricket.scorecard.ads.AdManager;
import app.cricket.scorecard.listeners.AdInitListener;
import app.cricket.scorecard.listeners.ScorecardErrorListener;
import app.cricket.scorecard.listeners.ScorecardListener;
import app.cricket.scorecard.listeners.ScorecardTabListener;
import app.live.PlayerScore;

import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

public class Allscorecard extends AppCompatActivity {
    /**
     * These are static, so they belong to the class and not to one screen: each onCreate
     * overwrites them, and opening a second scorecard replaces the first one's match id, status,
     * description and team data.
     */
    public static String matchId;
    public static String matchStatus;
    public static String matchDesc;
    public static String team1Id;
    public static String team2Id;
    public static String team1Flag;
    public static String team2Flag;
    public String team1FlagUrl;
    public String team2FlagUrl;
    public ImageView flagTeam1;
    public ImageView flagTeam2;
    public TextView matchStatusView;
    public AdView adView;
    public FrameLayout adContainer;
    public AdManager adManager;
    public InterstitialAd interstitialAd;
    public TabLayout tabLayout;
    public PlayerScore apiUrls;
    public LinearLayout decisionLayout;
    public AlertDialog progressDialog;

    @Override
    public void onBackPressed() {
        // The interstitial comes from a static field of AdManager, so every user of that class
        // shares it. If it is loaded, it is shown and the activity finishes in onAdClosed;
        // otherwise back behaves as usual.
        interstitialAd = AdManager.interstitialAd;
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else
            super.onBackPressed();




    }

    /**
     * This is static so that code holding the activity can swap content. replace removes any
     * fragment in fragment_container before adding the new one, and commit schedules the
     * transaction instead of running it at once.
     */
    public static void replaceFragment(Allscorecard activity, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_full_scoreboard);
        // The dialog is shown before any network work starts, so loading is visible while the
        // score request is in flight.
        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();

        adManager=new AdManager(getApplicationContext());
        adManager.init();


        MobileAds.initialize(this, new AdInitListener(this));

        adContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adContainer.addView(adView);

        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // registers the test device
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        final float density = outMetrics.density;
        final float adWidthPixels = outMetrics.widthPixels;
        // Divides the screen width in pixels by the density to get the width in
        // density-independent units for the adaptive banner. For example, 1080 px at density 3.0
        // gives 360, and the int cast drops any fraction.
        final int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Keeps the display awake while this window exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiUrls = new PlayerScore();
        decisionLayout = findViewById(R.id.decsion_layout);

        tabLayout = findViewById(R.id.tabs);
        matchStatusView = findViewById(R.id.match_status);
        // getExtras returns null when the intent has no extras, so the launching intent must carry
        // a bundle. Any of these keys that is missing yields a null string.
        matchId = getIntent().getExtras().getString("matchID");
        matchStatus = getIntent().getExtras().getString("status");

        matchDesc = getIntent().getExtras().getString("matchDesc");
        team1Id = getIntent().getExtras().getString("team1Id");
        team2Id = getIntent().getExtras().getString("team2Id");
        team1Flag = getIntent().getExtras().getString("team1Flag");
        team2Flag = getIntent().getExtras().getString("team2Flag");
        getSupportActionBar().setTitle(matchDesc);
        matchStatusView.setText(matchStatus);
        flagTeam1 = findViewById(R.id.flagteam1);
        flagTeam2 = findViewById(R.id.flagteam2);
        // The score address is the PlayerScore base URL with the match id appended directly, with
        // no separator added.
        String cricUrlFetchScore = apiUrls.baseUrl + matchId;

        // Both listeners receive this activity. Volley delivers the reply or the error later on
        // the main thread, after onCreate has returned.
        StringRequest scoreRequest = new StringRequest(Request.Method.GET, cricUrlFetchScore, new ScorecardListener(Allscorecard.this), new ScorecardErrorListener(Allscorecard.this));
        ApplicationControl.getInstance().addToRequestQueue(scoreRequest, "string_req");

        // Tab changes are routed to ScorecardTabListener, which also holds the activity.
        tabLayout.setOnTabSelectedListener(new ScorecardTabListener(Allscorecard.this));

        // A flag value of "0" selects the bundled default image; any other value makes Picasso
        // load a team image whose address is built from the team id. The extra must be present,
        // because calling equals on null throws.
        if (team1Flag.equals("0")) {
            flagTeam1.setImageResource(R.drawable.flag_default);

        } else {
            team1FlagUrl = "http://mapps.cricbuzz.com/cbzios/flags/team_" + team1Id + "_50.png";
            Picasso.get().load(team1FlagUrl).into(flagTeam1, null);


        }
        // The second team follows the same rule: "0" gives the default drawable, otherwise the
        // image is fetched by team2Id with no completion callback.
        if (team2Flag.equals("0")) {
            flagTeam2.setImageResource(R.drawable.flag_default);

        } else {
            team2FlagUrl = "http://mapps.cricbuzz.com/cbzios/flags/team_" + team2Id + "_50.png";
            Picasso.get().load(team2FlagUrl).into(flagTeam2, null);


        }


    }


}
