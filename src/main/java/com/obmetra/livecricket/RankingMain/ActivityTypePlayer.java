/*
 * Lets the user pick bowler, batsman or all-rounder rankings. Each button starts FragPlayer with a
 * title, the forwarded gender, type "player-rankings" and a playerType of "bowling", "batting" or
 * "all-rounder". FragPlayer copies these extras into AppConstants before building its tabs. Like
 * the other ranking screens, this one requests a native ad during onCreate and destroys any ad it
 * received in onDestroy.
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

import app.ranking.callbacks.ActivityTypePlayerAdFailListener;
import app.cricket.common.ranking.ActivityTypePlayerNativeAdListener;

public class ActivityTypePlayer extends AppCompatActivity {

    public Button allRounderButton, batsmanButton,ballerButton;
    public String rankingStatus, gender;

    public UnifiedNativeAd nativeAd;

    public static String nativeAdUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_typer);

        Intent rIntent = getIntent();
        rankingStatus = rIntent.getStringExtra("status");
        // Held in a field for the click handlers. A null here reaches FragPlayer and makes its
        // gender check throw.
        gender = rIntent.getStringExtra("gender");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read before the AdLoader below is built, which uses this unit id at construction.
        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        allRounderButton = findViewById(R.id.allRounderRanking);
        batsmanButton = findViewById(R.id.batsmanRanking);
        ballerButton = findViewById(R.id.ballerRanking);

        // The three handlers differ only in "status" and "playerType". Adding a player category
        // means one more button with its own playerType value.
        ballerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityTypePlayer.this, FragPlayer.class);

                intent.putExtra("status", "Bowler Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "player-rankings");
                // "playerType" is written into the static AppConstants.playerType by FragPlayer
                // and stays there until the next FragPlayer is created.
                intent.putExtra("playerType", "bowling");

                startActivity(intent);
            }
        });

        batsmanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityTypePlayer.this, FragPlayer.class);

                intent.putExtra("status", "Batsman Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "player-rankings");
                // The title set here becomes FragPlayer's action bar title.
                intent.putExtra("playerType", "batting");

                startActivity(intent);
            }
        });

        allRounderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityTypePlayer.this, FragPlayer.class);

                intent.putExtra("status", "All Rounder Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "player-rankings");
                // The playerType strings are copied verbatim into AppConstants, so they must match
                // what the player ranking fragments read.
                intent.putExtra("playerType", "all-rounder");

                startActivity(intent);
            }
        });

        // Build a native ad loader for the native ad unit and load an ad
        ActivityTypePlayerNativeAdListener nativeAdListener = new ActivityTypePlayerNativeAdListener(this);

        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        // Both listeners receive this activity; the native ad is requested once per onCreate.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdUnitId).forUnifiedNativeAd(nativeAdListener)
                .withNativeAdOptions(nativeAdOptions).withAdListener(new ActivityTypePlayerAdFailListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDestroy() {
        // nativeAd is set by ActivityTypePlayerNativeAdListener once a native ad has loaded.
        if (nativeAd != null) {
            // The native ad is released only when one was delivered before the screen closed.
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
