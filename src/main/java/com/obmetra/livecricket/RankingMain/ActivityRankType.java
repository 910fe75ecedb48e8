/*
 * Acts as the middle step of the ranking flow: it receives a title and gender, then lets the user
 * choose team or player rankings. Team opens ActivityRankDetail with type "team-rankings", and
 * player opens ActivityTypePlayer with type "player-rankings". Both forward the gender unchanged.
 * A native ad is requested on create and released on destroy.
 */
package com.obmetra.livecricket.RankingMain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.R;

import app.ranking.callbacks.ActivityRankTypeAdFailListener;
import app.cricket.common.ranking.ActivityRankTypeNativeAdListener;

public class ActivityRankType extends AppCompatActivity {

    public Button teamButton, playerButton;
    public String rankingStatus, gender;
    public UnifiedNativeAd nativeAd;
    public static String nativeAdUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_frangment);
        Intent rIntent = getIntent();
        // Gender is kept in a field because the click handlers run later and forward it. If the
        // extra is missing, null is forwarded, and the team detail screen calls equals on it.
        rankingStatus = rIntent.getStringExtra("status");
        gender = rIntent.getStringExtra("gender");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read before the AdLoader is built, which takes the unit id at construction.
        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        teamButton = findViewById(R.id.teamRanking);
        playerButton = findViewById(R.id.playerRanking);

        teamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRankType.this, ActivityRankDetail.class);

                // The title passed here replaces this screen's title in the next screen's action
                // bar. "type" is copied into AppConstants by ActivityRankDetail.
                intent.putExtra("status", "Team Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "team-rankings");
                startActivity(intent);
            }
        });

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRankType.this, ActivityTypePlayer.class);

                intent.putExtra("status", "Player Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "player-rankings");
                startActivity(intent);
            }
        });

        // Build a native ad loader for the native ad unit and load an ad
        ActivityRankTypeNativeAdListener nativeAdListener = new ActivityRankTypeNativeAdListener(this);

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        // The fail listener gets load errors and the native listener gets the loaded ad; both
        // receive this activity so they can update it.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withNativeAdOptions(nativeAdOptions).withAdListener(new ActivityRankTypeAdFailListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroy() {
        // nativeAd is set by ActivityRankTypeNativeAdListener once a native ad has loaded.
        if (nativeAd != null) {
            // destroy() is called only when a native ad actually arrived.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
