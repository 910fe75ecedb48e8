/*
 * Robolectric tests that open the teams list, a team's players and a player's profile, then
 * compare the texts, images and started intents with the records the app loads over HTTP. Screens
 * fill in after their requests return, so each check first waits through await on a condition such
 * as an adapter being set or a view having text. One test changes players.json through
 * StandIn.edit and puts the old text back in a finally block, so the other tests always see the
 * unchanged data.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;
import com.obmetra.livecricket.TeamNew.PlayerNew.ActivityPlayer;
import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.team.TeamAdCallback;

/** Issue 12: the teams list, a team's players, a player's profile and its career stats tabs. */
public class TeamsTest extends AppTest {

    /**
     * Ids read from each stats page, in the order of the expected strings: "25 Josh Whitford 5 3
     * 33 22 14 6" is matches, name, not-outs, caught, wickets, caught-wicket, wides and catches.
     */
    private static final int[] STATS = {R.id.number_of_matches, R.id.playerName, R.id.notOuts, R.id.caught,
            R.id.wickets, R.id.caughtWicket, R.id.wides, R.id.catches};

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true); // else the loading dialog's endless animation keeps idle() busy
    }

    @Test
    public void teamsListOpensTheTeamsPlayers() {
        ActivityTeamName a = Robolectric.buildActivity(ActivityTeamName.class).setup().get();
        RecyclerView list = laidOut(a.teamsRecycler);
        // texts joins the team_name of every row shown, so this also checks the order of the rows:
        // Australia first, then India.
        assertEquals("Australia India", texts(list, R.id.team_name));
        // Row 1 is India, so the intent's extras must carry team id 2 and the name India, which
        // gives "2 India".
        list.getChildAt(1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityPlayer.class.getName(), i.getComponent().getClassName());
        assertEquals("2 India", i.getStringExtra("team_id") + " " + i.getStringExtra("teamName"));
    }

    @Test
    public void playersListShowsPhotoOrPlaceholderAndOpensTheProfile() throws Exception {
        // Removes one player's imageURL key by replacing it with an unrelated key, so that row has
        // no photo URL; the old file text is kept for the restore below.
        String old = StandIn.edit("players.json", s -> s.replace("\"imageURL\": \"https://resources.pulse.icc-cricket.com/players/130x150/104.png\"", "\"x\": 0"));
        try {
            ActivityPlayer a = Robolectric.buildActivity(ActivityPlayer.class,
                    new Intent().putExtra("team_id", "1").putExtra("teamName", "Australia")).setup().get();
            // The players arrive from a request after setup(), so the adapter stays null until the
            // answer has been handled.
            await(() -> a.playersAdapter != null);
            RecyclerView list = laidOut(a.playersRecycler);
            assertEquals("Sam Carter Josh Whitford Mitch Harlow Alex Dunmore", texts(list, R.id.player_name));
            // imageRes gives 0 when there is no drawable and otherwise the resource it was made
            // from, so this only proves that row 0 does not show the placeholder resource.
            assertNotEquals(R.drawable.background_profile, imageRes(list.getChildAt(0)));
            // Row 3 is the player whose imageURL was removed, so it must fall back to the
            // placeholder background.
            assertEquals(R.drawable.background_profile, imageRes(list.getChildAt(3)));
            list.getChildAt(0).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(ActivityProfilePlayer.class.getName(), i.getComponent().getClassName());
            assertEquals("101 Sam Carter 1 Australia", i.getStringExtra("playerId") + " " + i.getStringExtra("playerName")
                    + " " + i.getStringExtra("teamId") + " " + i.getStringExtra("teamName"));
        } finally {
            // Runs even when an assertion fails, so later tests read the original players.json.
            StandIn.restore("players.json", old);
        }
    }

    @Test
    public void profileShowsTheTabsAndThePlayersInfo() {
        ActivityProfilePlayer p = profile("101", "1");
        assertEquals("Sam Carter", p.getSupportActionBar().getTitle().toString());
        StringBuilder tabs = new StringBuilder();
        // Each tab title is followed by a space, which is why the expected string ends with one.
        for (int t = 0; t < p.tabLayout.getTabCount(); t++) tabs.append(p.tabLayout.getTabAt(t).getText()).append(' ');
        assertEquals("Info T-20 ODI TEST ", tabs.toString());
        assertEquals("Sam Carter Australia Sam Carter Batter Right-hand bat Right-arm legbreak "
                + "Top-order batter and captain, known for his cover drive.", texts(page(p, 0), R.id.playerName,
                R.id.playerteamName, R.id.player_name_row, R.id.player_type, R.id.batting_style, R.id.BowlingStyle,
                R.id.playerbio).trim());
    }

    @Test
    public void infoShowsDashesForNoHeightAndNoDataForNoBio() {
        // Player 104's record gives no height and no bio, so the info page must show "--" and "No
        // Data".
        assertEquals("-- No Data", texts(page(profile("104", "1"), 0), R.id.player_height, R.id.playerbio));
    }

    @Test
    public void eachStatsTabShowsItsOwnFormat() {
        ActivityProfilePlayer p = profile("102", "1");
        String[] want = {"25 Josh Whitford 5 3 33 22 14 6", "61 Josh Whitford 14 12 101 60 55 14",
                "30 Josh Whitford 10 20 121 70 30 9"};
        // Pages 1 to 3 are the T-20, ODI and TEST tabs, checked against want[0] to want[2].
        for (int t = 1; t <= 3; t++) {
            p.viewPager.setCurrentItem(t);
            int tab = t;
            // A stats page may not have its view yet, and its numbers come from a later request,
            // so the wait ends only once number_of_matches has text.
            await(() -> page(p, tab) != null && ((TextView) page(p, tab).findViewById(R.id.number_of_matches)).length() > 0);
            assertEquals(want[t - 1], texts(page(p, t), STATS));
        }
    }

    @Test
    public void aPlayerNotInTheTeamGetsNoTabs() {
        // Player 205 is looked up in team 2 and the intent has no playerName extra; per the test
        // name this player is not in that team.
        ActivityProfilePlayer p = Robolectric.buildActivity(ActivityProfilePlayer.class, new Intent()
                .putExtra("playerId", "205").putExtra("teamId", "2").putExtra("teamName", "India")).setup().get();
        // Nothing shows that the answer has been handled, so the test waits a fixed 3 seconds of
        // wall time and then checks that the pager still has no adapter.
        long end = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > end);
        assertNull(p.viewPager.getAdapter());
    }

    @Test
    public void aFailedTeamRequestClosesTheDialogAndSaysSo() {
        // Team 99 is expected to be missing from the data, so the players request fails.
        ActivityPlayer players = Robolectric.buildActivity(ActivityPlayer.class,
                new Intent().putExtra("team_id", "99").putExtra("teamName", "Nowhere")).setup().get();
        await(() -> !players.progressDialog.isShowing());
        assertEquals("Error: the players could not be loaded", ShadowToast.getTextOfLatestToast());
        // The profile uses team 99 as well, so its request fails and must give its own toast text.
        ActivityProfilePlayer p = Robolectric.buildActivity(ActivityProfilePlayer.class, new Intent()
                .putExtra("playerId", "101").putExtra("teamId", "99").putExtra("teamName", "Nowhere")).setup().get();
        await(() -> !p.progressDialog.isShowing());
        assertEquals("Error: the profile could not be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statsPagesStopTheQueuesOfTheViewsTheyDrop() {
        ActivityProfilePlayer p = profile("102", "1");
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) p.viewPager.getAdapter();
        laidOut(p.viewPager);
        p.viewPager.setCurrentItem(3, false); // T-20's view goes, ODI's and TEST's come
        await(() -> stopped(tabs.getItem(1)));
        p.viewPager.setCurrentItem(0, false); // ODI's and TEST's go, T-20's comes again
        await(() -> stopped(tabs.getItem(2)) && stopped(tabs.getItem(3)));
    }

    @Test
    public void aRefreshedBannerIsNotAddedTwice() {
        ActivityTeamName a = Robolectric.buildActivity(ActivityTeamName.class).setup().get();
        // The callback is built and driven by hand: two onAdLoaded calls stand for a banner that
        // loads once and then refreshes.
        TeamAdCallback banner = new TeamAdCallback(a);
        banner.onAdLoaded();
        banner.onAdLoaded();
        assertEquals(1, a.adViewContainer.getChildCount());
    }

    /**
     * The playerName and teamName extras are always Sam Carter and Australia, whatever id is
     * passed; only the ids change what is loaded.
     */
    private static ActivityProfilePlayer profile(String playerId, String teamId) {
        ActivityProfilePlayer p = Robolectric.buildActivity(ActivityProfilePlayer.class, new Intent().putExtra("playerId", playerId)
                .putExtra("playerName", "Sam Carter").putExtra("teamId", teamId).putExtra("teamName", "Australia")).setup().get();
        // Waits until the Info page, item 0, has a view.
        await(() -> page(p, 0) != null);
        return p;
    }

    /**
     * Gives null while the pager has no adapter yet, so await conditions can call it before the
     * profile has loaded.
     */
    private static View page(ActivityProfilePlayer p, int tab) {
        return p.viewPager.getAdapter() == null ? null
                : ((FragmentPagerAdapter) p.viewPager.getAdapter()).getItem(tab).getView();
    }

    private static int imageRes(View row) {
        ImageView v = row.findViewById(R.id.player_image);
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The texts of the views with these ids, space-joined; for a list, one id in every row. */
    private static String texts(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        // For a RecyclerView, recurses into each child row with the same ids and joins the rows
        // with spaces; for two rows "Australia" and "India" the result is "Australia India".
        if (root instanceof RecyclerView) {
            for (int r = 0; r < ((RecyclerView) root).getChildCount(); r++) b.append(texts(((RecyclerView) root).getChildAt(r), ids)).append(' ');
        } else {
            for (int id : ids) b.append(((TextView) root.findViewById(id)).getText()).append(' ');
        }
        // Trimming removes the separator added after the last text, so callers compare against
        // strings without a trailing space.
        return b.toString().trim();
    }
}
