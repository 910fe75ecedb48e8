/*
 * Checks the splash, the navigation drawer and the home fragment with Robolectric. Tests that
 * change the data returned to the app's requests call edit, which records each file's previous
 * text so that restoreData can put it back after the test. Helpers find the home fragment inside
 * the nav host and open the drawer without animation. Others run the looper in 50 ms frames while
 * pushing the drawer's scroll so that a close completes, and scroll the strip so the card at a
 * position gets bound.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;
import com.obmetra.livecricket.LiveMain.LiveMatch;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;
import com.obmetra.livecricket.LiveMain.MainFrag;
import com.obmetra.livecricket.LiveMain.MainfragActivity;
import com.obmetra.livecricket.LiveMain.Splashactivity;
import com.obmetra.livecricket.NewsMain.NewsActivityMain;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;
import com.obmetra.livecricket.RankingMain.ActivityRank;
import com.obmetra.livecricket.SeriesNew.ActivitySeries;
import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import app.cricket.scorecard.listeners.BannerAdListener;
import app.cricket.scorecard.listeners.MatchEntry;
import app.cricket.scorecard.listeners.MatchListErrorListener;
import app.cricket.scorecard.listeners.SeriesListAdapter;
import app.live.LiveMatchAdapter;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 3: the splash, the drawer and the home screen (MainFrag). */
public class HomeTest extends AppTest {

    @Test
    public void splashWithNetworkOpensHomeAfter2500ms() {
        // Create alone is enough for the splash to post its delayed start.
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).create().get();
        // Nothing starts after 2499 ms and one more millisecond does, which pins the delay at
        // exactly 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainfragActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkAlertsAndOkCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the splash treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check your Internent Connection", shadowOf(alert).getMessage().toString());
        // The alert cannot be dismissed, so OK is the only way past it.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 1000 ms of looper time lets anything the OK handler posted run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        // Offline, no next screen is started.
        assertNull(next());
    }

    @Test
    public void drawerItemsCloseTheDrawerAndOpenTheirScreens() {
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        Object[][] items = {{R.id.nav_liveLine, LiveMatch_New.class}, {R.id.nav_liveMatch, LiveMatch.class},
                {R.id.nav_series, ActivitySeries.class}, {R.id.nav_news, NewsActivityMain.class},
                {R.id.nav_team, ActivityTeamName.class}, {R.id.nav_ranking, ActivityRank.class}};
        for (Object[] item : items) {
            // Inside tap, each item is also checked to leave the drawer closed.
            tap(main, (int) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), next().getComponent().getClassName());
        }
        tap(main, R.id.nav_share);
        Intent share = next();
        // next() returns the SEND intent itself, so the share is started directly and not wrapped
        // in a chooser.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.obmetra.livecricket",
                share.getStringExtra(Intent.EXTRA_TEXT));
        tap(main, R.id.nav_rating);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.obmetra.livecricket", rate.getDataString());

        // Choosing nav_home while already home rebuilds the fragment: the destination stays home
        // with no back-stack entry, yet the instance changes.
        MainFrag before = home(main);
        tap(main, R.id.nav_home);
        NavController controller = Navigation.findNavController(main, R.id.nav_host_fragment);
        assertEquals(R.id.nav_home, controller.getCurrentDestination().getId());
        assertNull(controller.getPreviousBackStackEntry());
        assertTrue(home(main) != before);
        // Going home only switches fragments, so no activity is started.
        assertNull(next());
    }

    @Test
    public void backClosesTheOpenDrawerElseAsksBeforeExit() {
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        // The first dialog at start is the home loading dialog; it is still the latest after back,
        // which shows that back only closed the drawer.
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        DrawerLayout drawer = open(main);
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
        assertFalse(shadowOf(exit).isCancelable());
        // Negative dismisses the question and keeps the activity; the next back asks again, and
        // positive finishes it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheLiveStripAndTopStory() throws Exception {
        edit("news.json", "12/adelaide-chase.png", "12/carter-century.png"); // an image the data holds
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        MainFrag home = home(main);
        RecyclerView strip = main.findViewById(R.id.recycler_main);
        TextView story = main.findViewById(R.id.tvStoryTitle);
        // Three things arrive separately and the test waits for all of them: the strip adapter,
        // the story title and the loaded story image.
        await(() -> strip.getAdapter() != null && story.getText().length() > 0 && home.storyImage.getDrawable() != null);
        // The loading dialog is closed once the match list is in.
        assertFalse(home.loadingDialog.isShowing());
        assertTrue(strip.getAdapter() instanceof LiveMatchAdapter);
        // A single card, for match 7102, the match the next lines open.
        assertEquals(1, strip.getAdapter().getItemCount());
        View card = card(strip, 0);
        assertEquals("2nd ODI", text(card, R.id.seriesTitle));
        assertEquals("India need 150 runs from 153 balls", text(card, R.id.tvCurrentMacthState));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvLiveORNot).getVisibility());
        // Tapping a live card opens the live score screen with the match and series ids.
        card.performClick();
        Intent live = next();
        assertEquals(Fast_line_updated.class.getName(), live.getComponent().getClassName());
        assertEquals("7102", live.getStringExtra("matchID"));
        assertEquals("7001", live.getStringExtra("seriesID"));

        View screen = main.getWindow().getDecorView();
        assertEquals("India chase 288 in Adelaide: live updates", story.getText().toString());
        assertEquals("Priya Shah", text(screen, R.id.tvStoryAuthor));
        // The text follows the EEEE dd MMM hh:mm a pattern of AppConstants.formatDate.
        assertEquals("Wednesday 16 Dec 09:40 AM", text(screen, R.id.tvSToryDate));
        // Tapping the story image opens the article screen with the story's address in the url
        // extra.
        home.storyImage.performClick();
        Intent article = next();
        assertEquals(NewsDetailMain.class.getName(), article.getComponent().getClassName());
        assertEquals("https://www.cricket.com.au/news/9002/adelaide-chase-live", article.getStringExtra("url"));

        Object[][] buttons = {{R.id.more_stories, TopStoriesDetailsMain.class}, {R.id.team_btn, ActivityTeamName.class},
                {R.id.news_btn, NewsActivityMain.class}, {R.id.series_btn, ActivitySeries.class},
                {R.id.ranking_Btn, ActivityRank.class}, {R.id.live_match, LiveMatch.class}, {R.id.liveLine, LiveMatch_New.class}};
        // Each shortcut starts its own activity, and next() is read after each one so the intents
        // do not mix.
        for (Object[] b : buttons) {
            main.findViewById((int) b[0]).performClick();
            assertEquals(((Class<?>) b[1]).getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void topStoryWithoutAnImageShowsThePlaceholder() throws Exception {
        // The story's image address is blanked, so the image view falls back to the placeholder.
        edit("news.json", "\"https://www.cricket.com.au/-/media/News/2026/12/adelaide-chase.png\"", "\"\"");
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        MainFrag home = home(main);
        await(() -> home.recyclerView.getAdapter() != null && home.storyTitle.getText().length() > 0);
        assertEquals(1, home.recyclerView.getAdapter().getItemCount());
        assertEquals("India chase 288 in Adelaide: live updates", home.storyTitle.getText().toString());
        // The resource the drawable came from identifies the placeholder.
        assertEquals(R.drawable.background_profile, shadowOf(home.storyImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noMatchInProgressShowsTheCompletedMatchesOfTheSeries() throws Exception {
        // With no match in progress, the strip switches to the series list.
        edit("matches.json", "\"INPROGRESS\"", "\"UPCOMING\"");
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        RecyclerView strip = main.findViewById(R.id.recycler_main);
        await(() -> strip.getAdapter() instanceof SeriesListAdapter);
        assertFalse(home(main).loadingDialog.isShowing());
        // Two cards: the completed match first, then the match now upcoming, which shows its start
        // time and no live marker.
        assertEquals(2, strip.getAdapter().getItemCount());
        View tour = card(strip, 1);
        assertEquals("Tour Match", text(tour, R.id.seriesTitle));
        assertEquals("Match Will be from Tuesday 08 Dec 11:00 PM", text(tour, R.id.tvCurrentMacthState));
        assertEquals(View.GONE, tour.findViewById(R.id.tvLiveORNot).getVisibility());
        View first = card(strip, 0);
        assertEquals("Australia won by 7 wickets", text(first, R.id.tvCurrentMacthState));
        first.performClick();
        Intent detail = next();
        assertEquals(LiveDetailFragmentActivity.class.getName(), detail.getComponent().getClassName());
        String[][] extras = {{"seriesid", "7001"}, {"matchid", "7101"}, {"name", "Perth Stadium"},
                {"awayTeamid", "2"}, {"homeTeamid", "1"}, {"shortHome", "AUS"}, {"shortAway", "IND"},
                {"AwayName", "India"}, {"HomeName", "Australia"}, {"status", "COMPLETED"}};
        // Each extra is checked by name, with the name as the failure message.
        for (String[] e : extras) assertEquals(e[0], e[1], detail.getStringExtra(e[0]));
        // There are exactly these ten extras and no others.
        assertEquals(10, detail.getExtras().size());
    }

    @Test
    public void requestErrorShowsCompletedMatchesEachWithItsSeriesId() throws Exception {
        // The series is marked in progress so the home fragment first shows the live adapter; the
        // error is then raised by hand.
        edit("series.json", "\"COMPLETED\"", "\"INPROGRESS\"");
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        MainFrag home = home(main);
        await(() -> home.recyclerView.getAdapter() instanceof LiveMatchAdapter);
        // Acts as if the match request had failed after the live list was shown.
        new MatchListErrorListener(home).onErrorResponse(new VolleyError());
        // On the error path the completed matches come series by series: three in all, from two
        // series.
        await(() -> home.recyclerView.getAdapter() instanceof SeriesListAdapter && home.seriesItems.size() == 3);
        Map<String, String> seriesOf = new HashMap<>();
        for (MatchEntry m : home.seriesItems) seriesOf.put(m.matchId, m.seriesId);
        // Each match keeps the id of the series it came from: 7101 and 7104 from 7001, and 7201
        // from 7002.
        assertEquals(Map.of("7101", "7001", "7104", "7001", "7201", "7002"), seriesOf);
    }

    @Test
    public void aLiveMatchMissingAKeyStillClosesTheDialogAndShowsTheMatchesBeforeIt() throws Exception {
        // A match marked INPROGRESS is given scores holding only homeScore, so reading it hits a
        // missing key.
        edit("matches.json", "\"status\": \"COMPLETED\", \"startDateTime\": \"2026-12-08T23:00:00Z\"",
                "\"status\": \"INPROGRESS\", \"scores\": {\"homeScore\": \"1/20\"}, \"startDateTime\": \"2026-12-08T23:00:00Z\"");
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        MainFrag home = home(main);
        await(() -> home.recyclerView.getAdapter() != null);
        assertFalse(home.loadingDialog.isShowing());
        // Only the one match read before the faulty one stays in the strip.
        assertEquals(1, home.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aBannerLoadedAgainStaysInItsContainerOnce() {
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class).setup().get();
        MainFrag home = home(main);
        BannerAdListener banner = new BannerAdListener(home);
        banner.onAdLoaded();
        int children = home.adContainer.getChildCount();
        // A second onAdLoaded must not add the banner again, and its parent stays the container.
        banner.onAdLoaded();
        assertEquals(children, home.adContainer.getChildCount());
        assertSame(home.adContainer, home.adView.getParent());
    }

    private final Map<String, String> edited = new HashMap<>();

    /** Changes a stand-in data file for this test only. */
    private void edit(String file, String from, String to) throws Exception {
        // edit returns the file's previous text, which is kept per file for restoreData.
        edited.put(file, StandIn.edit(file, s -> s.replace(from, to)));
    }

    @After
    public void restoreData() throws Exception {
        // This runs after every test, including failed ones, so edited data does not reach later
        // tests.
        for (Map.Entry<String, String> e : edited.entrySet()) StandIn.restore(e.getKey(), e.getValue());
    }

    private static MainFrag home(MainfragActivity main) {
        // The nav host's child manager holds the current destination, taken here as the home
        // fragment at index 0.
        return (MainFrag) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    private static void tap(MainfragActivity main, int id) {
        DrawerLayout drawer = open(main);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Lets the window lay itself out. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static DrawerLayout open(Activity a) {
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        frame();
        return drawer;
    }

    /** Lets the drawer's slide run as the draw passes would. */
    private static void settle(DrawerLayout drawer) {
        // The close runs on a scroller that computeScroll advances, and ten 50 ms frames give it
        // 500 ms to finish.
        for (int i = 0; i < 10; i++) {
            frame();
            drawer.computeScroll();
        }
    }

    private static View card(RecyclerView strip, int position) {
        // Only rows that are laid out have holders, so the strip is scrolled and given a frame
        // first; a null holder fails the test here.
        strip.scrollToPosition(position);
        frame();
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }
}
