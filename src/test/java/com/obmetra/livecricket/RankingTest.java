/*
 * Walks the ranking screens in order: the gender choice, the team-or-player choice, the player
 * role choice and the tabbed ranking pages, checking at each step the started activity's simple
 * name and the string extras it carries. The helpers at the bottom turn screens into plain strings
 * for comparison: started() for the next Intent, tabs() for tab titles, texts() for a view's
 * TextViews and rows() for each laid-out list row. page() reaches a pager's fragments, and
 * SeriesTest reuses all of these. Ranking pages show rank one in a header of the fragment's view
 * and ranks two onward in the list, and women's screens have no Test tab.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.RankingMain.ActivityRank;
import com.obmetra.livecricket.RankingMain.ActivityRankDetail;
import com.obmetra.livecricket.RankingMain.ActivityRankType;
import com.obmetra.livecricket.RankingMain.ActivityTypePlayer;
import com.obmetra.livecricket.RankingMain.FragPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ranking.fetch.OdiRankingFragment;
import app.ranking.fetch.T20iRankingFragment;
import app.ranking.team.OdiTeamRankingFragment;
import app.ranking.team.T20TeamRankingFragment;
import app.ranking.team.TestTeamRankingFragment;
import app.series.adapter.SeriesPagerAdapter;

/** Issue 10: the ranking flow, men and women, team and player rankings per mode. */
public class RankingTest extends AppTest {

    @Test
    public void rankOpensMenOrWomenAndBackLeaves() {
        ActivityRank rank = Robolectric.buildActivity(ActivityRank.class).setup().get();
        assertEquals("Ranking", rank.getSupportActionBar().getTitle());
        rank.findViewById(R.id.menRanking).performClick();
        // Men and women differ only in these two extras, which each following screen passes on.
        assertEquals("ActivityRankType status=Men Ranking gender=mens", started(rank, "status", "gender"));
        rank.findViewById(R.id.womenRanking).performClick();
        assertEquals("ActivityRankType status=Women Ranking gender=womens", started(rank, "status", "gender"));
        rank.onBackPressed();
        assertTrue(rank.isFinishing());
    }

    @Test
    public void rankTypeOpensTeamOrPlayerRankings() {
        // choice() supplies status, gender and playerType; here playerType is null because the
        // screen reads only the first two.
        ActivityRankType type = Robolectric.buildActivity(ActivityRankType.class,
                choice("Women Ranking", "womens", null)).setup().get();
        assertEquals("Women Ranking", type.getSupportActionBar().getTitle());
        type.findViewById(R.id.teamRanking).performClick();
        // Team and player rankings are told apart by the type extra, team-rankings or
        // player-rankings, with the gender passed on unchanged.
        assertEquals("ActivityRankDetail status=Team Ranking gender=womens type=team-rankings",
                started(type, "status", "gender", "type"));
        type.findViewById(R.id.playerRanking).performClick();
        assertEquals("ActivityTypePlayer status=Player Ranking gender=womens type=player-rankings",
                started(type, "status", "gender", "type"));
    }

    @Test
    public void playerTypeOpensPlayerRankingsPerRole() {
        ActivityTypePlayer types = Robolectric.buildActivity(ActivityTypePlayer.class,
                choice("Player Ranking", "mens", null)).setup().get();
        assertEquals("Player Ranking", types.getSupportActionBar().getTitle());
        int[] buttons = {R.id.ballerRanking, R.id.batsmanRanking, R.id.allRounderRanking};
        // The three arrays line up by index, so the first pass clicks ballerRanking and expects
        // "Bowler Ranking" with playerType bowling.
        String[] status = {"Bowler", "Batsman", "All Rounder"}, role = {"bowling", "batting", "all-rounder"};
        for (int i = 0; i < 3; i++) {
            types.findViewById(buttons[i]).performClick();
            // The status extra is the role name plus " Ranking", and type stays player-rankings
            // for every role.
            assertEquals("FragPlayer status=" + status[i] + " Ranking gender=mens type=player-rankings playerType=" + role[i],
                    started(types, "status", "gender", "type", "playerType"));
        }
    }

    @Test
    public void teamRankingsShowRankOneInTheHeaderAndTheOthersInTheList() {
        ActivityRankDetail detail = Robolectric.buildActivity(ActivityRankDetail.class,
                choice("Team Ranking", "mens", null)).setup().get();
        assertEquals("Team Ranking", detail.getSupportActionBar().getTitle());
        // Men's team rankings have three modes in this tab order, with T-20 first.
        assertEquals("[T-20, ODI, Test]", tabs(detail.tabLayout));
        T20TeamRankingFragment t20 = (T20TeamRankingFragment) page(detail.viewPager.getAdapter(), 0);
        await(() -> t20.rankingAdapter != null);
        // Rank one, India, fills the header fields of the T-20 page's view rather than a list row.
        assertEquals("India 40 10720 268", texts(t20.getView(), R.id.teamNameRanking, R.id.teamMatches,
                R.id.teamPoints, R.id.teamRating));
        // The list starts at rank two, and each row carries its position number before the team
        // name, matches, points and rating.
        assertEquals("[2 Australia 33 8646 262, 3 England 36 9324 259, 4 New Zealand 30 7500 250]",
                rows(t20.recyclerView, R.id.position, R.id.team_name, R.id.Teammatches, R.id.teamPoints, R.id.teamRating));
    }

    @Test
    public void playerRankingsShowRankOneInTheHeaderAndNumberTheOthers() {
        FragPlayer player = Robolectric.buildActivity(FragPlayer.class,
                choice("Batsman Ranking", "mens", "batting")).setup().get();
        assertEquals("Batsman Ranking", player.getSupportActionBar().getTitle());
        assertEquals("[T-20, ODI, Test]", tabs(player.tabLayout));
        T20iRankingFragment t20 = (T20iRankingFragment) page(player.viewPager.getAdapter(), 0);
        await(() -> t20.rankingAdapter != null);
        assertEquals("Rohan Mehra IND 790", texts(t20.getView(), R.id.playerNameRanking, R.id.teamName, R.id.PlayerRating));
        assertEquals("[2 Sam Carter AUS 715, 3 Karan Iyer IND 702]",
                rows(t20.rankingList, R.id.position, R.id.player_name, R.id.TeamName, R.id.PlayerRating));
    }

    @Test
    public void womenGetNoTestTabAndTheTeamRequestCarriesGenderAndMode() {
        ActivityRankDetail detail = Robolectric.buildActivity(ActivityRankDetail.class,
                choice("Team Ranking", "womens", null)).setup().get();
        // Women's ranking has only the T-20 and ODI tabs.
        assertEquals("[T-20, ODI]", tabs(detail.tabLayout));
        T20TeamRankingFragment t20 = (T20TeamRankingFragment) page(detail.viewPager.getAdapter(), 0);
        OdiTeamRankingFragment odi = (OdiTeamRankingFragment) page(detail.viewPager.getAdapter(), 1);
        // Both pages get an answer and each header shows its own mode's figures, so the two
        // requests must differ by mode.
        await(() -> t20.rankingAdapter != null && odi.rankingAdapter != null);
        assertEquals("Australia 30 8970 299", texts(t20.getView(), R.id.teamNameRanking, R.id.teamMatches,
                R.id.teamPoints, R.id.teamRating));
        // The same team has different figures per mode: 30 matches and a 299 rating for T-20,
        // against 24 and 166 for ODI.
        assertEquals("Australia 24 3984 166", texts(odi.getView(), R.id.teamNameRanking, R.id.teamMatches,
                R.id.teamPoints, R.id.teamRating));
    }

    @Test
    public void womenGetNoTestTabAndThePlayerRequestCarriesGenderModeAndType() {
        FragPlayer player = Robolectric.buildActivity(FragPlayer.class,
                choice("Bowler Ranking", "womens", "bowling")).setup().get();
        assertEquals("[T-20, ODI]", tabs(player.tabLayout));
        T20iRankingFragment t20 = (T20iRankingFragment) page(player.viewPager.getAdapter(), 0);
        OdiRankingFragment odi = (OdiRankingFragment) page(player.viewPager.getAdapter(), 1);
        await(() -> t20.rankingAdapter != null && odi.rankingAdapter != null);
        assertEquals("Anika Desai IND 730", texts(t20.getView(), R.id.playerNameRanking, R.id.teamName, R.id.PlayerRating));
        assertEquals("Grace Holt AUS 702", texts(odi.getView(), R.id.playerNameRanking, R.id.teamName, R.id.PlayerRating));
    }

    @Test
    public void aRankingPageLeftBeforeItsAnswerClosesItsDialogAndDropsItsRequest() {
        ActivityRankDetail detail = Robolectric.buildActivity(ActivityRankDetail.class,
                choice("Team Ranking", "mens", null)).setup().get();
        // Index 2 is the Test page, whose view is only made when its tab comes near.
        TestTeamRankingFragment test = (TestTeamRankingFragment) page(detail.viewPager.getAdapter(), 2);
        // The pager needs a size before changing its current item builds any page views.
        laidOut(detail.viewPager);
        detail.viewPager.setCurrentItem(2, false); // the Test page's view comes and asks
        detail.viewPager.setCurrentItem(0, false); // and goes before the answer
        // Moving away must hide the page's loading dialog at once, without waiting for the answer.
        assertFalse(test.loadingDialog.isShowing());
        // Waits two seconds of wall-clock time so the dropped request has had ample time to
        // return.
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
        // A late answer must not build an adapter for a page whose view is gone.
        assertNull(test.rankingAdapter);
    }

    /**
     * Null extras are stored as such, so started() later prints them as "null".
     */
    private static Intent choice(String status, String gender, String playerType) {
        return new Intent().putExtra("status", status).putExtra("gender", gender).putExtra("playerType", playerType);
    }

    /** The next started activity's simple name and the given extras, "key=value" each. */
    static String started(Activity from, String... keys) {
        // Each call consumes one Intent, so calls must follow the clicks one for one; a test that
        // clicks twice reads twice.
        Intent i = shadowOf(from).getNextStartedActivity();
        // The regex strips everything up to the last dot, so ".RankingMain.ActivityRankType"
        // becomes "ActivityRankType".
        StringBuilder s = new StringBuilder(i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // An absent extra reads back null, and StringBuilder appends it as the text "null".
        for (String k : keys) s.append(' ').append(k).append('=').append(i.getStringExtra(k));
        return s.toString();
    }

    /**
     * Assumes the pager holds a SeriesPagerAdapter; any other adapter makes the cast throw.
     */
    static Object page(androidx.viewpager.widget.PagerAdapter adapter, int i) {
        return ((SeriesPagerAdapter) adapter).fragments.get(i);
    }

    static String tabs(TabLayout tabLayout) {
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) titles.add(tabLayout.getTabAt(i).getText());
        return titles.toString();
    }

    static String texts(View root, int... ids) {
        StringBuilder s = new StringBuilder();
        // Texts are joined by single spaces with none before the first, so an empty TextView
        // leaves two spaces in a row; SeriesTest's fixture rows rely on that.
        for (int id : ids) s.append(s.length() > 0 ? " " : "").append(((TextView) root.findViewById(id)).getText());
        return s.toString();
    }

    /** Lays the list out at 1080x1920 and gives each row's texts. */
    static String rows(RecyclerView list, int... ids) {
        laidOut(list);
        List<String> rows = new ArrayList<>();
        // Only children the layout actually made are read, so rows below the 1920-pixel height are
        // not included and the order follows child order.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i), ids));
        return rows.toString();
    }
}
