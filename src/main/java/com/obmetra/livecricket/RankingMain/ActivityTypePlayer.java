package com.obmetra.livecricket.RankingMain;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import c.x.z;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.obmetra.livecricket.R;

import app.ranking.callbacks.ActivityTypePlayerAdFailListener;
import app.cricket.common.ranking.ActivityTypePlayerNativeAdListener;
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
 * Third step for player rankings. Each button opens FragPlayer with the same gender and type but a
 * different "playerType".
 */
public class ActivityTypePlayer extends AppCompatActivity {

    public Button allRounderButton, batsmanButton,ballerButton;
    public String rankingStatus, gender;

    public j_2 nativeAd;

    /**
     * Static and overwritten from the string resource in every onCreate, before the native loader
     * reads it.
     */
    public static String nativeAdUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_typer);

        Intent rIntent = getIntent();
        rankingStatus = rIntent.getStringExtra("status");
        // Passed through unchanged to FragPlayer, which calls equals on it, so a missing extra
        // reaches that screen as null.
        gender = rIntent.getStringExtra("gender");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        allRounderButton = findViewById(R.id.allRounderRanking);
        batsmanButton = findViewById(R.id.batsmanRanking);
        ballerButton = findViewById(R.id.ballerRanking);

        // ballerButton is the bowler entry. It sends the title "Bowler Ranking" and playerType
        // "bowling".
        ballerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityTypePlayer.this, FragPlayer.class);

                intent.putExtra("status", "Bowler Ranking");
                intent.putExtra("gender", gender);
                intent.putExtra("type", "player-rankings");
                // The playerType values sent from here are "bowling", "batting" and "all-rounder".
                // FragPlayer stores them in AppConstants.playerType.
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
                // The hyphen in "all-rounder" is part of the value, unlike the one-word "bowling"
                // and "batting".
                intent.putExtra("playerType", "all-rounder");

                startActivity(intent);
            }
        });

        String adUnitId = nativeAdUnitId;

        // Build a native ad loader for the native ad unit and load an ad
        z.F(this, "context cannot be null");
        el2 service = pl2.j.b;
        fb adConfigHolder = new fb();
        // Each setup call below catches RemoteException and only logs it. A failed step leaves the
        // loader without that piece, and the code continues to the next step.
        am2 nativeAdLoader = (am2) new kl2(service, this, adUnitId, adConfigHolder).b(this, false);

        ActivityTypePlayerNativeAdListener adRankListener = new ActivityTypePlayerNativeAdListener(this);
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
        ActivityTypePlayerAdFailListener activityTypePlayerAdFailListener = new ActivityTypePlayerAdFailListener(this);
        try {
            nativeAdLoader.a2(new lk2(activityTypePlayerAdFailListener));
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
