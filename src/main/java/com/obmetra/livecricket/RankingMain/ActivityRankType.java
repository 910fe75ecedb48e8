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

import app.ranking.callbacks.ActivityRankTypeAdFailListener;
import app.cricket.common.ranking.ActivityRankTypeNativeAdListener;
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
 * Second step of the ranking flow. Chooses team or player rankings and forwards the gender it
 * received unchanged.
 */
public class ActivityRankType extends AppCompatActivity {

    public Button teamButton, playerButton;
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
        setContentView(R.layout.activity_ranking_frangment);
        Intent rIntent = getIntent();
        rankingStatus = rIntent.getStringExtra("status");
        // Null if the extra is absent. Both next screens pass it on, and ActivityRankDetail and
        // FragPlayer call equals on it.
        gender = rIntent.getStringExtra("gender");

        getSupportActionBar().setTitle(rankingStatus);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nativeAdUnitId = getString(R.string.native_ad_unit_ad_id);

        teamButton = findViewById(R.id.teamRanking);
        playerButton = findViewById(R.id.playerRanking);

        teamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityRankType.this, ActivityRankDetail.class);

                intent.putExtra("status", "Team Ranking");
                intent.putExtra("gender", gender);
                // ActivityRankDetail copies this into AppConstants.type. Team screens always send
                // "team-rankings".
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
                // Player screens always send "player-rankings". ActivityTypePlayer forwards only
                // gender, and sets "type" again itself.
                intent.putExtra("type", "player-rankings");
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

        ActivityRankTypeNativeAdListener adRankListener = new ActivityRankTypeNativeAdListener(this);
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
        ActivityRankTypeAdFailListener activityRankTypeAdFailListener = new ActivityRankTypeAdFailListener(this);
        try {
            nativeAdLoader.a2(new lk2(activityRankTypeAdFailListener));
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
