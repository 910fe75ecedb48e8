/*
 * Lists live matches with ads mixed in. onCreate loads an adaptive banner, starts AdManager and
 * the app.ads.sdk ad SDK, shows a progress dialog, queues a GET for the live match list on the
 * app-wide Volley queue and asks the native ad loader for adInterval ads. Match replies go to
 * LiveMatchResponseListener and failures to MatchErrorListener, and both hold this activity with
 * its public items list. Once the native loader is no longer loading, insertNativeAds splices ads
 * into items, dismisses the dialog and rebuilds the adapter through setupRecycler.
 */
package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.R;

import app.cricket.scorecard.ads.AdManager;
import app.cricket.scorecard.listeners.EmptyCallback;
import app.cricket.scorecard.listeners.LiveMatchAdListener;
import app.cricket.scorecard.listeners.LiveMatchPageCallback;
import app.cricket.scorecard.listeners.LiveMatchResponseListener;
import app.cricket.scorecard.listeners.LiveMatchViewSwitcher;
import app.cricket.scorecard.listeners.MatchErrorListener;
import app.cricket.scorecard.listeners.MatchListAdapter;
import app.live.PlayerScore;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdSettings;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveMatch extends AppCompatActivity {

    public List<Object> items;
    public RecyclerView matchList;
    public MatchListAdapter matchAdapter;
    /**
     * A static text flag that starts as "0"; because it is static, it outlives any one instance of
     * this screen.
     */
    public static String matchesLoaded = "0";
    /**
     * These zone ids are passed to the app.ads.sdk SDK when it is initialized; loadBanner requests
     * only the first one.
     */
    public static final String[] zoneIds = {"YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2"};
    public AdManager adManager;
    public InterstitialAd interstitialAd;

    public PlayerScore currentMatch;
    public PlayerScore currentLiveMatch;

    // requests an AdColony banner for the first zone
    public static void loadBanner(LiveMatch match) {
        // The switcher receives this activity, so the banner result is handled against this
        // screen.
        LiveMatchViewSwitcher listener = new LiveMatchViewSwitcher(match);
        AdConfig adOptions = new AdConfig();
        app.ads.sdk.AdManager.load("YOUR_ADCOLONY_ZONE_ID_1", listener, AdFormat.BANNER, adOptions);
    }

    @Override
    public void onBackPressed() {
        // Back handling matches the scorecard screen: the shared interstitial is shown if it is
        // loaded, and the activity finishes when the ad closes.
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
     * This is a field initializer, so the address is set before onCreate queues the request.
     */
    public String liveMatchesUrl = "https://mapps.cricbuzz.com/cbzios/match/livematches";

    public LinearLayout adContainer;
    public AdView adView;
    public AdLoader adLoader;
    public AdRequestHelper adRequestHelper;
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Passed to the adapter and read by insertNativeAds; while it stays 0, insertNativeAds splices
     * no ad into items.
     */
    public int adPosition = 0;
    /**
     * The number of native ads requested in the single loadAds call.
     */
    public int adInterval = 1;

    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match);
        MobileAds.initialize(this, new EmptyCallback(this));
        adContainer = findViewById(R.id.adView_container);


        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // registers the test device
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        final float density = outMetrics.density;
        final float adWidthPixels = outMetrics.widthPixels;
        final int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Banner events go to LiveMatchPageCallback, which holds this activity.
        adView.setAdListener(new LiveMatchPageCallback(this));
        adManager=new AdManager(getApplicationContext());
        adManager.init();

        AdSettings adSettings = new AdSettings();
        adSettings.setEnabled(true);
        // Starts the app.ads.sdk SDK with the app id and both zone ids that loadBanner's requests
        // depend on.
        app.ads.sdk.AdManager.initialize(this, adSettings, "YOUR_ADCOLONY_APP_ID", zoneIds);

        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();

        // The list is created before the request is queued, so it exists when a reply arrives
        // after onCreate returns.
        items = new ArrayList<>();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Live Matches");


        StringRequest matchRequest = new StringRequest(Request.Method.GET, liveMatchesUrl, new LiveMatchResponseListener(LiveMatch.this), new MatchErrorListener(LiveMatch.this));
        ApplicationControl.getInstance().addToRequestQueue(matchRequest, "string_req");


        String nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        // Each loaded ad is collected. Insertion waits until the loader reports it is no longer
        // loading, so a request for several ads is inserted once, as a whole batch.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = nativeAd -> {
            nativeAds.add(nativeAd);
            if (!adLoader.isLoading()) {
                insertNativeAds();
            }
        };
        adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withAdListener(new LiveMatchAdListener(this)).build();

        adLoader.loadAds(new AdRequest.Builder().build(), adInterval);


        // Shows the list immediately, still empty, so the recycler has an adapter before any data
        // arrives.
        setupRecycler();


    }

    /**
     * Builds a new adapter from the current items and adPosition on every call, so calling it
     * again is how changes to items reach the screen.
     */
    public final void setupRecycler() {
        matchAdapter = new MatchListAdapter(LiveMatch.this, items, adPosition);
        matchList = findViewById(R.id.liveMatch_recycler);
        matchList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        matchList.setLayoutManager(llm);
        matchList.setAdapter(matchAdapter);

    }


    /**
     * Returns until at least one native ad has arrived, which also keeps the division below from
     * dividing by zero.
     */
    public final void insertNativeAds() {
        if (nativeAds.size() <= 0) {
            return;
        }

        int offset = items.size() / nativeAds.size();
        int index = 0;
        if (adPosition > 0) {
            // index counts how many ads fit below adPosition at one per five. For example,
            // adPosition 12 gives index 2 and i runs from 0 to 13, so ads are inserted at 5 and
            // 10. The inner loop breaks after one insertion, so each insertion uses the first ad
            // in nativeAds. items must hold at least i entries, or add throws
            // IndexOutOfBoundsException.
            index = adPosition / 5;
            // one ad at every fifth position
            for (int i = 0; i < (adPosition + index); i++) {
                for (UnifiedNativeAd ad : nativeAds) {

                    if (i != 0 && i % 5 == 0) {
                        items.add(i, ad);
                        break;
                    }
                }
            }

        }
        // Dismisses only if the dialog is still showing, so a later call after it has closed does
        // nothing here.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Rebuilding the adapter is what puts the inserted ads on screen.
        setupRecycler();
    }

}
