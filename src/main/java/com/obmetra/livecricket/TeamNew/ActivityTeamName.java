/*
 * Fills a RecyclerView with one TeamItem per index of the team_ids, team_names and team_logos
 * arrays, then starts ads. First comes MobileAds.initialize with TeamAdLoadListener, then
 * AdManager.initialize with the zone list, then an AdMob adaptive banner whose TeamAdCallback
 * listener is attached before loadAd. The static showAd loads a banner through AdManager with a
 * TeamAdViewListener. Because AdManager.initialize is called earlier in onCreate than loadAd, it
 * has been called before any banner failure can lead to showAd.
 */
package com.obmetra.livecricket.TeamNew;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obmetra.livecricket.R;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdSettings;
import app.team.TeamAdCallback;
import app.team.TeamAdLoadListener;
import app.team.TeamAdViewListener;
import app.team.TeamItem;
import app.team.TeamListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the teams of the team_ids / team_names / team_logos arrays, with a banner under the list.
 * A tap on a team opens ActivityPlayer (TeamListAdapter).
 */
public class ActivityTeamName extends AppCompatActivity {

    /**
     * The only zone given to AdManager.initialize; showAd loads the same string.
     */
    public static final String[] adZoneIds = {"YOUR_ZONE_ID"};
    /**
     * Typed Object, though onCreate adds only TeamItem entries.
     */
    public List<Object> teams;
    public RecyclerView teamsRecycler;
    public TeamListAdapter teamsAdapter;
    public LinearLayout adViewContainer;
    public AdView adView;
    public AdRequestHelper adRequestHelper;

    // requests the fallback banner when the AdMob banner fails (TeamAdCallback)
    public static void showAd(ActivityTeamName activity) {
        AdManager.load("YOUR_ZONE_ID", new TeamAdViewListener(activity), AdFormat.BANNER, new AdConfig());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_name);
        getSupportActionBar().setTitle("Teams");
        // loadAd below is called in the same onCreate, without waiting for this listener.
        MobileAds.initialize(this, new TeamAdLoadListener(this));

        String[] ids = getResources().getStringArray(R.array.team_ids);
        String[] names = getResources().getStringArray(R.array.team_names);
        String[] logos = getResources().getStringArray(R.array.team_logos);
        teams = new ArrayList<>();
        // The loop runs over ids.length, so names and logos need at least as many entries: with 10
        // ids and 9 names, names[9] throws ArrayIndexOutOfBoundsException; extra names or logos
        // are ignored.
        for (int i = 0; i < ids.length; i++) {
            teams.add(new TeamItem(ids[i], names[i], logos[i]));
        }
        teamsRecycler = findViewById(R.id.team_recycler);
        teamsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // No native ads are loaded here, so every row is a team.
        teamsAdapter = new TeamListAdapter(this, teams, 0);
        teamsRecycler.setAdapter(teamsAdapter);

        AdSettings settings = new AdSettings();
        settings.setEnabled(true);
        AdManager.initialize(this, settings, "YOUR_APP_ID", adZoneIds);

        adViewContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Adaptive banner width in dp
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        // Example: 720 px at density 2.0 gives 360 dp, from which the SDK picks the banner height.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.setAdListener(new TeamAdCallback(this));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
