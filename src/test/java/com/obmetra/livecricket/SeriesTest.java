/*
 * Exercises the series screens: the three status tabs of the series list, and one series' fixtures
 * and news tabs. Rows are read through the helpers shared from RankingTest, and each tap's extras
 * are checked. The data comes from series.json and news.json; tests that need other data rewrite
 * these through StandIn.edit and restore the old text in finally. Several tests pause
 * Choreographer frames so a dialog left open cannot keep the looper busy, so pager pages are only
 * made after drawn() lets a frame pass. The failure and early-leave tests wait for every dialog to
 * close and check that late answers neither crash nor add rows twice.
 */
package com.obmetra.livecricket;

import static com.obmetra.livecricket.RankingTest.page;
import static com.obmetra.livecricket.RankingTest.rows;
import static com.obmetra.livecricket.RankingTest.started;
import static com.obmetra.livecricket.RankingTest.tabs;
import static com.obmetra.livecricket.RankingTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.SeriesNew.ActivitySeries;
import com.obmetra.livecricket.SeriesNew.ActivitySeriesDetail;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.series.fragments.CompletedSeriesFragment;
import app.series.fragments.InProgressSeriesFragment;
import app.series.fragments.MatchListFragment;
import app.series.fragments.NewsFragment;
import app.series.fragments.UpcomingFragment;

/** Issue 11: the series tabs, and a series' fixtures and news. */
public class SeriesTest extends AppTest {

    /**
     * The one in-progress series; its name, dates and id 7001 recur as the extras detail()
     * supplies.
     */
    static final String ODI = "India tour of Australia ODI Series 2026-27";

    @Test
    public void seriesListsTheInProgressTabAndOpensASeries() {
        ActivitySeries series = Robolectric.buildActivity(ActivitySeries.class).setup().get();
        assertEquals("Series", series.getSupportActionBar().getTitle());
        assertEquals("[In progress, Upcoming, Completed]", tabs(series.tabLayout));
        InProgressSeriesFragment tab = (InProgressSeriesFragment) page(series.viewPager.getAdapter(), 0);
        await(() -> tab.seriesAdapter != null);
        // The in-progress tab lists only this series, its dates formatted the same way as news
        // dates.
        assertEquals("[" + ODI + " Tuesday 08 Dec 03:30 AM Sunday 20 Dec 10:30 AM]",
                rows(tab.seriesRecycler, R.id.series_title, R.id.start_date, R.id.end_date));
        // No ad view has been placed in the container.
        assertEquals(0, series.adViewContainer.getChildCount());
        tab.seriesRecycler.getChildAt(0).performClick();
        // A tap hands the series' shield URL, name, formatted dates, id and status to the detail
        // screen as string extras.
        assertEquals("ActivitySeriesDetail imageUrl=https://www.cricket.com.au/-/media/Logos/Series/2026/odi-series.png"
                        + " name=" + ODI + " startdate=Tuesday 08 Dec 03:30 AM enddate=Sunday 20 Dec 10:30 AM id=7001 status=INPROGRESS",
                started(series, "imageUrl", "name", "startdate", "enddate", "id", "status"));
    }

    @Test
    public void seriesDetailListsFixturesAndOpensAMatch() {
        ActivitySeriesDetail detail = detail();
        assertEquals(ODI, detail.getSupportActionBar().getTitle());
        // The header shows the same three texts it was given as extras.
        assertEquals(ODI + " Tuesday 08 Dec 03:30 AM Sunday 20 Dec 10:30 AM",
                texts(detail.getWindow().getDecorView(), R.id.series_title, R.id.start_date, R.id.end_date));
        assertEquals("[Fixtures, News]", tabs(detail.tabLayout));
        MatchListFragment fixtures = (MatchListFragment) page(detail.viewPager.getAdapter(), 0);
        await(() -> fixtures.matchAdapter != null);
        // away team and away scores come from the away team; a match without scores shows none
        assertEquals("[1st ODI Perth Stadium Australia won by 7 wickets Australia 3/250 46.2 India 9/249 50.0,"
                        + " 2nd ODI Adelaide Oval India need 150 runs from 153 balls Australia 3/287 50.0 India 3/138 24.3,"
                        + " 3rd ODI Sydney Cricket Ground  Australia   India  , Tour Match Manuka Oval  Australia   India  ]",
                rows(fixtures.matchRecycler, R.id.tvtMatch, R.id.matchName, R.id.tvCurrentMacthState, R.id.homeTeamName,
                        R.id.homeScore, R.id.homeOvers, R.id.awayTeamName, R.id.awayScore, R.id.awayOvers));
        // Row 1 is the 2nd ODI, the match in progress; its tap must carry matchid 7102, with
        // Australia at home as id 1 and India away as id 2.
        fixtures.matchRecycler.getChildAt(1).performClick();
        assertEquals("LiveDetailFragmentActivity seriesid=7001 matchid=7102 name=" + ODI + " awayTeamid=2 homeTeamid=1"
                        + " shortHome=AUS shortAway=IND AwayName=India HomeName=Australia status=INPROGRESS",
                started(detail, "seriesid", "matchid", "name", "awayTeamid", "homeTeamid", "shortHome", "shortAway",
                        "AwayName", "HomeName", "status"));
    }

    @Test
    public void aSeriesWithoutAShieldShowsThePlaceholderInItsFixtures() {
        // An empty imageUrl is how a series without a shield reaches the detail screen.
        MatchListFragment fixtures = (MatchListFragment) page(detail("").viewPager.getAdapter(), 0);
        await(() -> fixtures.matchAdapter != null);
        // All four fixtures are still listed without a shield.
        assertEquals("[1st ODI, 2nd ODI, 3rd ODI, Tour Match]", rows(fixtures.matchRecycler, R.id.tvtMatch));
        ImageView shield = fixtures.matchRecycler.getChildAt(0).findViewById(R.id.shieldImage);
        // The shield slot falls back to the background_profile placeholder.
        assertEquals(R.drawable.background_profile, shadowOf(shield.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void seriesNewsListsTheMatchArticlesAndOpensOne() {
        ActivitySeriesDetail detail = detail();
        NewsFragment news = (NewsFragment) page(detail.viewPager.getAdapter(), 1);
        await(() -> news.newsAdapter != null);
        // The News tab lists only this series' article, with its author and a date showing day,
        // short month and year.
        assertEquals("[Carter century sets up Australia's win in the first ODI Ben Lowe 12 Dec 2026]",
                rows(news.newsRecycler, R.id.tv_heading_news, R.id.tv_author_news, R.id.tv_date_news));
        news.newsRecycler.getChildAt(0).performClick();
        // The article tap sends the same id and url extras as the main news list does.
        assertEquals("NewsDetailMain id=9001 url=https://www.cricket.com.au/news/9001/carter-century-first-odi",
                started(detail, "id", "url"));
    }

    @Test
    public void eachTabKeepsItsStatusAndASeriesMissingAnOptionalKeyDropsNoOther() throws Exception {
        // Both added series carry only id, name, status and the two dates, so every optional key
        // is missing.
        String dates = "\"startDateTime\": \"2027-01-01T00:00:00Z\", \"endDateTime\": \"2027-01-02T00:00:00Z\"}";
        // The regex replaces the array's first "[", so the two new series are listed ahead of the
        // existing ones.
        String old = StandIn.edit("series.json", s -> s.replaceFirst("\\[", "[{\"id\": \"7004\", \"name\": \"Plain Upcoming\","
                + " \"status\": \"UPCOMING\", " + dates + ",\n{\"id\": \"7005\", \"name\": \"Plain Completed\","
                + " \"status\": \"COMPLETED\", " + dates + ","));
        try {
            ActivitySeries series = Robolectric.buildActivity(ActivitySeries.class).setup().get();
            // Selecting the Completed tab gets its page made, and the Upcoming page beside it is
            // made as well.
            series.viewPager.setCurrentItem(2);
            UpcomingFragment upcoming = (UpcomingFragment) page(series.viewPager.getAdapter(), 1);
            CompletedSeriesFragment completed = (CompletedSeriesFragment) page(series.viewPager.getAdapter(), 2);
            await(() -> upcoming.seriesAdapter != null && completed.seriesAdapter != null);
            // Each tab shows its new series first and its original one second, so neither missing
            // key drops the other series.
            assertEquals("[Plain Upcoming, Women's T20I Series 2027]", rows(upcoming.recyclerView, R.id.series_title));
            assertEquals("[Plain Completed, Australia v India Test Series 2026]",
                    rows(completed.seriesRecycler, R.id.series_title));
        } finally {
            StandIn.restore("series.json", old);
        }
    }

    @Test
    public void seriesTabsAndASeriesFixturesAndNewsCloseTheirDialogsWhenTheRequestsFail() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // An unparsable series.json fails every series request: the series tabs' requests and the
        // detail's fixtures and news alike.
        String old = StandIn.edit("series.json", s -> "{");
        try {
            // drawn() lets a frame pass so the pager builds its first pages despite the paused
            // frames.
            ActivitySeries series = drawn(Robolectric.buildActivity(ActivitySeries.class).setup().get());
            // The middle tab keeps pages on both sides, so all three tabs make their requests.
            series.viewPager.setCurrentItem(1);
            InProgressSeriesFragment inProgress = (InProgressSeriesFragment) page(series.viewPager.getAdapter(), 0);
            UpcomingFragment upcoming = (UpcomingFragment) page(series.viewPager.getAdapter(), 1);
            CompletedSeriesFragment completed = (CompletedSeriesFragment) page(series.viewPager.getAdapter(), 2);
            ActivitySeriesDetail detail = drawn(detail());
            MatchListFragment fixtures = (MatchListFragment) page(detail.viewPager.getAdapter(), 0);
            NewsFragment news = (NewsFragment) page(detail.viewPager.getAdapter(), 1);
            // The Upcoming tab calls its dialog loadingDialog, where the others use
            // progressDialog.
            await(() -> !inProgress.progressDialog.isShowing() && !upcoming.loadingDialog.isShowing()
                    && !completed.progressDialog.isShowing() && !fixtures.progressDialog.isShowing()
                    && !news.progressDialog.isShowing());
        } finally {
            StandIn.restore("series.json", old);
        }
    }

    @Test
    public void anEmptySeriesListClosesEachTabsDialogAndShowsEmptyLists() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // An empty array is a valid answer with no series in it.
        String old = StandIn.edit("series.json", s -> "[]");
        try {
            ActivitySeries series = drawn(Robolectric.buildActivity(ActivitySeries.class).setup().get());
            series.viewPager.setCurrentItem(1);
            InProgressSeriesFragment inProgress = (InProgressSeriesFragment) page(series.viewPager.getAdapter(), 0);
            UpcomingFragment upcoming = (UpcomingFragment) page(series.viewPager.getAdapter(), 1);
            CompletedSeriesFragment completed = (CompletedSeriesFragment) page(series.viewPager.getAdapter(), 2);
            await(() -> !inProgress.progressDialog.isShowing() && !upcoming.loadingDialog.isShowing()
                    && !completed.progressDialog.isShowing());
            // Each tab ends with an adapter holding no rows; summing the three counts checks all
            // of them at once.
            assertEquals(0, inProgress.seriesAdapter.getItemCount() + upcoming.seriesAdapter.getItemCount()
                    + completed.seriesAdapter.getItemCount());
        } finally {
            StandIn.restore("series.json", old);
        }
    }

    @Test
    public void aMatchArticleLackingItsAuthorStillClosesTheNewsDialogAndListsTheArticleBefore() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // The pattern drops article 9002's author key. Because (.*)} reaches the last brace on
        // that line, it also appends a matchWrap key set to true before that brace.
        String old = StandIn.edit("news.json", s -> s.replaceFirst("(\"id\": \"9002\".*?)\"author\": \"[^\"]*\", (.*)}", "$1$2, \"matchWrap\": true}"));
        try {
            NewsFragment news = (NewsFragment) page(drawn(detail()).viewPager.getAdapter(), 1);
            await(() -> !news.progressDialog.isShowing());
            // Article 9001 comes before 9002 in the file and is still listed after 9002 fails for
            // its missing author.
            assertEquals("[Carter century sets up Australia's win in the first ODI]", rows(news.newsRecycler, R.id.tv_heading_news));
        } finally {
            StandIn.restore("news.json", old);
        }
    }

    @Test
    public void aSeriesWithoutAShieldTakesNoneFromTheSeriesListedBeforeIt() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // Three series, ids 8000 to 8002, one per status, with no shield key.
        StringBuilder plain = new StringBuilder(); // one series of each status, listed last, without a shield
        String[] statuses = {"INPROGRESS", "UPCOMING", "COMPLETED"};
        for (int i = 0; i < 3; i++) {
            plain.append(",\n{\"id\": \"800").append(i).append("\", \"name\": \"Plain ").append(statuses[i])
                    .append("\", \"status\": \"").append(statuses[i])
                    .append("\", \"startDateTime\": \"2027-03-01T00:00:00Z\", \"endDateTime\": \"2027-03-02T00:00:00Z\"}");
        }
        // The regex finds the array's closing bracket plus any whitespace after it at the end of
        // the text and puts the three series before it, so they come last.
        String old = StandIn.edit("series.json", s -> s.replaceFirst("\\]\\s*$", plain + "]"));
        try {
            ActivitySeries series = drawn(Robolectric.buildActivity(ActivitySeries.class).setup().get());
            series.viewPager.setCurrentItem(1);
            InProgressSeriesFragment inProgress = (InProgressSeriesFragment) page(series.viewPager.getAdapter(), 0);
            UpcomingFragment upcoming = (UpcomingFragment) page(series.viewPager.getAdapter(), 1);
            CompletedSeriesFragment completed = (CompletedSeriesFragment) page(series.viewPager.getAdapter(), 2);
            await(() -> inProgress.seriesAdapter != null && upcoming.seriesAdapter != null && completed.seriesAdapter != null);
            RecyclerView[] lists = {inProgress.seriesRecycler, upcoming.recyclerView, completed.seriesRecycler};
            String[] names = {ODI + ", Plain INPROGRESS", "Women's T20I Series 2027, Plain UPCOMING",
                    "Australia v India Test Series 2026, Plain COMPLETED"};
            for (int i = 0; i < 3; i++) {
                assertEquals("[" + names[i] + "]", rows(lists[i], R.id.series_title));
                // Row 1 is the added series, listed after the one that has a shield.
                lists[i].getChildAt(1).performClick();
                // For i = 0, "India tour of Australia ODI Series 2026-27, Plain INPROGRESS" loses
                // everything up to ", " and leaves "Plain INPROGRESS". The imageUrl must come out
                // empty: not the previous series' URL, and not null, which started() would print
                // as "null".
                assertEquals("ActivitySeriesDetail name=" + names[i].replaceAll(".*, ", "") + " imageUrl=",
                        started(series, "name", "imageUrl"));
            }
        } finally {
            StandIn.restore("series.json", old);
        }
    }

    @Test
    public void seriesNewsLeftBeforeItsAnswerAndMadeAgainListsItsArticleOnce() {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        ActivitySeriesDetail detail = drawn(detail());
        NewsFragment news = (NewsFragment) page(detail.viewPager.getAdapter(), 1);
        FragmentManager fm = detail.getSupportFragmentManager();
        // Detaching, reattaching and detaching again makes the fragment's view twice and drops it
        // before the answer arrives.
        fm.beginTransaction().detach(news).commitNow();
        fm.beginTransaction().attach(news).commitNow();
        fm.beginTransaction().detach(news).commitNow(); // its view goes before its answer is in
        long later = System.currentTimeMillis() + 2000;
        // Two seconds of wall-clock time lets the answers for the dropped views come back.
        await(() -> System.currentTimeMillis() > later);
        assertFalse(news.progressDialog.isShowing());
        // Each reattach must list exactly one article, so neither late answer was added on top of
        // a new one.
        for (int i = 0; i < 2; i++) {
            fm.beginTransaction().attach(news).commitNow();
            RecyclerView list = news.getView().findViewById(R.id.news_recycler);
            await(() -> list.getAdapter() != null);
            assertEquals(1, list.getAdapter().getItemCount());
            fm.beginTransaction().detach(news).commitNow();
        }
    }

    @Test
    public void leavingTheSeriesListBeforeItsAnswerCrashesNothing() {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // setup() brings the activity to resumed, and drawn() lets the pager make the Upcoming
        // page before teardown.
        ActivityController<ActivitySeries> c = Robolectric.buildActivity(ActivitySeries.class).setup();
        UpcomingFragment upcoming = (UpcomingFragment) page(drawn(c.get()).viewPager.getAdapter(), 1);
        // The activity is torn down while the requests are still out.
        c.pause().stop().destroy();
        long later = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > later);
        // The late answer must leave the dialog hidden and throw nothing.
        assertFalse(upcoming.loadingDialog.isShowing());
    }

    /** Lets a frame pass while frames are paused, so that the activity's pager makes its pages. */
    private static <A extends Activity> A drawn(A activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    private static ActivitySeriesDetail detail() {
        // The series' own shield URL, as the series list sends it.
        return detail("https://www.cricket.com.au/-/media/Logos/Series/2026/odi-series.png");
    }

    private static ActivitySeriesDetail detail(String shield) {
        // The extras mirror those the series list sends on a tap: shield, name, formatted dates,
        // id and status.
        Intent intent = new Intent().putExtra("imageUrl", shield)
                .putExtra("name", ODI).putExtra("startdate", "Tuesday 08 Dec 03:30 AM")
                .putExtra("enddate", "Sunday 20 Dec 10:30 AM").putExtra("id", "7001").putExtra("status", "INPROGRESS");
        return Robolectric.buildActivity(ActivitySeriesDetail.class, intent).setup().get();
    }
}
