/*
 * Robolectric tests for the Live Matches list (LiveMatch), built from livefeed.json, and for the
 * scoreboard (Allscorecard) with one tab per innings. openList waits for the five feed rows and
 * forces a 1080×6000 layout so every row has a view holder. openCard starts the scoreboard with
 * fixed extras and waits until its dialog is closed and the expected number of tabs exists. Tests
 * that need other data rewrite livefeed.json through StandIn and restore it in a finally block.
 * kinds feeds each Volley error type to an error listener and checks the toast it shows.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.LiveMain.Allscorecard;
import com.obmetra.livecricket.LiveMain.LiveMatch;

import app.cricket.scorecard.listeners.MatchErrorListener;
import app.cricket.scorecard.listeners.ScorecardErrorListener;
import app.live.MatchCardAdapter;
import app.live.MatchData;
import app.live.MatchesResponseListener;
import app.scorecard.FirstInningsFragment;
import app.scorecard.FourthInningsFragment;
import app.scorecard.SecondInningsFragment;
import app.scorecard.ThirdInningsFragment;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: the Live Matches list (LiveMatch) and the full scoreboard (Allscorecard). */
public class LiveMatchesTest extends AppTest {
    /**
     * Message both screens show, after an "Error:" prefix, when the feed request fails because the
     * feed holds invalid JSON.
     */
    static final String SERVER = "The server could not be found. Please try again after some time!!";

    static LiveMatch openList() {
        LiveMatch live = Robolectric.buildActivity(LiveMatch.class).setup().get();
        // The sample feed has five matches: one each in progress, at stumps, in preview, completed
        // and delayed.
        await(() -> live.matchList.getAdapter().getItemCount() == 5);
        // An exact, tall measure lays out all five rows, because findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        live.matchList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        live.matchList.layout(0, 0, 1080, 6000);
        return live;
    }

    static View row(LiveMatch live, int i) {
        // Relies on openList having laid out every row.
        return live.matchList.findViewHolderForAdapterPosition(i).itemView;
    }

    static Allscorecard openCard(String id, String flag, int tabs) {
        // Both flag extras take the same value, and the team ids are fixed at 4 and 2.
        Intent in = new Intent().putExtra("matchID", id).putExtra("status", "st").putExtra("matchDesc", "desc")
                .putExtra("team1Id", "4").putExtra("team2Id", "2").putExtra("team1Flag", flag).putExtra("team2Flag", flag);
        Allscorecard card = Robolectric.buildActivity(Allscorecard.class, in).setup().get();
        // Waits for both the closed dialog and the tab count, since the tabs are added only after
        // the scoreboard data arrives.
        await(() -> !card.progressDialog.isShowing() && card.tabLayout.getTabCount() == tabs);
        return card;
    }

    @Test
    public void liveMatchesListsTheFeedAndATapOpensTheScoreboard() {
        LiveMatch live = openList();
        assertEquals("Live Matches", live.getSupportActionBar().getTitle());
        assertFalse(live.progressDialog.isShowing());
        View r = row(live, 0);
        // Row 0 is the in-progress match: series, format, overs, runs, match number, short team
        // names, both scores and the chase status.
        assertEquals("India tour of Australia 2026-27|ODI|24.3:Ovs|138|2nd ODI|AUS|IND|IND: |138/3|AUS: |287/3|India need 150 runs in 153 balls",
                String.join("|", text(r, R.id.srs), text(r, R.id.type), text(r, R.id.overs), text(r, R.id.runs),
                        text(r, R.id.mnum), text(r, R.id.team1), text(r, R.id.team2), text(r, R.id.sname),
                        text(r, R.id.bateamscore), text(r, R.id.scnd_sname), text(r, R.id.bowlteamscore), text(r, R.id.status)));
        r = row(live, 2);
        // Row 2 is the preview match, which shows its start time, ground and country.
        assertEquals("Friday 18 Dec 04:00 PM|Kingsmead|Durban", text(r, R.id.time) + "|" + text(r, R.id.grnd) + "|" + text(r, R.id.country));
        // Row 4 is the delayed match. Its flag extras are "0", and its status is carried to the
        // scoreboard.
        row(live, 4).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(Allscorecard.class.getName(), next.getComponent().getClassName());
        assertEquals("40005|https://mapps.cricbuzz.com/cbzios/match/40005/|Start delayed due to rain|3rd ODI|10|5|0|0",
                String.join("|", next.getStringExtra("matchID"), next.getStringExtra("dataPath"), next.getStringExtra("status"),
                        next.getStringExtra("matchDesc"), next.getStringExtra("team1Id"), next.getStringExtra("team2Id"),
                        next.getStringExtra("team1Flag"), next.getStringExtra("team2Flag")));
    }

    @Test
    public void rowsShowThePartsOfTheirStateInAlternatingColours() {
        LiveMatch live = openList();
        // Each row is read as a string of V (visible) and G (gone) over these views in order. For
        // example, "GVVVVGG" for the preview row hides overs, shows match number, time, ground and
        // country, and hides both layouts.
        int[] ids = {R.id.overs, R.id.mnum, R.id.time, R.id.grnd, R.id.country, R.id.layout2, R.id.layout3};
        // inprogress, stump, preview, complete, delay
        String[] shown = {"VVGGGVG", "VVGGGVG", "GVVVVGG", "GVGGGVV", "GGGGGGG"};
        for (int i = 0; i < 5; i++) {
            View r = row(live, i);
            StringBuilder s = new StringBuilder();
            for (int id : ids) s.append(r.findViewById(id).getVisibility() == View.VISIBLE ? 'V' : 'G');
            assertEquals("row " + i, shown[i], s.toString());
            // Score colours alternate by row index: even rows use the green value and odd rows the
            // blue one.
            int colour = Color.parseColor(i % 2 == 0 ? "#91BF17" : "#3762ff");
            assertEquals(colour, ((TextView) r.findViewById(R.id.bateamscore)).getCurrentTextColor());
            assertEquals(colour, ((TextView) r.findViewById(R.id.bowlteamscore)).getCurrentTextColor());
        }
    }

    @Test
    public void matchesWithoutAHeaderOrItsStateOrWithNoInningsYetAreListed() throws Exception {
        // Three edits: the preview match's header key becomes "head", the stumps match's state key
        // becomes "stage", and the match with team1 id 10 gets a batting team with no innings. All
        // five rows must still load.
        String old = StandIn.edit("livefeed.json", s -> s.replace("\"header\": {\"state\": \"preview\"", "\"head\": {\"state\": \"preview\"")
                .replace("\"header\": {\"state\": \"stump\"", "\"header\": {\"stage\": \"stump\"")
                .replace("\"team1\": {\"id\": \"10\"", "\"bat_team\": {\"id\": \"10\", \"innings\": []}, \"team1\": {\"id\": \"10\""));
        try {
            LiveMatch live = openList();
            assertFalse(live.progressDialog.isShowing());
            assertEquals("Day 1: Stumps - England lead by 312 runs", text(row(live, 1), R.id.status));
            // The preview row with no header shows its series but an empty status.
            assertEquals("South Africa v Pakistan T20I Series 2026|", text(row(live, 2), R.id.srs) + "|" + text(row(live, 2), R.id.status));
            assertEquals("Start delayed due to rain", text(row(live, 4), R.id.status));
        } finally {
            StandIn.restore("livefeed.json", old);
        }
    }

    @Test
    public void theLiveOnlyListenerListsAMatchWithNoInningsYetAndClosesTheDialogOnABadResponse() throws Exception {
        LiveMatch live = openList();
        // Adds an empty batting innings to team 4's match and wraps the raw feed the way this
        // listener expects it, so the listener runs without the network.
        String feed = Files.readString(StandIn.DATA.resolve("livefeed.json"))
                .replace("\"team1\": {\"id\": \"4\"", "\"bat_team\": {\"id\": \"4\", \"innings\": []}, \"team1\": {\"id\": \"4\"");
        live.progressDialog.show();
        new MatchesResponseListener(live).onResponse("{\"matches\": " + feed + "}");
        assertFalse(live.progressDialog.isShowing());
        // Feeding the listener again grows the list from five to seven rows.
        assertEquals(7, live.matchList.getAdapter().getItemCount()); // the live two (inprogress, stump) added
        live.progressDialog.show();
        // A response with no matches must still close the dialog.
        new MatchesResponseListener(live).onResponse("{}");
        assertFalse(live.progressDialog.isShowing());
    }

    @Test
    public void matchCardsShowTheirBodyAfterAPlaceholderAndAdsGetTheAdRow() {
        LiveMatch live = openList();
        // Stub ad whose getters return only a headline, body and call to action, enough for the ad
        // row to bind.
        UnifiedNativeAd ad = new UnifiedNativeAd() {
            public String getHeadline() { return "An ad"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Open"; }
            public String getPrice() { return null; }
            public String getStore() { return null; }
            public Double getStarRating() { return null; }
            public String getAdvertiser() { return null; }
            public NativeAd.Image getIcon() { return null; }
            public void destroy() { }
        };
        List<Object> items = new ArrayList<>(List.of(card("sorry"), ad, card("Adelaide Oval")));
        MatchCardAdapter adapter = new MatchCardAdapter(live, items, 1);
        // The same holder is bound to position 0 and then 2, so binding the real card must set the
        // body back to visible after the placeholder hid it.
        MatchCardAdapter.MatchViewHolder holder = (MatchCardAdapter.MatchViewHolder) adapter.onCreateViewHolder(live.matchList, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.mainLayout.getVisibility());
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.mainLayout.getVisibility());
        assertEquals("Adelaide Oval", holder.ground.getText().toString());
        // The ad item has its own view type, so it gets a separate holder with the ad layout.
        RecyclerView.ViewHolder adHolder = adapter.onCreateViewHolder(live.matchList, adapter.getItemViewType(1));
        adapter.onBindViewHolder(adHolder, 1);
        assertEquals("An ad", text(adHolder.itemView, R.id.ad_headline));
    }

    static MatchData card(String venue) {
        // Fixed sample card in which only the venue varies.
        return new MatchData("Australia", "India", "4", "2", "4", "2", "India tour of Australia 2026-27", "inprogress", "2", "4",
                "138", "287", "40001", "https://mapps.cricbuzz.com/cbzios/match/40001/", "24.3", "", "3", "3", "AUS", "IND", "2nd ODI",
                venue, "Adelaide", "2026-12-16T03:30:00Z", "ODI", "", "India need 150 runs in 153 balls", "900");
    }

    @Test
    public void scoreboardShowsEachInningsInItsTabAndBackLeaves() {
        // Match 40004 has four innings, so four tabs alternate between the two sides, starting
        // with IND.
        Allscorecard card = openCard("40004", "4", 4);
        assertEquals("desc", card.getSupportActionBar().getTitle());
        assertEquals("st", card.matchStatusView.getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.decsion_layout).getVisibility());
        await(() -> card.flagTeam1.getDrawable() != null);
        // Flag extra "4" must resolve to a real flag rather than the default drawable.
        assertNotEquals(R.drawable.flag_default, shadowOf(card.flagTeam1.getDrawable()).getCreatedFromResId());
        Class<?>[] kinds = {FirstInningsFragment.class, SecondInningsFragment.class, ThirdInningsFragment.class, FourthInningsFragment.class};
        String[] shown = {"IND:238(75.3 /Overs)|Rohan Mehra 104|Josh Whitford 122 1", "AUS:190(66.1 /Ovs)|Alex Dunmore 45|Arjun Patil 98 0",
                "IND:86(22 /Ovs)|Rohan Mehra 31|Josh Whitford 40 0", "AUS:135(28.2 /Ovs)|Alex Dunmore 25|Arjun Patil 60 0"};
        for (int i = 0; i < 4; i++) {
            assertEquals(i % 2 == 0 ? "IND" : "AUS", card.tabLayout.getTabAt(i).getText().toString());
            card.tabLayout.getTabAt(i).select();
            // Each tab loads its fragment and data asynchronously, so the wait lasts until the
            // bowling list has rows.
            await(() -> fragment(card) != null && fragment(card).getView() != null
                    && ((ListView) fragment(card).getView().findViewById(R.id.list_bowlings)).getCount() > 0);
            Fragment f = fragment(card);
            assertEquals(kinds[i], f.getClass());
            ListView bat = f.getView().findViewById(R.id.list), bowl = f.getView().findViewById(R.id.list_bowlings);
            // Rows are inflated straight from each adapter with a null convertView, so the
            // ListViews need no layout.
            View b = bat.getAdapter().getView(0, null, bat), w = bowl.getAdapter().getView(0, null, bowl);
            // Checks the innings heading, the first batter's name and runs, and the first bowler's
            // name, runs and no-balls.
            assertEquals(shown[i], text(f.getView(), R.id.Batteam_description) + "|" + text(b, R.id.stricker_player) + " "
                    + text(b, R.id.stricker_player_run) + "|" + text(w, R.id.bowlename) + " " + text(w, R.id.R) + " " + text(w, R.id.Nb));
        }
        card.onBackPressed();
        assertTrue(card.isFinishing());
    }

    @Test
    public void aReplyForATabTheUserHasLeftIsDropped() throws Exception {
        Allscorecard card = openCard("40004", "4", 4);
        await(() -> fragment(card) != null && ((ListView) fragment(card).getView().findViewById(R.id.list)).getCount() > 0);
        // the 4th innings comes without fall_wickets, which its tab reports in a toast
        String old = StandIn.edit("livefeed.json", s -> s.replace(
                ",\n   \"fall_wickets\": [{\"name\": \"Alex Dunmore\", \"score\": \"45\", \"wkt_num\": \"1\", \"overs\": \"11.2\"}]", ""));
        try {
            AtomicInteger finished = new AtomicInteger();
            // Counts every finished request on the app's shared Volley queue.
            ApplicationControl.getInstance().getRequestQueue().addRequestFinishedListener(r -> finished.incrementAndGet());
            // the user leaves the 4th innings tab for the 1st before its reply comes
            card.tabLayout.getTabAt(3).select();
            // Runs the fragment swap at once, so the 4th innings fragment exists and sends its
            // request before the user moves on.
            card.getSupportFragmentManager().executePendingTransactions();
            card.tabLayout.getTabAt(0).select();
            card.getSupportFragmentManager().executePendingTransactions();
            // Two finished requests means both the 4th and the 1st innings replies have arrived.
            await(() -> finished.get() >= 2);
            // The late 4th innings reply must leave the 1st innings tab in place.
            assertEquals(FirstInningsFragment.class, fragment(card).getClass());
        } finally {
            StandIn.restore("livefeed.json", old);
        }
    }

    static Fragment fragment(Allscorecard card) {
        return card.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void oneTabPerInningsPresentAndDefaultFlags() {
        // Match 40001 has two innings, and its answer has no status, so the decision layout is
        // hidden.
        Allscorecard two = openCard("40001", "4", 2);
        assertEquals("AUS IND", two.tabLayout.getTabAt(0).getText() + " " + two.tabLayout.getTabAt(1).getText());
        assertEquals(View.GONE, two.findViewById(R.id.decsion_layout).getVisibility()); // no status in its answer
        // Match 40005 has no innings, so no tabs are added, and flag "0" gives both teams the
        // default flag.
        Allscorecard none = openCard("40005", "0", 0);
        assertEquals(R.drawable.flag_default, shadowOf(none.flagTeam1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.flag_default, shadowOf(none.flagTeam2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listErrorToastsItsKind() throws Exception {
        // A lone "{" is invalid JSON, so the list request fails.
        String old = StandIn.edit("livefeed.json", s -> "{");
        try {
            LiveMatch live = Robolectric.buildActivity(LiveMatch.class).setup().get();
            await(() -> ("Error:" + SERVER).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(live.progressDialog.isShowing());
            kinds(new MatchErrorListener(live));
        } finally {
            StandIn.restore("livefeed.json", old);
        }
    }

    @Test
    public void scoreboardErrorToastsItsKind() {
        // An id for which the scoreboard request fails and shows the server toast.
        Allscorecard card = Robolectric.buildActivity(Allscorecard.class, new Intent().putExtra("matchID", "49999")
                .putExtra("team1Flag", "0").putExtra("team2Flag", "0")).setup().get();
        await(() -> ("Error:" + SERVER).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.progressDialog.isShowing());
        kinds(new ScorecardErrorListener(card));
    }

    static void kinds(Response.ErrorListener l) {
        // NoConnectionError and AuthFailureError both map to the connection text. A plain
        // VolleyError has a null message, so its toast reads "Error:null".
        VolleyError[] errors = {new NoConnectionError(), new AuthFailureError(), new ParseError(), new TimeoutError(), new VolleyError()};
        String net = "Cannot connect to Internet...Please check your connection!";
        String[] texts = {net, net, "Parsing error! Please try again after some time!!",
                "Connection TimeOut! Please check your internet connection.", "null"};
        for (int i = 0; i < errors.length; i++) {
            l.onErrorResponse(errors[i]);
            assertEquals("Error:" + texts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void inningsTabsToastAFailedRequest() throws Exception {
        Allscorecard card = openCard("40004", "4", 4);
        await(() -> fragment(card) != null && ((ListView) fragment(card).getView().findViewById(R.id.list)).getCount() > 0);
        String old = StandIn.edit("livefeed.json", s -> "{");
        try {
            // Visits every other tab and then the first. Each must raise a new toast, so the count
            // is checked to rule out reading an earlier toast.
            for (int i : new int[] {1, 2, 3, 0}) {
                int before = ShadowToast.shownToastCount();
                card.tabLayout.getTabAt(i).select();
                await(() -> ShadowToast.shownToastCount() > before);
                // Tab toasts put a space after "Error:", unlike the list and scoreboard toasts.
                assertEquals("Error: " + SERVER, ShadowToast.getTextOfLatestToast());
            }
        } finally {
            StandIn.restore("livefeed.json", old);
        }
    }
}
