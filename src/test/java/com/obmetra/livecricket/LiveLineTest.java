/*
 * Robolectric tests that drive the Live Line match list and the live score screen of one match
 * against sample data that a test may edit. The list tests start LiveMatch_New and check its
 * single in-progress row, and the dialog it shows when the data has a broken in-progress match or
 * none at all. The score tests open Fast_line_updated through open(), which waits for the four
 * balls already in the sample over. They then move the main looper on in 5-second steps with
 * poll() so the screen fetches again. addBalls appends balls to that over in matches.json, and
 * restoreData puts the file back after each test. Speech is checked on the shadow engine, whose
 * init callback ttsReady fires by hand.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;
import com.obmetra.livecricket.LiveLine_New.FloatingService;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.livecricket.LiveMain.LiveMatch_New;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Issue 4: the Live Line list and the live score screen of the in-progress match 7102. */
public class LiveLineTest extends AppTest {
    /**
     * Tail of the last ball of over 25 in matches.json. addBalls inserts new balls right after it,
     * so this must match the sample data exactly, or the replace changes nothing and the ball
     * counts that poll waits for are never reached.
     */
    static final String LAST_BALL = "\"Tucked to mid-on for a single\", \"batsmanId\": \"202\", \"bowlerId\": \"102\"}";
    /**
     * Content of matches.json before this test's first edit, or null while the file is untouched.
     * addBalls rebuilds from it, so each call replaces earlier additions instead of stacking on
     * them.
     */
    String oldMatches;

    @After
    public void restoreData() throws Exception {
        // Restores the file only when the test edited it, so tests that use the data as shipped
        // leave it alone.
        if (oldMatches != null) StandIn.restore("matches.json", oldMatches);
    }

    @Test
    public void liveLineListsTheMatchInProgressAndOpensItsScore() {
        // The sample data holds one in-progress match, so exactly one row is expected, and tapping
        // it must start the score screen for match 7102 of series 7001.
        LiveMatch_New a = Robolectric.buildActivity(LiveMatch_New.class).setup().get();
        assertEquals("Live Line", a.getSupportActionBar().getTitle());
        RecyclerView list = a.recyclerMain;
        // The adapter is only present once the match data has been loaded, so the list is laid out
        // after that.
        await(() -> list.getAdapter() != null);
        laidOut(list);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("India need 150 runs from 153 balls", text(row, R.id.tvCurrentMacthState));
        assertEquals("Australia", text(row, R.id.homeTeamName));
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Fast_line_updated.class.getName(), next.getComponent().getClassName());
        assertEquals("7102", next.getStringExtra("matchID"));
        assertEquals("7001", next.getStringExtra("seriesID"));
        // Back must finish the list screen rather than leave it running.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLiveMatchMissingAKeyStillClosesTheDialogAndListsTheMatchesBeforeIt() throws Exception {
        // Turns a completed match into an in-progress one whose scores block has only homeScore,
        // so it lacks keys the screen reads. The dialog must still close, and only the one match
        // listed before it stays in the list.
        oldMatches = StandIn.edit("matches.json", s -> s.replace("\"status\": \"COMPLETED\", \"startDateTime\": \"2026-12-08T23:00:00Z\"",
                "\"status\": \"INPROGRESS\", \"scores\": {\"homeScore\": \"1/20\"}, \"startDateTime\": \"2026-12-08T23:00:00Z\""));
        LiveMatch_New a = Robolectric.buildActivity(LiveMatch_New.class).setup().get();
        await(() -> a.recyclerMain.getAdapter() != null);
        assertFalse(a.progressDialog.isShowing());
        assertEquals(1, a.recyclerMain.getAdapter().getItemCount());
    }

    @Test
    public void withNoMatchInProgressTheDialogSaysSoAndOkClosesIt() throws Exception {
        // Marks every in-progress match as completed, so nothing is live.
        oldMatches = StandIn.edit("matches.json", s -> s.replace("\"INPROGRESS\"", "\"COMPLETED\""));
        Robolectric.buildActivity(LiveMatch_New.class).setup();
        // The message is checked as well as the dialog's presence, so a different alert shown
        // earlier cannot satisfy the wait.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "There is no Live Match".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismissal runs through the main looper, so the looper is idled before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveScoreShowsTeamsBattersBowlerAndTheOverAndSpeaksTheLastBall() {
        Fast_line_updated a = open();
        TextToSpeech tts = ttsReady();
        assertEquals("IND: ", a.team1_name.getText().toString());
        // Worked numbers: 24.3 overs is 147 balls, so the current rate is 138 × 6 / 147 ≈ 5.63.
        // The required rate for 150 runs from 153 balls is 150 × 6 / 153 ≈ 5.88.
        assertEquals("138/3 (24.3)", a.tv_team1.getText().toString());
        assertEquals("AUS: ", a.team2_name.getText().toString());
        assertEquals("287/3", a.team2_score.getText().toString());
        assertEquals("5.63", a.crr.getText().toString());
        assertEquals("5.88", a.rrr.getText().toString());
        assertEquals("Vikram Rao * 27 (30)", a.striker.getText().toString());
        assertEquals("Arjun Patil 1 (1)", a.nonstriker.getText().toString());
        assertEquals("Josh Whitford", a.bowler.getText().toString());
        assertEquals("31 (6.3)", a.over_runs.getText().toString());
        assertEquals("2 (W)", a.wickets.getText().toString());
        assertEquals("Over:- 25", a.overview.getText().toString());
        laidOut(a.recycler_score);
        String chips = "";
        // Gathers the result chip of each ball in over 25, in display order, with a trailing space
        // after each.
        for (int i = 0; i < a.recycler_score.getChildCount(); i++) chips += text(a.recycler_score.getChildAt(i), R.id.tv_ball_result) + " ";
        assertEquals("4 1 0 1 ", chips);
        assertEquals("1 runs", a.tv_result.getText().toString());
        // The last ball in the sample is a single, so the queued text for one run is the one
        // spoken once the engine is ready.
        assertEquals("Single single one run", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void aNewBallIsSpokenOnceAndNotAgainOnTheNextPoll() throws Exception {
        Fast_line_updated a = open();
        TextToSpeech tts = ttsReady();
        // The first poll finds the same four balls, so nothing new must be spoken.
        poll(a, 4);
        assertEquals(1, shadowOf(tts).getSpokenTextList().size());
        addBalls("\"result\": \"4\"");
        poll(a, 5);
        assertEquals("4 runs", a.tv_result.getText().toString());
        // The added four is ball 5: the screen shows it and speaks it once after the single.
        assertEquals(List.of("Single single one run", "its four"), shadowOf(tts).getSpokenTextList());
        // A further poll with no new ball must not speak the four again.
        poll(a, 5);
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
    }

    @Test
    public void theResultColourFollowsTheKindOfBall() throws Exception {
        Fast_line_updated a = open();
        // A scoring ball is shown in dark green.
        assertEquals(color(android.R.color.holo_green_dark), a.tv_result.getCurrentTextColor());
        addBalls("\"result\": \"0\", \"wicket\": true");
        poll(a, 5);
        assertEquals("Out", a.tv_result.getText().toString());
        assertEquals(color(R.color.red), a.tv_result.getCurrentTextColor());
        // addBalls rebuilds from the saved original, so the wicket must be passed again to stay
        // ball 4, and the wide becomes ball 5, giving six balls.
        addBalls("\"result\": \"0\", \"wicket\": true", "\"result\": \"1\", \"ballType\": \"Wide\"");
        poll(a, 6);
        assertEquals("Wide", a.tv_result.getText().toString());
        assertEquals(color(R.color.dark_blue), a.tv_result.getCurrentTextColor());
    }

    @Test
    public void muteSwitchesTheIconAndSilencesNewBalls() throws Exception {
        Fast_line_updated a = open();
        TextToSpeech tts = ttsReady();
        // The first tap mutes. The six still updates the result text, but the spoken list stays at
        // the single.
        a.speaker.performClick();
        assertEquals(R.drawable.ic_mute, shadowOf(a.speaker.getDrawable()).getCreatedFromResId());
        addBalls("\"result\": \"6\"");
        poll(a, 5);
        assertEquals("6 runs", a.tv_result.getText().toString());
        assertEquals(1, shadowOf(tts).getSpokenTextList().size());
        // A second tap switches back to speaker mode and its icon.
        a.speaker.performClick();
        assertEquals("Speaker", a.speakermode);
        assertEquals(R.drawable.ic_speakers, shadowOf(a.speaker.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pinWithoutOverlayPermissionAsksForItAndWithItStartsTheWidget() {
        Fast_line_updated a = open();
        // Without overlay permission, the pin button must open the system overlay settings for
        // this package with request code 2084 and start no service.
        ShadowSettings.setCanDrawOverlays(false);
        a.pinscorecard.performClick();
        IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.intent.getAction());
        assertEquals("package:com.obmetra.livecricket", asked.intent.getDataString());
        assertEquals(2084, asked.requestCode);
        assertNull(shadowOf(a).getNextStartedService());
        // With permission granted, the same tap starts FloatingService, carrying the match id as
        // mid and the series id as sid.
        ShadowSettings.setCanDrawOverlays(true);
        a.pinscorecard.performClick();
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        assertEquals("7102", service.getStringExtra("mid"));
        assertEquals("7001", service.getStringExtra("sid"));
    }

    @Test
    public void backOpenedOfflineStopsThePollingAndLeaves() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is opened offline, and no interstitial is expected to
        // be loaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        Fast_line_updated a = open();
        assertNull(a.mInterstitialAd);
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Six seconds covers more than one 5-second poll, so an unchanged count of four shows
        // polling stopped after back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(4, a.ballResultArrayList.size());
    }

    @Test
    public void leftAnotherWayThanBackTheScreenStopsItsPollingAndItsChatListener() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Fast_line_updated.class)
                .putExtra("matchID", "7102").putExtra("seriesID", "7001");
        ActivityController<Fast_line_updated> c = Robolectric.buildActivity(Fast_line_updated.class, i).setup();
        Fast_line_updated a = c.get();
        await(() -> a.ballResultArrayList.size() == 4);
        // The screen is left through the lifecycle alone, without back, after several pause and
        // resume cycles.
        c.pause().resume().pause().resume().pause().stop().destroy();
        int messages = a.mFirebaseAdapter.messages.size();
        // A chat message written under the match's node after destroy must not reach the chat
        // adapter.
        FirebaseDatabase.getInstance().getReference().child("7102").push()
                .setValue(Map.of("sender", "Ann", "message", "Hi", "time", "10:00 AM", "date", "Dec 16, 2026"));
        // Six seconds of clock must bring neither the chat message nor a new poll result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(messages, a.mFirebaseAdapter.messages.size());
        assertEquals(4, a.ballResultArrayList.size());
    }

    /**
     * Starts the score screen with the same extras the list passes, and returns once the four
     * sample balls of over 25 are loaded.
     */
    private Fast_line_updated open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Fast_line_updated.class)
                .putExtra("matchID", "7102").putExtra("seriesID", "7001");
        Fast_line_updated a = Robolectric.buildActivity(Fast_line_updated.class, i).setup().get();
        await(() -> a.ballResultArrayList.size() == 4);
        return a;
    }

    /** The engine reports ready: text asked for before is spoken now. */
    private static TextToSpeech ttsReady() {
        // Takes the engine most recently created, expected to be the screen's own, and reports a
        // successful init to it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Moves the clock to the next 5 s poll and waits for its answer. */
    private static void poll(Fast_line_updated a, int balls) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Waits for an exact count, so a poll that adds no ball or an unexpected one never
        // satisfies the wait.
        await(() -> a.ballResultArrayList.size() == balls);
    }

    /** Makes the sample data's over 25 end with these balls (4, 5, ...; the last is the latest). */
    private void addBalls(String... balls) throws Exception {
        String added = "";
        // Example: addBalls("A", "B") yields ", {ballNumber 4, A, batsman and bowler ids},
        // {ballNumber 5, B, ...}", numbered from 4 because the sample over already has balls 1 to
        // 3.
        for (int i = 0; i < balls.length; i++) {
            added += ", {\"ballNumber\": " + (4 + i) + ", " + balls[i] + ", \"batsmanId\": \"202\", \"bowlerId\": \"102\"}";
        }
        // The lambda needs an effectively final variable, and added is reassigned in the loop.
        String extra = added;
        // Edits from the saved original when one exists, so only the latest call's balls follow
        // LAST_BALL.
        String old = StandIn.edit("matches.json", s -> (oldMatches == null ? s : oldMatches).replace(LAST_BALL, LAST_BALL + extra));
        // Keeps only the pre-edit content from the first call, which restoreData writes back.
        if (oldMatches == null) oldMatches = old;
    }

    private static int color(int id) {
        // Resolves a colour resource to its ARGB value for comparison with getCurrentTextColor.
        return RuntimeEnvironment.getApplication().getColor(id);
    }
}
