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

import com.obmetra.livecricket.R;

import app.cricket.scorecard.ads.AdManager;
import app.cricket.scorecard.listeners.LiveMatchNewAdListener;
import app.cricket.scorecard.listeners.LiveMatchNewCallback;
import app.cricket.scorecard.listeners.LiveMatchNewInterstitialListener;
import app.cricket.scorecard.listeners.LiveMatchNewPageCallback;
import app.cricket.scorecard.listeners.MatchListResponseListener;
import app.cricket.scorecard.listeners.PrintErrorListener;
import app.live.LiveMatchAdapter;

import app.ads.g_2;
import d.b.b.p;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists live matches from its own request queue, with a banner ad and native ads placed into the
 * items list.
 */
public class LiveMatch_New extends h_2{
    public static final String[] adAppIds = {"YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2"};
    public LinearLayout adContainer;
    public d.d.b.b.a.h_2 adView;

    public int adCount;
    public d_2 adLoader;

    public List<j_2> nativeAds = new ArrayList<>();

    public String seriesName,venueName,matchStatus,matchNote,matchFormat,matchDate,matchTime,matchType, matchSummary,matchResult;
    public String teamOneName;
    public String teamTwoName;
    public p requestQueue;
    public RecyclerView recyclerMain;
    public List<Object> items;
    public LiveMatchAdapter matchAdapter;

    public String liveLineStatus,liveLineSummary,liveLineDetail,liveLineText,emptyText="";
    public String matchName;

    public JSONArray matchesArray;
    public JSONObject matchJson,seriesJson,teamOneJson,teamTwoJson,scoreJson,infoJson;

    public AlertDialog progressDialog;
    public AdManager adManager;
    public l interstitialAd;
    public d.a.a.e_2 adColonyInterstitial;

    public LiveMatch_New() {
    }

    // requests an AdColony interstitial for the first zone
    public static void loadAdColonyInterstitial(LiveMatch_New match) {
        LiveMatchNewInterstitialListener listener = new LiveMatchNewInterstitialListener(match);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_match__new);
        r().r("Live Line");
        r().n(true);

        adManager=new AdManager(getApplicationContext());
        adManager.init();

        getString(R.string.native_ad_unit_ad_id);
        g_2 configuration = new g_2();
        configuration.f(true);
        d.a.a.b_2.i(this, configuration, "YOUR_ADCOLONY_APP_ID", adAppIds);
        recyclerMain = findViewById(R.id.recycler_main);
        // Vertical list, not reversed.
        recyclerMain.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerMain.setHasFixedSize(true);
        items = new ArrayList<>();

        progressDialog = new g.a.j_2(this, null, R.style.Custom, true, null, null);
        progressDialog.show();
        // This screen uses its own request queue rather than the one held by ApplicationControl.
        requestQueue = d.b.b.w.l.d(this);


        String url = "http://origin-apinew.cricket.com.au/matches";

        d.b.b.w.h_2 mathListRequest = new d.b.b.w.h_2(0, url, null, new MatchListResponseListener(LiveMatch_New.this), new PrintErrorListener(LiveMatch_New.this));

        requestQueue.a(mathListRequest);

        z.h0(this, new LiveMatchNewCallback(this));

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
        adView.setAdListener(new LiveMatchNewPageCallback(this));

        String videoOptionsId = getString(R.string.native_ad_unit_ad_id);
        z.F(this, "context cannot be null");
        el2 clientApi = pl2.j.b;
        fb adapterCreator = new fb();
        am2 loaderBuilder = (am2) new kl2(clientApi, this, videoOptionsId, adapterCreator).b(this, false);

        // The lambda reads the adLoader field when an ad arrives. The field is assigned further
        // down, so it must be set before the first ad callback.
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
            loaderBuilder.a2(new lk2(new LiveMatchNewAdListener(this)));
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.z2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d_2(this, loaderBuilder.K3());
        } catch (RemoteException e) {
            d.d.b.b.e.s.g_2.t2("Failed to build AdLoader.", e);
        }


        adLoader.c(new e_2.a().b(), 1);

    }

    /**
     * This only changes items; it does not touch the adapter or the progress dialog.
     */
    public final void insertNativeAds() {
        if (nativeAds.size() > 0) {
            // adCount starts at 0, so nothing is inserted until it is set above zero.
            if(adCount>0) {
                // For example, adCount 12 gives adNumber 2, so i runs from 0 to 13 with inserts at
                // 5 and 10. Every ad is added at the same index, so with ads A and B, B ends at 5
                // and A at 6. items must hold at least i entries, or add throws.
                int adNumber = adCount / 5;
                // every loaded ad goes to each fifth position
                for (int i = 0; i < adCount + adNumber; i++) {
                    for (j_2 ad : nativeAds) {
                        if (i != 0 && i % 5 == 0) {
                            items.add(i, ad);

                        }
                    }
                }

            }

        }
    }

}
