/*
 * Lists matches from a JSON endpoint with ads mixed in. onCreate sets the action bar, starts
 * AdManager and the app.ads.sdk SDK, configures the recycler, shows a progress dialog and sends a
 * JSON GET on a Volley queue this activity creates. The reply goes to MatchListResponseListener
 * and failures to PrintErrorListener, both holding this activity. It also loads an adaptive banner
 * and requests one native ad; once loading ends, insertNativeAds splices the collected ads into
 * items at multiples of five, bounded by adCount. Back shows the shared interstitial when it is
 * loaded.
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

import app.cricket.scorecard.ads.AdManager;
import app.cricket.scorecard.listeners.LiveMatchNewAdListener;
import app.cricket.scorecard.listeners.LiveMatchNewCallback;
import app.cricket.scorecard.listeners.LiveMatchNewPageCallback;
import app.cricket.scorecard.listeners.LiveMatchNewViewSwitcher;
import app.cricket.scorecard.listeners.MatchListResponseListener;
import app.cricket.scorecard.listeners.PrintErrorListener;
import app.live.LiveMatchAdapter;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdSettings;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveMatch_New extends AppCompatActivity{
    public static final String[] zoneIds = {"YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2"};
    public LinearLayout adContainer;
    public AdView adView;

    /**
     * Bounds the insertion loop in insertNativeAds; at its default of 0, nothing is inserted.
     */
    public int adCount;
    public AdLoader adLoader;

    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();

    public String homeLogoUrl,awayTeamName,homeScore,entrySeriesName,awayOvers,homeOvers,awayTeamId,awayScore, homeTeamId,entryId;
    public String awayLogoUrl;
    public String summaryText;
    /**
     * This queue is created by this activity in onCreate and is separate from the
     * ApplicationControl queue the other two screens use.
     */
    public RequestQueue requestQueue;
    public RecyclerView recyclerMain;
    public List<Object> items;
    public LiveMatchAdapter matchAdapter;

    /**
     * entryStatus starts as an empty string; the other names declared on this line start as null.
     */
    public String homeShortName,awayShortName,entryName,entrySeriesId,entryStatus="";
    public String homeTeamName;

    public JSONArray matchesArray;
    public JSONObject matchListJson,entryJson,homeTeamJson,awayTeamJson,scoreJson,entrySeriesJson;

    public AlertDialog progressDialog;
    public AdManager adManager;
    public InterstitialAd interstitialAd;
    public AdRequestHelper adRequestHelper;

    /**
     * This constructor is empty; all setup happens in onCreate.
     */
    public LiveMatch_New() {
    }

    // requests an AdColony banner for the first zone
    public static void loadBanner(LiveMatch_New match) {
        // The switcher receives this activity, so the banner result is handled against this
        // screen.
        LiveMatchNewViewSwitcher listener = new LiveMatchNewViewSwitcher(match);
        AdConfig adOptions = new AdConfig();
        app.ads.sdk.AdManager.load("YOUR_ADCOLONY_ZONE_ID_1", listener, AdFormat.BANNER, adOptions);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shared through AdManager's static field. If it is loaded, it is
        // shown and the activity finishes on close; otherwise back proceeds normally.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_match__new);
        getSupportActionBar().setTitle("Live Line");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adManager=new AdManager(getApplicationContext());
        adManager.init();

        AdSettings adSettings = new AdSettings();
        adSettings.setEnabled(true);
        app.ads.sdk.AdManager.initialize(this, adSettings, "YOUR_ADCOLONY_APP_ID", zoneIds);
        recyclerMain = findViewById(R.id.recycler_main);
        // The list is vertical and not reversed, and setHasFixedSize means adapter changes do not
        // resize the RecyclerView itself.
        recyclerMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerMain.setHasFixedSize(true);
        items = new ArrayList<>();

        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();
        // Volley.newRequestQueue creates and starts a new queue for this activity on every
        // onCreate.
        requestQueue = Volley.newRequestQueue(this);


        String url = "http://origin-apinew.cricket.com.au/matches";

        // A GET with a null body. The JSONObject reply goes to MatchListResponseListener and
        // failures go to PrintErrorListener, each given this activity.
        JsonObjectRequest matchListRequest = new JsonObjectRequest(Request.Method.GET, url, null, new MatchListResponseListener(LiveMatch_New.this), new PrintErrorListener(LiveMatch_New.this));

        requestQueue.add(matchListRequest);

        // The SDK initialization callback, LiveMatchNewCallback, also receives this activity.
        MobileAds.initialize(this, new LiveMatchNewCallback(this));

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
        // Pixel width over density gives the banner width in dp; for example, 720 px at density
        // 2.0 is 360.
        final int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new LiveMatchNewPageCallback(this));

        String nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        // Collects ads one at a time and runs insertion only once the loader is idle.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = nativeAd -> {
            nativeAds.add(nativeAd);
            if (!adLoader.isLoading()) {
                insertNativeAds();
            }
        };
        adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withAdListener(new LiveMatchNewAdListener(this)).build();


        // Requests a single native ad, so the listener above runs once when that ad loads.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);

    }

    /**
     * Runs only when there is at least one ad and adCount is positive. It changes only items; it
     * neither dismisses the progress dialog nor rebuilds an adapter.
     */
    public final void insertNativeAds() {
        if (nativeAds.size() > 0) {
            if(adCount>0) {
                // adNumber widens the loop to cover the rows being added. For example, adCount 12
                // gives adNumber 2 and i from 0 to 13, so positions 5 and 10 receive ads. With two
                // ads, ad one and then ad two are inserted at the same index, leaving ad two
                // first. items needs at least i entries at each insertion, or add throws
                // IndexOutOfBoundsException.
                int adNumber = adCount / 5;
                // every loaded ad goes to each fifth position
                for (int i = 0; i < adCount + adNumber; i++) {
                    for (UnifiedNativeAd ad : nativeAds) {
                        if (i != 0 && i % 5 == 0) {
                            items.add(i, ad);

                        }
                    }
                }

            }

        }
    }

}
