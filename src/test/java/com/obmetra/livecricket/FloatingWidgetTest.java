/*
 * Drives the floating score service for match 7102 of series 7001 through Robolectric. start
 * builds the service, runs one start command and drains the main looper. touch sends raw motion
 * events to the widget's parent layout the way a finger would. The tests read the service's public
 * views, the widget's window parameters and the windows the shadow window manager records, so they
 * rely on those fields and on the relativeLayoutParent id.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.obmetra.livecricket.LiveLine_New.FloatingService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Issue 6: the floating score window of match 7102 and its touch handling. */
public class FloatingWidgetTest extends AppTest {
    /**
     * Kept so a test can destroy the service and check what its destroy step removes.
     */
    ServiceController<FloatingService> controller;
    FloatingService service;

    @Test
    public void startAddsBothWindowsAndFillsTheMiniScore() {
        start();
        // The expected order means the remove target is added before the floating view, and that
        // it starts hidden.
        assertEquals(List.of(service.removeView, service.floatingView), windows());
        assertEquals(View.GONE, service.removeView.getVisibility());
        // The score comes over the network, so the test waits for the bowler line before checking
        // the other fields.
        await(() -> service.bowlerView.getText().length() > 0);
        assertEquals(View.VISIBLE, service.miniScoreLayout.getVisibility());
        assertEquals("IND", service.team1NameView.getText().toString());
        assertEquals("138/3 (24.3)", service.team1ScoreView.getText().toString());
        assertEquals("AUS: ", service.bowlingTeamView.getText().toString());
        assertEquals("5.63", service.crrView.getText().toString());
        assertEquals("5.88", service.rrrView.getText().toString());
        assertEquals("Vikram Rao * 27 (30)", service.strikerView.getText().toString());
        assertEquals("Arjun Patil 1 (1)", service.nonStrikerView.getText().toString());
        assertEquals("Josh Whitford", service.bowlerView.getText().toString());
        await(() -> service.flagTeam1Image.getDrawable() != null && service.flagTeam2Image.getDrawable() != null);
    }

    @Test
    public void dragMovesTheWidgetAndReleaseKeepsItAboveTheBottomEdge() {
        start();
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // A move of 50 px right and 60 px down from the down point leaves the window at x 50 and y
        // 160.
        touch(MotionEvent.ACTION_MOVE, 150, 260);
        assertEquals(50, params().x);
        assertEquals(160, params().y);
        // Released far below the screen, y is pulled back to the screen height less the widget
        // height and the dp offset, which keeps the whole widget on screen.
        touch(MotionEvent.ACTION_UP, 150, 5000);
        assertEquals(service.screenSize.y - (service.floatingView.getHeight() + service.getDpOffset()), params().y);
    }

    @Test
    public void aTapExpandsTheWidgetAndATapOnTheExpandedViewCollapsesIt() {
        start();
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // Only 2 px and 1 px of travel between down and up, so the service treats it as a tap and
        // not a drag.
        touch(MotionEvent.ACTION_UP, 102, 201);
        assertEquals(View.GONE, service.collapsedLayout.getVisibility());
        assertEquals(View.VISIBLE, service.expandedLayout.getVisibility());
        service.expandedLayout.performClick();
        assertEquals(View.VISIBLE, service.collapsedLayout.getVisibility());
        assertEquals(View.GONE, service.expandedLayout.getVisibility());
    }

    @Test
    public void droppedOnTheRemoveTargetTheServiceEndsWithItsPolling() {
        start();
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // Keeping the finger down for 700 ms of looper time is what makes the remove target
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, service.removeView.getVisibility());
        // This point is the centre of the screen's bottom edge, 5 px up, where the drop must count
        // as landing on the remove target.
        touch(MotionEvent.ACTION_MOVE, service.screenSize.x / 2, service.screenSize.y - 5);
        touch(MotionEvent.ACTION_UP, service.screenSize.x / 2, service.screenSize.y - 5);
        // stopSelf has been called, yet a poll with what 0 is still queued; only destroy clears
        // it, as the final checks show.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(service.handler.hasMessages(0));
        controller.destroy();
        assertTrue(windows().isEmpty());
        assertFalse(service.handler.hasMessages(0));
    }

    private void start() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FloatingService.class).putExtra("mid", "7102").putExtra("sid", "7001");
        // Flags 0 and start id 1; the mid and sid extras carry the match and series.
        controller = Robolectric.buildService(FloatingService.class, i).create().startCommand(0, 1);
        service = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, int x, int y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        service.floatingView.findViewById(R.id.relativeLayoutParent).dispatchTouchEvent(e);
        // The event is recycled right after dispatch, so the service must not keep a reference to
        // it.
        e.recycle();
    }

    private List<View> windows() {
        // The shadow tracks views added to and removed from this window manager, so an empty list
        // after destroy means both windows were removed.
        return ((ShadowWindowManagerImpl) shadowOf(service.windowManager)).getViews();
    }

    private WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) service.floatingView.getLayoutParams();
    }
}
