package com.obmetra.livecricket.RankingMain;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import c.x.z;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.obmetra.livecricket.R;

import app.ranking.callbacks.ActivityRankAdFailListener;
import app.ranking.callbacks.ActivityRankAdListener;
import app.ranking.callbacks.ActivityRankListener;
import app.cricket.common.ranking.ActivityRankNativeAdListener;
import app.cricket.common.util.AdManager;
import app.ads.b_2;
import app.ads.c_2;
import app.ads.l;
import app.ads.m;
import d.d.b.b.a.u.j_2;
import d.d.b.b.e.s.g_2;
import d.d.b.b.h.a.am2;
import d.d.b.b.h.a.el2;
import d.d.b.b.h.a.fb;
import d.d.b.b.h.a.g5;
import d.d.b.b.h.a.kl2;
import d.d.b.b.h.a.l2;
import d.d.b.b.h.a.lk2;
import d.d.b.b.h.a.pl2;

/**
 * Top of the ranking flow. Picks men's or women's rankings and passes that choice to
 * ActivityRankType. Also loads a native ad, and on back uses the interstitial that AdManager
 * holds.
 */
public class ActivityRank extends AppCompatActivity {

    public Button menButton, womenButton;
    public l adController;
    public AdManager adManager;
    public InterstitialAd interstitialAd;
    public j_2 nativeAd;
    public c_2 adConfig;
    public m adCallback;
    /**
     * Static, so every instance of this screen shares one flag. It is cleared right after
     * adController.d() runs, so d() runs at most once per time the flag is set.
     */
    public static boolean adActive = false;

    /**
     * Static and overwritten from the string resource in every onCreate, before the native loader
     * reads it.
     */
    public static String nativeAdUnitId = "";

    @Override
    public void onBackPressed() {
        // Shared interstitial held by AdManager
        interstitialAd = adManager.interstitialAd;
        // When the interstitial is ready, the back press does not leave the screen. The screen
        // finishes only once the ad is closed.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }
        else {
            // Runs only when no interstitial is ready. Both a non-null controller and the shared
            // flag are required.
            if (adController != null && adActive) {
                adController.d();
                adActive = false;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        // Must run before any back press, because onBackPressed reads adManager.interstitialAd and
        // calls isLoaded() on it.
        adManager = new AdManager(getApplicationContext());
        adManager.init();

        getSupportActionBar().setTitle("Ranking");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        menButton = findViewById(R.id.menRanking);
        womenButton = findViewById(R.id.womenRanking);

        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        adCallback = new ActivityRankAdListener(this);
        adConfig = new c_2();
        // Request an ad for the configured zone
        b_2.m("YOUR_ZONE_ID", adCallback, adConfig);

        menButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRank.this, ActivityRankType.class);

                intent.putExtra("status", "Men Ranking");
                // "mens" and "womens" are the only values sent from here. ActivityRankDetail and
                // FragPlayer compare against "womens" to drop the Test tab.
                intent.putExtra("gender", "mens");
                startActivity(intent);
            }
        });
        womenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRank.this, ActivityRankType.class);

                intent.putExtra("status", "Women Ranking");
                intent.putExtra("gender", "womens");
                startActivity(intent);
            }
        });

        z.h0(getApplicationContext(), new ActivityRankListener(this));

        String adUnitId = nativeAdUnitId;

        // Build a native ad loader for the native ad unit and load an ad
        z.F(this, "context cannot be null");
        el2 service = pl2.j.b;
        fb adConfigHolder = new fb();
        // Each setup call below catches RemoteException and only logs it. A failed step leaves the
        // loader without that piece, and the code continues to the next step.
        am2 nativeAdLoader = (am2) new kl2(service, this, adUnitId, adConfigHolder).b(this, false);

        ActivityRankNativeAdListener adRankListener = new ActivityRankNativeAdListener(this);
        try {
            nativeAdLoader.u1(new g5(adRankListener));
        } catch (RemoteException e3) {
            g_2.z2("Failed to add google native ad listener", e3);
        }

        VideoOptions concatenated = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(concatenated);
        NativeAdOptions build = optionsBuilder.build();
        try {
            nativeAdLoader.U2(new l2(build));
        } catch (RemoteException e4) {
            g_2.z2("Failed to specify native ad options", e4);
        }
        ActivityRankAdFailListener activityRankAdFailListener = new ActivityRankAdFailListener(this);
        try {
            nativeAdLoader.a2(new lk2(activityRankAdFailListener));
        } catch (RemoteException e5) {
            g_2.z2("Failed to set AdListener.", e5);
        }
        AdLoader build2 = null;
        try {
            build2 = new AdLoader(this, nativeAdLoader.K3());
        } catch (RemoteException e6) {
            g_2.t2("Failed to build AdLoader.", e6);
        }
        build2.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroy() {
        // nativeAd is never assigned in this class. It is released here only if something set the
        // public field.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

}
