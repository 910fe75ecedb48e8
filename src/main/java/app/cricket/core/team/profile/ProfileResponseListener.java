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

/**
 * Finds the entry whose playerId equals the activity's and copies its fields into AppConstants
 * statics, which InfoFragment reads when its view is created.
 */
public class ProfileResponseListener implements Response.Listener<JSONObject> {
    public final ActivityProfilePlayer activityProfilePlayer;

    public ProfileResponseListener(ActivityProfilePlayer activityProfilePlayer){
        this.activityProfilePlayer = activityProfilePlayer;
    }

    @Override
    public void onResponse(JSONObject teams) {
        try {

            JSONObject jsonObject = teams;
            JSONObject teamPlayers = jsonObject.getJSONObject("teamPlayers");
            JSONArray players = teamPlayers.getJSONArray("players");

            for (int iter = 0; iter < players.length(); iter++) {

                JSONObject teamDetail = players.getJSONObject(iter);

                // getString throws if an entry has no playerId, ending the whole loop through the
                // catch below. So inside this branch the has("playerId") check always passes.
                if (teamDetail.getString("playerId").equals(activityProfilePlayer.playerId)) {

                    if (teamDetail.has("playerId")) {
                        // The statics are written only on a match. If no entry matches, they keep
                        // the previous player's values.
                        AppConstants.playerId = teamDetail.getString("playerId");
                    } else
                        AppConstants.playerId = "";

                    if (teamDetail.has("fullName")) {
                        AppConstants.playerFullName = teamDetail.getString("fullName");
                    } else
                        AppConstants.playerFullName = "";

                    if (teamDetail.has("battingStyle")) {
                        AppConstants.battingStyle = teamDetail.getString("battingStyle");
                    } else
                        AppConstants.battingStyle = "";

                    if (teamDetail.has("bowlingStyle")) {
                        AppConstants.bowlingStyle = teamDetail.getString("bowlingStyle");
                    } else
                        AppConstants.bowlingStyle = "";

                    if (teamDetail.has("playerType")) {
                        AppConstants.playerType = teamDetail.getString("playerType");
                    } else
                        AppConstants.playerType = "";


                    if (teamDetail.has("bio")) {
                        AppConstants.playerBio = teamDetail.getString("bio");
                    } else
                        AppConstants.playerBio = "";

                    if (teamDetail.has("imageURL")) {
                        AppConstants.playerImageUrl = teamDetail.getString("imageURL");
                    } else
                        AppConstants.playerImageUrl = "";

                    ProfilePagerAdapter pagerAdapter = new ProfilePagerAdapter(activityProfilePlayer.getSupportFragmentManager());
                    InfoFragment fragment1 = new InfoFragment();
                    // Tab order is Info, T-20, ODI, TEST. Each fragment and its title must be added
                    // together so both lists stay aligned by index.
                    pagerAdapter.fragments.add(fragment1);
                    pagerAdapter.titles.add("Info");
                    T20StatsFragment fragment2 = new T20StatsFragment();
                    pagerAdapter.fragments.add(fragment2);
                    pagerAdapter.titles.add("T-20");
                    PlayerStatsFragment fragment3 = new PlayerStatsFragment();
                    pagerAdapter.fragments.add(fragment3);
                    pagerAdapter.titles.add("ODI");
                    TestStatsFragment fragment4 = new TestStatsFragment();
                    pagerAdapter.fragments.add(fragment4);
                    pagerAdapter.titles.add("TEST");

                    activityProfilePlayer.viewPager.setAdapter(pagerAdapter);
                    activityProfilePlayer.tabLayout.setupWithViewPager(activityProfilePlayer.viewPager);
                    activityProfilePlayer.progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            // Any failure, or an empty players array, leaves the progress dialog showing, because
            // dismiss runs only inside the loop.
            e.printStackTrace();
        }
    }
}
