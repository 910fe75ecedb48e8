/*
 * Drives the news list, the top stories list and the article screen through Robolectric, reading
 * rows out of each RecyclerView and checking the Intent that a tapped row starts. Both lists are
 * filled from news.json. The failure tests rewrite that file through StandIn.edit and put the old
 * text back in a finally block, so later tests see it unchanged. Rows are reached through row(),
 * which scrolls first because a RecyclerView only binds holders for positions it has laid out. The
 * article test calls the WebView client's callbacks by hand instead of loading a page.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: news, top stories and the article view. */
public class NewsTest extends AppTest {

    /**
     * Article 9002 heads both lists, so tapping the first row of either one must hand this URL to
     * the article screen.
     */
    private static final String URL_9002 = "https://www.cricket.com.au/news/9002/adelaide-chase-live";

    @Test
    public void newsListsTheArticlesAndOpensOne() {
        NewsActivityMain news = Robolectric.buildActivity(NewsActivityMain.class).setup().get();
        assertEquals("News", news.getSupportActionBar().getTitle());
        RecyclerView list = news.findViewById(R.id.news_recycler);
        // The adapter is only set once the answer arrives, so the count and row checks wait for
        // it; by then the loading dialog must already be gone.
        await(() -> list.getAdapter() != null);
        assertFalse(news.progressDialog.isShowing());
        assertEquals(5, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("India chase 288 in Adelaide: live updates", text(row, R.id.tv_heading_news));
        assertEquals("Priya Shah", text(row, R.id.tv_author_news));
        row.performClick();
        Intent open = next();
        assertEquals(NewsDetailMain.class.getName(), open.getComponent().getClassName());
        // The id and url both travel as string extras.
        assertEquals("9002", open.getStringExtra("id"));
        assertEquals(URL_9002, open.getStringExtra("url"));
        news.onBackPressed(); // no interstitial was loaded
        assertTrue(news.isFinishing());
    }

    @Test
    public void rowsShowFormattedDatesAndThePlaceholderForAnEmptyImage() {
        NewsActivityMain news = Robolectric.buildActivity(NewsActivityMain.class).setup().get();
        RecyclerView list = news.findViewById(R.id.news_recycler);
        await(() -> list.getAdapter() != null);
        List<String> dates = new ArrayList<>();
        // Each row is fetched through row(), so positions past the first screen are scrolled into
        // view and bound before their date is read.
        for (int i = 0; i < 5; i++) dates.add(text(row(list, i), R.id.tv_date_news));
        // Dates come out as weekday, two-digit day, short month and 12-hour time with AM or PM,
        // and the list runs newest first, from 16 Dec down to 24 Nov.
        assertEquals(List.of("Wednesday 16 Dec 09:40 AM", "Monday 14 Dec 02:00 AM", "Saturday 12 Dec 11:05 AM",
                "Thursday 10 Dec 05:15 AM", "Tuesday 24 Nov 07:30 AM"), dates);
        // The second article has an empty image, so its row must show the background_profile
        // placeholder set from resources.
        ImageView empty = row(list, 1).findViewById(R.id.image_news);
        assertEquals(R.drawable.background_profile, shadowOf(empty.getDrawable()).getCreatedFromResId());
        ImageView loaded = row(list, 2).findViewById(R.id.image_news);
        // The third row's picture arrives asynchronously, so the check waits for a drawable before
        // asserting that it is not the placeholder.
        await(() -> loaded.getDrawable() != null);
        assertNotEquals(R.drawable.background_profile, shadowOf(loaded.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void topStoriesListTheArticlesAndOpenOne() {
        TopStoriesDetailsMain top = Robolectric.buildActivity(TopStoriesDetailsMain.class).setup().get();
        assertEquals("Top Stories", top.getSupportActionBar().getTitle());
        RecyclerView list = top.findViewById(R.id.stories_recycler);
        await(() -> list.getAdapter() != null);
        assertFalse(top.progressDialog.isShowing());
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        Intent open = next();
        assertEquals(NewsDetailMain.class.getName(), open.getComponent().getClassName());
        assertEquals(URL_9002, open.getStringExtra("url"));
    }

    @Test
    public void newsAndTopStoriesCloseTheirDialogWhenTheRequestFails() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // A lone "{" makes news.json unparsable, so both the news request and the top stories
        // request take their failure path.
        String old = StandIn.edit("news.json", s -> "{");
        try {
            NewsActivityMain news = Robolectric.buildActivity(NewsActivityMain.class).setup().get();
            TopStoriesDetailsMain top = Robolectric.buildActivity(TopStoriesDetailsMain.class).setup().get();
            // Both dialogs must close even though neither list ever gets an adapter.
            await(() -> !news.progressDialog.isShowing() && !top.progressDialog.isShowing());
        } finally {
            StandIn.restore("news.json", old);
        }
    }

    @Test
    public void anArticleWithoutAnAuthorStillClosesTheDialogAndTheOthersAreListed() throws Exception {
        ShadowChoreographer.setPaused(true); // else a dialog left up keeps idle() busy
        // The pattern keeps everything from article 9003's id up to its author key, then drops
        // that key with its value, comma and space. Because . stops at a line end, the author must
        // sit on the same line as the id for the edit to take.
        String old = StandIn.edit("news.json", s -> s.replaceFirst("(\"id\": \"9003\".*?)\"author\": \"[^\"]*\", ", "$1"));
        try {
            NewsActivityMain news = Robolectric.buildActivity(NewsActivityMain.class).setup().get();
            TopStoriesDetailsMain top = Robolectric.buildActivity(TopStoriesDetailsMain.class).setup().get();
            await(() -> !news.progressDialog.isShowing() && !top.progressDialog.isShowing());
            // Of the five articles, only the one without an author is left out of each list, so 5
            // becomes 4 and one bad entry costs no others.
            assertEquals(4, ((RecyclerView) news.findViewById(R.id.news_recycler)).getAdapter().getItemCount());
            assertEquals(4, ((RecyclerView) top.findViewById(R.id.stories_recycler)).getAdapter().getItemCount());
        } finally {
            StandIn.restore("news.json", old);
        }
    }

    @Test
    public void articleLoadsTheUrlToastsErrorsAndGoesBackInItsHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailMain.class).putExtra("url", URL_9002);
        // created only: idling the looper would run the loading dialog's endless animation until the page loads
        ActivityController<NewsDetailMain> controller = Robolectric.buildActivity(NewsDetailMain.class, intent).create();
        NewsDetailMain detail = controller.get();
        assertEquals("News Detail", detail.getSupportActionBar().getTitle());
        WebView web = detail.findViewById(R.id.webView);
        // The shadow only records the load and never fetches the page, so the dialog stays up
        // until onPageFinished is called by hand two lines down.
        assertEquals(URL_9002, shadowOf(web).getLastLoadedUrl());
        assertTrue(detail.progressDialog.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, URL_9002);
        assertFalse(detail.progressDialog.isShowing());
        // The activity is carried through the rest of its lifecycle to visible before the error
        // and back checks.
        controller.start().postCreate(null).resume().visible();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the toast must read "Oh no! " followed by the
        // description.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", URL_9002);
        assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        // While the WebView can go back, the back key steps its history once and the activity
        // stays open; once it cannot, the same key finishes the activity.
        shadowOf(web).setCanGoBack(true);
        back(detail);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(detail.isFinishing());
        shadowOf(web).setCanGoBack(false);
        back(detail);
        assertTrue(detail.isFinishing());
    }

    /**
     * Sends a full press, down then up, and idles the main looper so anything the key handling
     * posts has run before the caller asserts.
     */
    private static void back(NewsDetailMain detail) {
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls first and lets 50 ms of looper time pass so the layout pass binds that position;
     * without it, findViewHolderForAdapterPosition gives null for an off-screen row and the last
     * line throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
