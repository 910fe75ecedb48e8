/*
 * Handles the Volley team-players response for the profile screen. It finds the entry whose
 * playerId equals the activity's playerId, copies that player's details into static AppConstants
 * fields, then builds the four-tab pager and shows it. The AppConstants writes come first because
 * InfoFragment reads those fields when it creates its view, which happens only after the adapter
 * is attached. Every failure, including a missing key, lands in the catch and is printed.
 */
package app.cricket.core.team.profile;

import com.obmetra.livecricket.common.AppConstants;
import app.cricket.playerstats.InfoFragment;
import app.cricket.playerstats.PlayerStatsFragment;
import app.cricket.playerstats.T20StatsFragment;
import app.cricket.playerstats.TestStatsFragment;

import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileResponseListener implements Response.Listener<JSONObject> {
    public final ActivityProfilePlayer activityProfilePlayer;

    public ProfileResponseListener(ActivityProfilePlayer activityProfilePlayer){
        this.activityProfilePlayer = activityProfilePlayer;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {

            JSONObject teamPlayers = response.getJSONObject("teamPlayers");
            JSONArray players = teamPlayers.getJSONArray("players");

            for (int iter = 0; iter < players.length(); iter++) {

                JSONObject playerDetail = players.getJSONObject(iter);

                // getString throws when an entry has no playerId, and the catch then ends the
                // whole loop. Only a matching entry updates anything, so with no match the pager
                // is never set up and the dialog stays open.
                if (playerDetail.getString("playerId").equals(activityProfilePlayer.playerId)) {

                    // Each field below falls back to "" when its key is absent, and InfoFragment
                    // treats an empty bio or image URL as no data.
                    if (playerDetail.has("playerId")) {
                        AppConstants.playerId = playerDetail.getString("playerId");
                    } else
                        AppConstants.playerId = "";

                    if (playerDetail.has("fullName")) {
                        AppConstants.playerFullName = playerDetail.getString("fullName");
                    } else
                        AppConstants.playerFullName = "";

                    if (playerDetail.has("battingStyle")) {
                        AppConstants.battingStyle = playerDetail.getString("battingStyle");
                    } else
                        AppConstants.battingStyle = "";

                    if (playerDetail.has("bowlingStyle")) {
                        AppConstants.bowlingStyle = playerDetail.getString("bowlingStyle");
                    } else
                        AppConstants.bowlingStyle = "";

                    if (playerDetail.has("playerType")) {
                        AppConstants.playerType = playerDetail.getString("playerType");
                    } else
                        AppConstants.playerType = "";


                    if (playerDetail.has("bio")) {
                        AppConstants.playerBio = playerDetail.getString("bio");
                    } else
                        AppConstants.playerBio = "";

                    if (playerDetail.has("imageURL")) {
                        AppConstants.playerImageUrl = playerDetail.getString("imageURL");
                    } else
                        AppConstants.playerImageUrl = "";

                    // A fresh adapter is built for each match. Fragments and titles are added in
                    // pairs, so the tab at index 1 reads "T-20" and shows T20StatsFragment.
                    ProfilePagerAdapter pagerAdapter = new ProfilePagerAdapter(activityProfilePlayer.getSupportFragmentManager());
                    pagerAdapter.fragments.add(new InfoFragment());
                    pagerAdapter.titles.add("Info");
                    pagerAdapter.fragments.add(new T20StatsFragment());
                    pagerAdapter.titles.add("T-20");
                    pagerAdapter.fragments.add(new PlayerStatsFragment());
                    pagerAdapter.titles.add("ODI");
                    pagerAdapter.fragments.add(new TestStatsFragment());
                    pagerAdapter.titles.add("TEST");

                    activityProfilePlayer.viewPager.setAdapter(pagerAdapter);
                    // setupWithViewPager reads the tab labels from getPageTitle, so it has to run
                    // after setAdapter.
                    activityProfilePlayer.tabLayout.setupWithViewPager(activityProfilePlayer.viewPager);
                    activityProfilePlayer.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
