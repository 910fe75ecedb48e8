/*
 * Opens one player's profile. onCreate takes the player and team from the starting intent, puts
 * the team name in process-wide state and titles the bar with the player's name. It then shows a
 * spinner and requests the whole team's player list rather than this player alone. Both listeners
 * are handed this activity, so playerId, viewPager, tabLayout and progressDialog are all set
 * before the request is queued.
 */
package com.obmetra.livecricket.TeamNew.PlayerProfileNew;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.common.AppConstants;

import app.cricket.core.team.profile.ProfileErrorListener;
import app.cricket.core.team.profile.ProfileResponseListener;
import dmax.dialog.SpotsDialog;

/**
 * One player's profile (extras playerId, playerName, teamId, teamName). Requests the team's players;
 * ProfileResponseListener finds this player and builds the Info / T-20 / ODI / TEST tabs.
 */
public class ActivityProfilePlayer extends AppCompatActivity {

    /**
     * Read by the response listener through this activity; null when the starter leaves the extra
     * out.
     */
    public String playerId;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_player);
        Intent intent = getIntent();
        playerId = intent.getStringExtra("playerId");
        String teamId = intent.getStringExtra("teamId");
        // InfoFragment shows the team name from here.
        AppConstants.teamName = intent.getStringExtra("teamName");
        // getSupportActionBar needs a theme with an action bar, or this line throws.
        getSupportActionBar().setTitle(intent.getStringExtra("playerName"));

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLayout);

        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();
        // This is the same team-players path the team screen uses; a null teamId gives the segment
        // "null".
        String url = "http://origin-apinew.cricket.com.au/teams/" + teamId + "/players";
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null,
                new ProfileResponseListener(this), new ProfileErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }
}
