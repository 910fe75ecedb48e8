/*
 * Shows the ranking entry screen, whose two buttons open ActivityRankType for men's or women's
 * rankings. Each button sends a title in "status" and a gender key in "gender". onCreate also
 * starts several ad paths: it initializes a scorecard AdManager, registers a popup ad listener
 * with the ads sdk, initializes Mobile Ads, and requests a native ad whose callbacks receive this
 * activity. On back, a loaded AdManager interstitial is shown and the screen finishes only when it
 * closes. Otherwise popupAd may be shown once before normal back handling. onDestroy releases any
 * native ad held in nativeAd.
 */
package com.obmetra.livecricket.RankingMain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.R;

import app.ranking.callbacks.ActivityRankAdFailListener;
import app.ranking.callbacks.ActivityRankAdListener;
import app.ranking.callbacks.ActivityRankListener;
import app.cricket.common.ranking.ActivityRankNativeAdListener;
import app.cricket.scorecard.ads.AdManager;
import app.ads.sdk.AdConfig;

public class ActivityRank extends AppCompatActivity {

    public Button menButton, womenButton;
    public app.ads.sdk.InterstitialAd popupAd;
    public AdManager adManager;
    public InterstitialAd interstitialAd;
    public UnifiedNativeAd nativeAd;
    public AdConfig adConfig;
    public app.ads.sdk.AdListener popupAdListener;
    /**
     * Static, so every instance of this screen shares one flag. It is cleared right after
     * popupAd.show() runs, so show() runs at most once per time the flag is set.
     */
    public static boolean adActive = false;

    public static String nativeAdUnitId = "";

    @Override
    public void onBackPressed() {
        // Shared interstitial held by AdManager
        interstitialAd = adManager.interstitialAd;
        // When the interstitial is loaded, back does not leave the screen here; finish() runs only
        // from onAdClosed, so the screen stays open under the ad until the user closes it.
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
            // popupAd is shown only when another component has assigned it and set adActive.
            // super.onBackPressed() runs afterwards whether or not it was shown.
            if (popupAd != null && adActive) {
                popupAd.show();
                adActive = false;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);

        // Built from the application context and initialized during creation, so adManager is set
        // before any back press reads its interstitial.
        adManager = new AdManager(getApplicationContext());
        adManager.init();

        getSupportActionBar().setTitle("Ranking");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        menButton = findViewById(R.id.menRanking);
        womenButton = findViewById(R.id.womenRanking);

        // The unit id is read before the AdLoader below is built, because the loader takes it at
        // construction.
        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        // The listener receives this activity, so its callbacks can reach the public ad fields
        // such as popupAd.
        popupAdListener = new ActivityRankAdListener(this);
        adConfig = new AdConfig();
        // Request an ad for the configured zone
        app.ads.sdk.AdManager.register("YOUR_ZONE_ID", popupAdListener, adConfig);

        menButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRank.this, ActivityRankType.class);

                // "status" becomes the next screen's action bar title. "gender" is passed on to
                // the detail screens, where "womens" yields two format tabs instead of three.
                intent.putExtra("status", "Men Ranking");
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

        // The callback object receives this activity; the native ad request below does not wait
        // for it.
        MobileAds.initialize(getApplicationContext(), new ActivityRankListener(this));

        // Build a native ad loader for the native ad unit and load an ad
        ActivityRankNativeAdListener nativeAdListener = new ActivityRankNativeAdListener(this);

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        // Both listeners receive this activity. Because one request is made per onCreate, a
        // recreated activity, for example after rotation, issues a new native ad request.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withNativeAdOptions(nativeAdOptions).withAdListener(new ActivityRankAdFailListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroy() {
        // nativeAd is set by ActivityRankNativeAdListener once a native ad has loaded.
        if (nativeAd != null) {
            // Skipped when no native ad arrived before the screen was destroyed.
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
