package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.h_2;
import c.x.z;

import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.R;

import app.cricket.scorecard.ads.AdManager;
import app.cricket.scorecard.listeners.EmptyCallback;
import app.cricket.scorecard.listeners.LiveMatchAdListener;
import app.cricket.scorecard.listeners.LiveMatchInterstitialListener;
import app.cricket.scorecard.listeners.LiveMatchPageCallback;
import app.cricket.scorecard.listeners.LiveMatchResponseListener;
import app.cricket.scorecard.listeners.MatchErrorListener;
import app.cricket.scorecard.listeners.MatchListAdapter;
import app.live.PlayerScore;

import app.ads.g_2;
import d.b.b.w.k_2;
import d.d.b.b.a.d_2;
import d.d.b.b.a.e_2;
import d.d.b.b.a.f_2;
import d.d.b.b.a.l;
import d.d.b.b.a.u.j_2;
import d.d.b.b.h.a.am2;
import d.d.b.b.h.a.el2;
import d.d.b.b.h.a.fb;
import d.d.b.b.h.a.g5;
import d.d.b.b.h.a.kl2;
import d.d.b.b.h.a.lk2;
import d.d.b.b.h.a.pl2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the live match list, with a banner ad and native ads mixed into the same items list the
 * adapter displays.
 */
public class LiveMatch extends h_2 {

    public List<Object> items;
    public RecyclerView matchList;
    public MatchListAdapter matchAdapter;
    public static String currentFilter = "0";
    public static final String[] adAppIds = {"YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2"};
    public AdManager adManager;
    public l interstitialAd;

    public PlayerScore apiUrls;

    // requests an AdColony interstitial for the first zone
    public static void loadAdColonyInterstitial(LiveMatch match) {
        LiveMatchInterstitialListener listener = new LiveMatchInterstitialListener(match);
        d.a.a.c_2 adOptions = new d.a.a.c_2();
        d.a.a.b_2.l("YOUR_ADCOLONY_ZONE_ID_1", listener, d.a.a.d_2.c, adOptions);
    }

    @Override
    public void onBackPressed() {
        // AdManager.interstitialAd is read without a null check, so it must be set before back can
        // be pressed. When the ad path runs, finish happens only inside the callback registered
        // below.
        interstitialAd = AdManager.interstitialAd;
        if (interstitialAd.a()) {
            interstitialAd.f();
            interstitialAd.c(new d.d.b.b.a.c_2() {

                @Override
                public void b() {
                    finish();
                }
            });
        } else
            g.b();

    }


    public String liveMatchesUrl = "https://mapps.cricbuzz.com/cbzios/match/livematches";

    public LinearLayout adContainer;
    public d.d.b.b.a.h_2 adView;
    public d_2 adLoader;
    public d.a.a.e_2 adColonyInterstitial;
    public List<j_2> nativeAds = new ArrayList<>();
    public int adPosition = 0;
    public int adInterval = 1;

    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match);
        z.h0(this, new EmptyCallback(this));
        adContainer = findViewById(R.id.adView_container);


        adView = new d.d.b.b.a.h_2(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        e_2.a adRequestBuilder = new e_2.a();
        // registers the test device
        adRequestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
        e_2 adRequest = adRequestBuilder.b();
        f_2 adSize = null;
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        final float density = outMetrics.density;
        final float adWidthPixels;
        adWidthPixels = outMetrics.widthPixels;
        // The adaptive banner size is given in dp, so the pixel width is divided by density. For
        // example, 1080 px at density 2.625 gives 411; the fraction is dropped.
        final int adWidth = (int) (adWidthPixels / density);
        adSize = f_2.a(this, adWidth);

        adView.setAdSize(adSize);
        adView.a(adRequest);
        adView.setAdListener(new LiveMatchPageCallback(this));
        adManager=new AdManager(getApplicationContext());
        adManager.init();

        g_2 configuration = new g_2();
        configuration.f(true);
        d.a.a.b_2.i(this, configuration, "YOUR_ADCOLONY_APP_ID", adAppIds);

        progressDialog = new g.a.j_2(this, null, R.style.Custom, true, null, null);
        progressDialog.show();

        items = new ArrayList<>();

        r().n(true);
        r().r("Live Matches");


        k_2 matchRequest = new k_2(0, liveMatchesUrl, new LiveMatchResponseListener(LiveMatch.this), new MatchErrorListener(LiveMatch.this));
        ApplicationControl.getInstance().addToRequestQueue(matchRequest, "string_req");


        String videoOptionsId = getString(R.string.native_ad_unit_ad_id);
        z.F(this, "context cannot be null");
        el2 clientApi = pl2.j.b;
        fb adapterCreator = new fb();
        am2 loaderBuilder = (am2) new kl2(clientApi, this, videoOptionsId, adapterCreator).b(this, false);

        // The lambda reads the adLoader field when an ad arrives, not when the lambda is created.
        // The field is assigned further down, so it must be set before the first ad callback.
        j_2.a nativeAdListener = nativeAd -> {
            nativeAds.add(nativeAd);
            if (!adLoader.a()) {
                insertNativeAds();
            }
        };
        try {
            loaderBuilder.u1(new g5(nativeAdListener));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to add google native ad listener", e);
        }

        try {
            loaderBuilder.a2(new lk2(new LiveMatchAdListener(this)));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to set AdListener.", e);
        }


        try {
            adLoader = new d_2(this, loaderBuilder.K3());
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.t2("Failed to build AdLoader.", e);
        }

        adLoader.c(new e_2.a().b(), adInterval);


        setupRecycler();


    }

    /**
     * Each call builds a new adapter from the current items and adPosition. It runs once with the
     * empty list and again after ads are inserted.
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
     * Returning on an empty ad list keeps the division below from dividing by zero.
     */
    public final void insertNativeAds() {
        if (nativeAds.size() <= 0) {
            return;
        }

        int offset = items.size() / nativeAds.size();
        int index = 0;
        // For example, adPosition 12 gives index 2, so i runs from 0 to 13 and the first ad is
        // inserted at 5 and at 10. Each insert shifts later items down by one, and items must hold
        // at least i entries, or add throws.
        if (adPosition > 0) {
            index = adPosition / 5;
            // one ad at every fifth position
            for (int i = 0; i < (adPosition + index); i++) {
                for (j_2 ad : nativeAds) {

                    if (i != 0 && i % 5 == 0) {
                        items.add(i, ad);
                        break;
                    }
                }
            }

        }
        // The dialog shown in onCreate is dismissed here once ads are placed; the check skips a
        // dialog that is already hidden.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setupRecycler();
    }

}
