/*
 * Drives the match detail activity under Robolectric with fixed JSON match and news data. Each
 * test opens the activity from an Intent carrying match, series, team and status extras, then
 * pages its ViewPager to reach the summary, scorecard, commentary or news fragment. Tests then
 * read those fragments' public views and fields, and the static AppConstants match fields that the
 * screen fills and clears. Reloads are checked by rewriting a data file and advancing the main
 * looper by seven or ten seconds. Each test restores the file in a finally block, so later tests
 * see the usual data.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.TeamNew.PlayerProfileNew.ActivityProfilePlayer;
import com.obmetra.livecricket.common.AppConstants;

import app.live.detail.CommentaryFragment;
import app.live.detail.MatchSummaryFragment;
import app.live.detail.NewsFragment;
import app.live.detail.ScoreCardFragment;
import app.zalrorio.AwayFirstInningsFragment;
import app.zalrorio.AwayFirstInningsResponseListener;
import app.series.adapter.SeriesPagerAdapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The match detail screen: its tabs, the summary, scorecard, commentary and news pages, and back. */
public class MatchDetailTest extends AppTest {

    /**
     * Takes the activity through setup() so its tab layout and pager exist when this returns. Team
     * id 1 is Australia (AUS) and id 2 is India (IND), and assertProfile relies on that mapping
     * when it turns a team id into a name.
     */
    static LiveDetailFragmentActivity open(String match, String series, String status, String name) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveDetailFragmentActivity.class)
                .putExtra("name", name).putExtra("seriesid", series).putExtra("matchid", match)
                .putExtra("homeTeamid", "1").putExtra("awayTeamid", "2").putExtra("shortHome", "AUS")
                .putExtra("shortAway", "IND").putExtra("status", status).putExtra("AwayName", "India")
                .putExtra("HomeName", "Australia");
        return Robolectric.buildActivity(LiveDetailFragmentActivity.class, i).setup().get();
    }

    /**
     * Tab text goes through String.valueOf, so a tab with no text reads as "null" instead of
     * throwing.
     */
    static List<String> titles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /**
     * Switches pages without animation, then idles the main looper so the pager makes and attaches
     * the page before it is read. The fragment comes from the adapter's own list, so i must be
     * below that list's size.
     */
    static Fragment page(ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((SeriesPagerAdapter) pager.getAdapter()).fragments.get(i);
    }

    /**
     * A space is added only once the builder already holds text, so leading empty texts add
     * nothing; texts of "Manish Gill" and "IND" give "Manish Gill IND".
     */
    static String texts(TextView... views) {
        StringBuilder b = new StringBuilder();
        for (TextView v : views) b.append(b.length() == 0 ? "" : " ").append(v.getText());
        return b.toString();
    }

    /** Lays the screen out and gives the list's row n once it is there. */
    static View row(LiveDetailFragmentActivity a, Fragment f, int list, int n) {
        // A one-element array lets the lambda hand back the row it found, since a lambda can only
        // read effectively final locals.
        View[] r = new View[1];
        await(() -> {
            // Lays out the whole window on each try, because a RecyclerView makes no child rows
            // until it has been laid out.
            laidOut(a.getWindow().getDecorView());
            // While the fragment has no view the try yields null and await tries again. getChildAt
            // counts attached children, so n is a visible row, not an adapter position.
            r[0] = f.getView() == null ? null : ((RecyclerView) f.getView().findViewById(list)).getChildAt(n);
            return r[0] != null;
        });
        return r[0];
    }

    /**
     * Finds a public Handler field by reflection and reports whether a message with what 0 is
     * waiting, which is how a pending reload shows. A fragment with no public Handler field fails
     * the test instead of passing silently.
     */
    static boolean polling(Fragment f) throws Exception {
        for (Field x : f.getClass().getFields()) if (x.getType() == Handler.class) return ((Handler) x.get(f)).hasMessages(0);
        throw new AssertionError("no handler");
    }

    @Test
    public void upcomingMatchHasSummaryAndNewsWithNoPlayerBlocks() {
        // An UPCOMING status gives only the Summary and News tabs.
        LiveDetailFragmentActivity a = open("7103", "7001", "UPCOMING", "3rd ODI");
        assertEquals(List.of("Summary", "News"), titles(a.tabLayout));
        MatchSummaryFragment s = (MatchSummaryFragment) page(a.viewPager, 0);
        await(() -> s.summaryView.getText().length() > 0);
        assertEquals("Match will be from 20 Dec 2026 to 20 Dec 2026", s.summaryView.getText().toString());
        // None of the live-play or man-of-the-match blocks appear for a match that has not
        // started.
        for (View block : new View[] {s.manOfMatchLayout, s.lastDismissalLayout, s.nextLayout, s.partnershipLayout,
                s.dismissalLayout, s.bowlingLayout}) {
            assertEquals(View.GONE, block.getVisibility());
        }
    }

    @Test
    public void testMatchHasFourTabsAndFillsTheMatchFieldsFromTheScorecard() {
        // AppConstants fields are static and outlive each activity, so this is cleared first;
        // otherwise the await below could see a value left by an earlier test.
        AppConstants.MATCH_ONE_IN_RUN = null;
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        assertEquals("1st Test", a.getSupportActionBar().getTitle());
        assertEquals(List.of("Summary", "Scorecard", "Commentary", "News"), titles(a.tabLayout));
        await(() -> AppConstants.MATCH_ONE_IN_RUN != null);
        // Expected order is first batting team, its first-innings runs, the bowling team, then the
        // other side's first-innings runs and its name: India batted first for 238 and Australia
        // made 190.
        assertEquals("IND 238 AUS 190 AUS", AppConstants.MATCH_ONE_BAT_TEAM + " " + AppConstants.MATCH_ONE_IN_RUN + " "
                + AppConstants.MATCH_ONE_BOWL_TEAM + " " + AppConstants.MATCH_TWO_IN_RUN + " " + AppConstants.MATCH_TWO_BAT_TEAM);
        assertEquals("1st Test", AppConstants.MATCH_MATCH_NAME);
    }

    @Test
    public void backClearsTheMatchFieldsAndLeaves() {
        // Cleared for the same reason as in the test above, so the await waits for this activity's
        // own answer.
        AppConstants.MATCH_ONE_IN_RUN = null;
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        await(() -> AppConstants.MATCH_ONE_IN_RUN != null);
        // Back must both finish the activity and reset the shared match fields.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // The concatenation equals "" only if every string field is empty; a null field would add
        // "null" and fail.
        assertEquals("", AppConstants.MATCH_ONE_IN_RUN + AppConstants.MATCH_TWO_BAT_TEAM + AppConstants.MATCH_MATCH_ID
                + AppConstants.MATCH_SERIES_ID + AppConstants.MATCH_MATCH_NAME);
        // The overs field is numeric, so it is reset to zero rather than to an empty string.
        assertEquals(0, AppConstants.MATCH_ONE_IN_OVERS);
    }

    @Test
    public void summaryShowsTheCompletedMatchAndPollsEverySevenSeconds() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        MatchSummaryFragment s = (MatchSummaryFragment) page(a.viewPager, 0);
        await(() -> s.homeTeamNameView.getText().length() > 0);
        View v = s.getView();
        // The expected text holds each side's name, its innings scores joined with "&", and the
        // overs shown for that side.
        assertEquals("Australia 3/190 & 1/135 28.2 India 2/238 & 2/86 22.0", s.homeTeamNameView.getText() + " "
                + s.homeScoreView.getText() + " " + s.homeOversView.getText() + " " + s.awayTeamNameView.getText() + " "
                + s.awayScoreView.getText() + " " + s.awayOversView.getText());
        // 4.76 agrees with 135 runs in 28.2 overs: 28 and 2/6 overs is 28.33, and 135 / 28.33 ≈
        // 4.76.
        assertEquals("4.76 The Gabba", text(v, R.id.ranRate) + " " + text(v, R.id.venue));
        assertEquals("Australia v India Test Series 2026", text(v, R.id.seriesTitle));
        assertEquals("1st Test, The Gabba", text(v, R.id.seriesName));
        assertEquals("Australia won by 9 wickets", text(v, R.id.tvCurrentMacthState));
        assertEquals("Australia seal the Test by nine wickets", text(v, R.id.report_title));
        assertEquals("India won the toss and elected to bat", text(v, R.id.toss));
        // The two on-field umpires share one view joined by " , "; the pipes only mark where each
        // separate view's text ends.
        assertEquals("Colin Dale , Ravi Menon|Tom Greer|Paul Ashby", text(v, R.id.umpires) + "|" + text(v, R.id.tv_umpires)
                + "|" + text(v, R.id.matchReferee));
        // A completed match shows man of the match and hides every live-play block.
        assertEquals(View.VISIBLE, s.manOfMatchLayout.getVisibility());
        for (View block : new View[] {s.lastDismissalLayout, s.nextLayout, s.partnershipLayout, s.dismissalLayout,
                s.bowlingLayout}) {
            assertEquals(View.GONE, block.getVisibility());
        }
        // Rewrites the match data so the next reload brings a different result line; the summary
        // changing proves a reload happened. The earlier text is kept to put back afterwards.
        String old = StandIn.edit("matches.json", t -> t.replace("Australia won by 9 wickets", "Australia won by nine wickets"));
        try {
            // Moves the looper's clock seven seconds on so the summary's delayed reload runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            await(() -> text(v, R.id.summary).equals("Australia won by nine wickets"));
        } finally {
            // Restored in finally so a failed wait still leaves the usual data for later tests.
            StandIn.restore("matches.json", old);
        }
        // The top player block still reads the same after the reload.
        assertEquals("Rohan Mehra 104 0", texts(s.topPlayerNameView, s.topRunsView, s.topWicketView));
    }

    @Test
    public void summaryShowsThePlayerBlocksWhileInProgress() {
        // Cleared so the await waits for this match's own next-batter answer.
        AppConstants.nextBatterName = null;
        LiveDetailFragmentActivity a = open("7102", "7001", "INPROGRESS", "2nd ODI");
        MatchSummaryFragment s = (MatchSummaryFragment) page(a.viewPager, 0);
        // The in-progress layout hides man of the match, and the next-batter name is set once the
        // first answer is in.
        await(() -> s.manOfMatchLayout.getVisibility() == View.GONE && AppConstants.nextBatterName != null);
        // the blocks are filled on the 7 s tick, and the bowling block shown by the answer after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        await(() -> s.bowlingLayout.getVisibility() == View.VISIBLE);
        // The other four live blocks are all visible by the time the bowling block shows.
        for (View block : new View[] {s.lastDismissalLayout, s.nextLayout, s.partnershipLayout, s.dismissalLayout}) {
            assertEquals(View.VISIBLE, block.getVisibility());
        }
        assertEquals("India need 150 runs from 153 balls", s.summaryView.getText().toString());
        // Strike rates are runs per 100 balls: 27 off 30 gives 90.00 and 1 off 1 gives 100.00.
        assertEquals("Vikram Rao 27 30 90.00 Arjun Patil 1 1 100.00", texts(s.playerOneNameView, s.playerOneRunsView,
                s.playerOneBallsView, s.playerOneStrikeRateView, s.playerTwoNameView, s.playerTwoRunsView,
                s.playerTwoBallsView, s.playerTwoStrikeRateView));
        // 22 runs off 24 balls gives 22 / 24 × 100 = 91.67.
        assertEquals("Deepak Nair 22 24 3 0 91.67 c Sam Carter b Josh Whitford", texts(s.playerNameView, s.runsView,
                s.ballsView, s.foursView, s.sixesView, s.strikeRateView, s.howOutView));
        assertEquals("Manish Gill IND", texts(s.nextPlayerNameView, s.teamView));
        // 6.3 overs is 6.5 overs, so 31 runs give an economy of 31 / 6.5 ≈ 4.77.
        assertEquals("Josh Whitford 6.3 2-31 ECON 4.77", texts(s.bowlerNameView, s.oversView, s.wicketRunsView, s.economyView));
    }

    @Test
    public void testScorecardTabsShowTheirInningsAndOpenTheRightProfiles() {
        // tab title, score, first batsman id and name, first bowler id and name, batting team id
        String[][] tabs = {{"1st AUS", "3-190", "104", "Alex Dunmore", "202", "Arjun Patil", "1"},
                {"1st IND", "2-238", "201", "Rohan Mehra", "102", "Josh Whitford", "2"},
                {"2nd AUS", "1-135", "104", "Alex Dunmore", "202", "Arjun Patil", "1"},
                {"2nd IND", "2-86", "201", "Rohan Mehra", "102", "Josh Whitford", "2"}};
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        ScoreCardFragment sc = (ScoreCardFragment) page(a.viewPager, 1);
        assertEquals(List.of("1st AUS", "1st IND", "2nd AUS", "2nd IND"), titles(sc.tabLayout));
        for (int i = 0; i < 4; i++) {
            String[] t = tabs[i];
            Fragment f = page(sc.viewPager, i);
            await(() -> f.getView() != null && text(f.getView(), R.id.score).equals(t[1]));
            // The bowling side is the other team: id 1 maps to 2, and any other id maps to 1.
            String bowling = t[6].equals("1") ? "2" : "1";
            // Clicking the first batting row must start a profile for that batsman under the
            // batting team.
            row(a, f, R.id.batsman_recycler, 0).performClick();
            assertProfile(a, t[2], t[3], t[6]);
            // Clicking the first bowling row must start a profile under the bowling team.
            row(a, f, R.id.bowler_recycler, 0).performClick();
            assertProfile(a, t[4], t[5], bowling);
        }
    }

    /**
     * Each call takes the next started activity from the shadow, so every click has to be checked
     * before the next one, or the intents pair with the wrong player. A click that started nothing
     * gives null and fails on getComponent.
     */
    static void assertProfile(LiveDetailFragmentActivity a, String id, String name, String team) {
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProfilePlayer.class.getName(), in.getComponent().getClassName());
        // The team name comes from the id the same way open sets it: 1 is Australia, anything else
        // is India.
        assertEquals(id + " " + name + " " + team + " " + (team.equals("1") ? "Australia" : "India"), in.getStringExtra("playerId")
                + " " + in.getStringExtra("playerName") + " " + in.getStringExtra("teamId") + " " + in.getStringExtra("teamName"));
    }

    @Test
    public void odiScorecardHasTeamTabsAndMarksNotOutMidOverAndWickets() {
        LiveDetailFragmentActivity a = open("7102", "7001", "INPROGRESS", "2nd ODI");
        ScoreCardFragment sc = (ScoreCardFragment) page(a.viewPager, 1);
        // An ODI gives one scorecard tab per team, titled by short name with no innings number.
        assertEquals(List.of("AUS", "IND"), titles(sc.tabLayout));
        Fragment f = page(sc.viewPager, 1);
        // Page 1 is India's innings; waiting for its score makes sure the rows come from the
        // loaded answer.
        await(() -> f.getView() != null && text(f.getView(), R.id.score).equals("3-138"));
        View out = row(a, f, R.id.batsman_recycler, 0), notOut = row(a, f, R.id.batsman_recycler, 2);
        // 48 off 52 balls gives 48 / 52 × 100 = 92.31.
        assertEquals("Rohan Mehra 48 52 92.31 c Alex Dunmore b Josh Whitford", text(out, R.id.Player_name) + " "
                + text(out, R.id.batting_runs) + " " + text(out, R.id.batting_bowls) + " " + text(out, R.id.batting_strikeRate)
                + " " + text(out, R.id.batting_howOUt));
        // A dismissed batsman is not drawn in the not-out colour.
        assertNotEquals(Color.parseColor("#32CD32"), ((TextView) out.findViewById(R.id.Player_name)).getCurrentTextColor());
        // A not-out batsman gets a star on his runs and an empty dismissal, hence the trailing
        // space.
        assertEquals("Vikram Rao 27* ", text(notOut, R.id.Player_name) + " " + text(notOut, R.id.batting_runs) + " "
                + text(notOut, R.id.batting_howOUt));
        assertEquals(Color.parseColor("#32CD32"), ((TextView) notOut.findViewById(R.id.Player_name)).getCurrentTextColor());
        // Row 0 bowled 6.3 overs, three balls into an over; row 1 is a bowler whose overs are
        // whole.
        View midOver = row(a, f, R.id.bowler_recycler, 0), endOfOver = row(a, f, R.id.bowler_recycler, 1);
        assertEquals("Josh Whitford 31 2 6.3 4.77", text(midOver, R.id.Player_name) + " " + text(midOver, R.id.bowling_runs)
                + " " + text(midOver, R.id.bowling_wicket) + " " + text(midOver, R.id.bowling_Over) + " "
                + text(midOver, R.id.bowling_economy));
        // Only the bowler part-way through an over is drawn in this colour.
        assertEquals(0xFFFF0000, ((TextView) midOver.findViewById(R.id.Player_name)).getCurrentTextColor());
        assertNotEquals(0xFFFF0000, ((TextView) endOfOver.findViewById(R.id.Player_name)).getCurrentTextColor());
        // a row reused for another player takes that player's colour, not the one it had
        RecyclerView bats = f.getView().findViewById(R.id.batsman_recycler), bowls = f.getView().findViewById(R.id.bowler_recycler);
        // Fresh holders, bound to one row and then another, show whether binding resets the colour
        // or only sets it for the special case.
        RecyclerView.ViewHolder bat = bats.getAdapter().onCreateViewHolder(bats, 0), bowl = bowls.getAdapter().onCreateViewHolder(bowls, 0);
        // Bound to the not-out row first and then the dismissed row, so any colour set for not-out
        // must be undone.
        bats.getAdapter().onBindViewHolder(bat, 2);
        bats.getAdapter().onBindViewHolder(bat, 0);
        // Bound to the mid-over bowler first and then the whole-over bowler, for the same reason.
        bowls.getAdapter().onBindViewHolder(bowl, 0);
        bowls.getAdapter().onBindViewHolder(bowl, 1);
        // The reused holder must match the colour of the row drawn fresh for the same player.
        assertEquals(((TextView) out.findViewById(R.id.Player_name)).getCurrentTextColor(),
                ((TextView) bat.itemView.findViewById(R.id.Player_name)).getCurrentTextColor());
        assertEquals(((TextView) endOfOver.findViewById(R.id.Player_name)).getCurrentTextColor(),
                ((TextView) bowl.itemView.findViewById(R.id.Player_name)).getCurrentTextColor());
        View fow = row(a, f, R.id.fall_of_wicket_recycler, 0);
        // "1-80" is one wicket down at 80 runs, which fell in over 14.2.
        assertEquals("1-80 Rohan Mehra(14.2 ov)", text(fow, R.id.tv_fow) + " " + text(fow, R.id.tv_player_fow));
    }

    @Test
    public void scorecardPollsEveryTenSecondsUntilItsViewGoes() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        ScoreCardFragment sc = (ScoreCardFragment) page(a.viewPager, 1);
        Fragment first = page(sc.viewPager, 0);
        await(() -> first.getView() != null && text(first.getView(), R.id.score).equals("3-190"));
        // Adds one run to a single batsman's entry so a reload shows 3-191 instead of 3-190.
        String old = StandIn.edit("matches.json", t -> t.replace("\"runs\": 45, \"balls\": 80", "\"runs\": 46, \"balls\": 80"));
        try {
            // Ten seconds on the looper clock lets the scorecard's delayed reload run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            await(() -> text(first.getView(), R.id.score).equals("3-191"));
        } finally {
            StandIn.restore("matches.json", old);
        }
        // Still three batsmen after the reload, so a reload replaces the rows instead of adding to
        // them.
        assertEquals(3, ((RecyclerView) first.getView().findViewById(R.id.batsman_recycler)).getAdapter().getItemCount());
        List<Fragment> inner = new ArrayList<>();
        // Each of the four innings pages has its own reload waiting while it is shown.
        for (int i = 0; i < 4; i++) {
            inner.add(page(sc.viewPager, i));
            assertTrue(polling(inner.get(i)));
        }
        // Moving to the news tab takes the scorecard's views away; every inner page must then drop
        // its queued reload.
        page(a.viewPager, 3);
        // The class name in the message tells which page kept polling.
        for (Fragment f : inner) assertFalse(f.getClass().getName(), polling(f));
        for (Fragment f : inner) await(() -> stopped(f));
    }

    @Test
    public void scorecardKeepsItsRowsWhenAReloadFails() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        ScoreCardFragment sc = (ScoreCardFragment) page(a.viewPager, 1);
        for (int i = 0; i < 4; i++) {
            Fragment f = page(sc.viewPager, i);
            // Waits for the first load's rows, so the rows counted later come from a good answer.
            row(a, f, R.id.batsman_recycler, 0);
            boolean[] failed = {false};
            ((RequestQueue) f.getClass().getField("requestQueue").get(f)).addRequestFinishedListener(r -> failed[0] = true);
            // A lone brace cannot parse as JSON, so the next reload fails.
            String old = StandIn.edit("matches.json", t -> "{");
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                await(() -> failed[0]);
            } finally {
                StandIn.restore("matches.json", old);
            }
            // Lays out again before counting, since the counts read attached child rows.
            laidOut(a.getWindow().getDecorView());
            // Rows from the last good answer stay: three batsmen and two bowlers.
            assertEquals("tab " + i, 3, ((RecyclerView) f.getView().findViewById(R.id.batsman_recycler)).getChildCount());
            assertEquals("tab " + i, 2, ((RecyclerView) f.getView().findViewById(R.id.bowler_recycler)).getChildCount());
        }
    }

    @Test
    public void awayScorecardLeavesFiguresBlankForABatsmanWithoutThem() throws Exception {
        // Adds a batsman with only an id and a name just after the entry whose wicket fell at
        // 1-80, so he becomes row 1 of the away innings.
        String old = StandIn.edit("matches.json", t -> t.replace("\"fallOfWicket\": \"1-80\", \"fallOfWicketOver\": \"14.2\"},",
                "\"fallOfWicket\": \"1-80\", \"fallOfWicketOver\": \"14.2\"},\n    {\"id\": \"207\", \"name\": \"Nitin Das\"},"));
        try {
            LiveDetailFragmentActivity a = open("7102", "7001", "INPROGRESS", "2nd ODI");
            ScoreCardFragment sc = (ScoreCardFragment) page(a.viewPager, 1);
            Fragment f = page(sc.viewPager, 1);
            View r = row(a, f, R.id.batsman_recycler, 1);
            // Runs, balls and dismissal all come out empty, not "null" or zero.
            assertEquals("Nitin Das|||", text(r, R.id.Player_name) + "|" + text(r, R.id.batting_runs) + "|"
                    + text(r, R.id.batting_bowls) + "|" + text(r, R.id.batting_howOUt));
        } finally {
            StandIn.restore("matches.json", old);
        }
    }

    @Test
    public void commentaryReplyWithoutMetaOrSeriesClosesTheDialog() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        CommentaryFragment c = (CommentaryFragment) page(a.viewPager, 2);
        AwayFirstInningsFragment f = (AwayFirstInningsFragment) page(c.viewPager, 1);
        // Waiting for a row means the first load has ended before the listener is driven by hand.
        row(a, f, R.id.recycler_commentary, 0);
        // the dialog is up when a reply without meta, or with meta but no series, comes
        for (String reply : new String[] {"{}", "{\"meta\": {}}"}) {
            // Shown by hand so the test can see whether the reply closes it.
            f.loadingDialog.show();
            // The listener is fed directly on the main thread, without any network request.
            new AwayFirstInningsResponseListener(f).onResponse(new JSONObject(reply));
            assertFalse(reply, f.loadingDialog.isShowing());
        }
    }

    @Test
    public void commentarySkipsAnInningsWithoutATeam() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        CommentaryFragment c = (CommentaryFragment) page(a.viewPager, 2);
        AwayFirstInningsFragment f = (AwayFirstInningsFragment) page(c.viewPager, 1);
        row(a, f, R.id.recycler_commentary, 0);
        // Counts the rows already listed, so only what the reply adds is measured.
        int shown = f.items.size();
        // an innings not yet given to a team comes before the away side's first innings
        new AwayFirstInningsResponseListener(f).onResponse(new JSONObject("{\"meta\": {\"series\": {\"name\": \"Test Series\"}},"
                + " \"commentary\": {\"innings\": [{\"name\": \"1st innings\", \"overs\": []}, {\"teamId\": \"2\","
                + " \"name\": \"1st innings\", \"overs\": [{\"balls\": [{\"comments\": [{\"text\": \"FOUR!\"}]}]}]}]}}"));
        // Only the innings with teamId 2 adds a row: one over with one ball and one comment gives
        // exactly one new item, so the team-less innings is passed over.
        assertEquals(shown + 1, f.items.size());
        // The new item goes at the end of the list, after the rows already shown.
        assertEquals("FOUR!", f.items.get(shown).comments);
    }

    @Test
    public void commentaryQueueStopsWhenItsViewGoes() throws Exception {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        CommentaryFragment c = (CommentaryFragment) page(a.viewPager, 2);
        // Page 3 of the commentary pager is the away side's second innings, as the class check
        // below confirms.
        Fragment f = page(c.viewPager, 3);
        row(a, f, R.id.recycler_commentary, 0);
        assertEquals(app.zalrorio.AwaySecondInningsFragment.class, f.getClass());
        // Its queue is still running while the page is on screen, so the later check shows a
        // change.
        assertFalse(stopped(f));
        // Leaving the commentary tab takes away its inner pages' views, after which the queue must
        // stop.
        page(a.viewPager, 0);
        await(() -> stopped(f));
    }

    @Test
    public void commentaryTabsListTheirInningsOvers() {
        // tab title, then the first row: batsman, bowler, comment
        String[][] tabs = {{"1st AUS", "Mitch Harlow", "Vikram Rao", "OUT! Harlow edges to first slip"},
                {"1st IND", "Vikram Rao", "Mitch Harlow", "FOUR! Rao cuts hard"},
                {"2nd AUS", "Sam Carter", "Vikram Rao", "Carter takes a single"},
                {"2nd IND", "Vikram Rao", "Mitch Harlow", "Wide outside off"}};
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        CommentaryFragment c = (CommentaryFragment) page(a.viewPager, 2);
        assertEquals(List.of("1st AUS", "1st IND", "2nd AUS", "2nd IND"), titles(c.tabLayout));
        for (int i = 0; i < 4; i++) {
            String[] t = tabs[i];
            // Each inner page's first row must come from its own innings.
            View r = row(a, page(c.viewPager, i), R.id.recycler_commentary, 0);
            // The name views carry the role suffixes " (Batsman)" and " (Bowler)".
            assertEquals(t[1] + " (Batsman)|" + t[2] + " (Bowler)|" + t[3], text(r, R.id.batsmanNameText) + "|"
                    + text(r, R.id.bowlerNameText) + "|" + text(r, R.id.commentsText));
        }
    }

    @Test
    public void newsListsTheMatchArticlesAndOpensOne() {
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        NewsFragment n = (NewsFragment) page(a.viewPager, 3);
        View r = row(a, n, R.id.news_recycler, 0);
        // Only one article belongs to this match.
        assertEquals(1, n.newsAdapter.getItemCount());
        assertEquals("Australia seal the Test by nine wickets", text(r, R.id.tv_heading_news));
        // Clicking the row must start the article screen with the article's link as its url extra.
        r.performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailMain.class.getName(), in.getComponent().getClassName());
        assertEquals("https://www.cricket.com.au/news/9003/australia-seal-test", in.getStringExtra("url"));
    }

    @Test
    public void newsTabClosesItsDialogWhenTheRequestFails() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the pager makes its pages
        // A lone brace cannot parse as JSON, so the news request fails.
        String old = StandIn.edit("news.json", s -> "{");
        try {
            // The page is reached only after the edit, so its first request reads the broken data.
            NewsFragment n = (NewsFragment) page(a.viewPager, 3);
            // The dialog must close on the failure, not stay up.
            await(() -> !n.progressDialog.isShowing());
        } finally {
            StandIn.restore("news.json", old);
        }
    }

    @Test
    public void newsTabWithAnArticleLackingItsAuthorClosesItsDialog() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // Removes the author field from the article with id 9003 only; the lazy match stops at
        // that article's first author key, and $1 keeps the text before it.
        String old = StandIn.edit("news.json", s -> s.replaceFirst("(\"id\": \"9003\".*?)\"author\": \"[^\"]*\", ", "$1"));
        try {
            LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the pager makes its pages
            NewsFragment n = (NewsFragment) page(a.viewPager, 3);
            await(() -> !n.progressDialog.isShowing());
            // An article without an author is not listed, and the dialog still closes.
            assertEquals(0, n.newsAdapter.getItemCount());
        } finally {
            StandIn.restore("news.json", old);
        }
    }

    @Test
    public void newsTabLeftBeforeItsAnswerAndMadeAgainListsItsArticleOnce() {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        LiveDetailFragmentActivity a = open("7201", "7002", "COMPLETED", "1st Test");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame: the pager makes its pages
        // Taken from the adapter without idling, so its request goes out but has no answer yet.
        NewsFragment n = (NewsFragment) ((SeriesPagerAdapter) a.viewPager.getAdapter()).fragments.get(3);
        a.viewPager.setCurrentItem(3, false);
        a.viewPager.setCurrentItem(0, false); // the news page's view goes before its answer is in
        // Waits two seconds of real time so the answer arrives after the view is gone; it must not
        // leave the dialog up.
        long later = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > later);
        assertFalse(n.progressDialog.isShowing());
        // The page is made again twice, and each time it must list its one article once, so an
        // answer from an earlier view adds no duplicate.
        for (int i = 0; i < 2; i++) {
            row(a, page(a.viewPager, 3), R.id.news_recycler, 0);
            assertEquals(1, n.newsAdapter.getItemCount());
            // Leaving takes the page's view away again before the next pass.
            page(a.viewPager, 0);
        }
    }
}
