/*
 * Shows the players of one team. onCreate reads the team id and name from the starting intent,
 * titles the action bar with the name, starts the ads SDK and sets up an empty vertical list. It
 * then shows a spinner and queues one GET for the team's player list. Both listeners are handed
 * this activity and reach its public fields, so players, playersRecycler and progressDialog must
 * exist before the request is queued.
 */
package com.obmetra.livecricket.TeamNew.PlayerNew;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.obmetra.livecricket.R;

import d.h.a.h.playerlist.PlayerAdapter;
import d.h.a.h.playerlist.PlayerItem;
import d.h.a.h.playerlist.PlayerListErrorListener;
import d.h.a.h.playerlist.PlayerListResponseListener;
import d.h.a.h.playerlist.PlayerNoOpListener;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * One team's players (extras team_id and teamName). PlayerListResponseListener fills players from
 * the team-players response and sets the adapter; a tap opens ActivityProfilePlayer.
 */
public class ActivityPlayer extends AppCompatActivity {

    /**
     * Both come from intent extras and are null when the starter leaves an extra out.
     */
    public String teamId, teamName;
    /**
     * Created empty in onCreate, before the request goes out, so it already exists when the reply
     * is handled.
     */
    public List<PlayerItem> players;
    public RecyclerView playersRecycler;
    public PlayerAdapter playersAdapter;
    /**
     * Kept as a field rather than a local so the listeners, which get this activity, can reach the
     * dialog shown here.
     */
    public AlertDialog progressDialog;
    // scratch values of the response listener, one player at a time
    public String playerImageUrl, playerId, playerName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Intent intent = getIntent();
        teamId = intent.getStringExtra("team_id");
        teamName = intent.getStringExtra("teamName");
        getSupportActionBar().setTitle(teamName);
        // Nothing in onCreate waits for this start to complete.
        MobileAds.initialize(this, new PlayerNoOpListener(this));

        players = new ArrayList<>();
        playersRecycler = findViewById(R.id.players_recycler);
        // The layout manager is set before the request, so an adapter set later by the reply can
        // lay out rows at once.
        playersRecycler.setLayoutManager(new LinearLayoutManager(this));

        progressDialog = new SpotsDialog(this, R.style.Custom);
        progressDialog.show();
        // The id is joined into the path as it is; a null id gives the segment "null".
        String url = "http://origin-apinew.cricket.com.au/teams/" + teamId + "/players";
        // A null body makes this a plain GET; Volley calls back on the main thread with either the
        // parsed object or the error.
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null,
                new PlayerListResponseListener(this), new PlayerListErrorListener(this));
        // Each onCreate builds a new request queue just for this request.
        Volley.newRequestQueue(this).add(request);
    }
}
