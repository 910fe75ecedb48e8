/*
 * Drags a floating overlay window held by FloatingService and lets the user dismiss it by dropping
 * it on a remove target. A press starts a 600 ms timer, and if it fires the remove view appears at
 * the bottom centre. Later moves then test whether the finger is in a close zone, and if so snap
 * the overlay onto the enlarged target. Release hides the target, stops the service when in the
 * zone, treats a short, still press as a tap that opens the expanded layout, and clamps the final
 * y inside the screen.
 */
package app.live;

import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.obmetra.livecricket.LiveLine_New.FloatingService;
import com.obmetra.livecricket.R;

// Floating view touch listener
public class FloatingTouchListener implements View.OnTouchListener {
    public final FloatingService service;
    /**
     * The overlay's window position at press; each move adds the raw finger delta to it.
     */
    public int startX, startY;
    public float touchDownRawX = 0f, touchDownRawY = 0f;
    public long downTime = 0L, upTime = 0L;
    /**
     * Set by expandRunnable after the long press and cleared on release; moves test for the close
     * zone only while it is true.
     */
    public boolean expanded = false;
    /**
     * True while the last move put the finger in the close zone; release reads it to decide
     * whether to stop the service.
     */
    public boolean inCloseZone = false;
    /**
     * The remove image size at press, used both to measure the close zone and to restore the image
     * after enlarging it.
     */
    public int collapsedWidth = 0;
    public int collapsedHeight = 0;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * listener.
     */
    public Handler handler = new Handler();

    // Long press: show the remove view at the bottom centre of the screen
    public Runnable expandRunnable = new Runnable() {
        public void run() {
            expanded = true;
            service.removeView.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) service.removeView.getLayoutParams();
            // Centres the remove view horizontally; y puts its bottom edge getDpOffset() above the
            // screen bottom.
            layoutParams.x = (service.screenSize.x - service.removeView.getWidth()) / 2;
            layoutParams.y = service.screenSize.y - (service.removeView.getHeight() + service.getDpOffset());
            service.windowManager.updateViewLayout(service.removeView, layoutParams);
        }
    };

    public FloatingTouchListener(FloatingService service) {
        this.service = service;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams layoutParams =
                (WindowManager.LayoutParams) service.floatingView.getLayoutParams();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // If the finger lifts before 600 ms, ACTION_UP removes this callback and the
                // remove view never shows.
                handler.postDelayed(expandRunnable, 600);
                collapsedWidth = service.removeImageView.getLayoutParams().width;
                collapsedHeight = service.removeImageView.getLayoutParams().height;
                // savedX/savedY are finger positions for tap detection. startX/startY and
                // windowStartX/windowStartY are the window position at press.
                service.savedX = x;
                service.savedY = y;
                startX = layoutParams.x;
                startY = layoutParams.y;
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                service.windowStartX = layoutParams.x;
                service.windowStartY = layoutParams.y;
                break;

            case MotionEvent.ACTION_MOVE:
                if (expanded) {
                    Point size = service.screenSize;
                    int width = size.x;
                    int halfWidth = width / 2;
                    // Example: a screen width of 1080 and a collapsedWidth of 100 give halfDelta
                    // 150, so the zone spans x from 390 to 690.
                    int halfDelta = (int) (collapsedWidth * 1.5d);

                    if (x >= (halfWidth - halfDelta) && x <= (halfWidth + halfDelta)) {
                        int height = size.y;
                        // The finger must also be within 1.5 times collapsedHeight of the screen
                        // bottom; a height of 1920 and a collapsedHeight of 100 need y of at least
                        // 1770.
                        if (y >= (height - ((int) (collapsedHeight * 1.5d)))) {
                            inCloseZone = true;
                            double enlargedWidth = collapsedHeight * 1.5d;
                            int x2 = (int) ((width - enlargedWidth) / 2.0d);
                            int y2 = (int) (height - (collapsedWidth * 1.5d + service.getDpOffset()));
                            // Enlarges and moves the remove view only on the first move into the
                            // zone, while the image still has its collapsed height.
                            if (service.removeImageView.getLayoutParams().height == collapsedHeight) {
                                service.removeImageView.getLayoutParams().height = (int) (collapsedHeight * 1.5d);
                                service.removeImageView.getLayoutParams().width = (int) (collapsedWidth * 1.5d);
                                WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) service.removeView.getLayoutParams();
                                layoutParams2.x = x2;
                                layoutParams2.y = y2;
                                service.windowManager.updateViewLayout(service.removeView, layoutParams2);
                            }
                            // Centres the overlay over the remove view using half their size
                            // difference, instead of following the finger.
                            layoutParams.x = x2 + (Math.abs(service.removeView.getWidth() - service.floatingView.getWidth()) / 2);
                            layoutParams.y = y2 + (Math.abs(service.removeView.getHeight() - service.floatingView.getHeight()) / 2);
                            service.windowManager.updateViewLayout(service.floatingView, layoutParams);
                            // Returns before the normal drag update, so the overlay stays snapped
                            // while the finger remains in the zone.
                            return false;
                        }
                    }

                    // Reached on every expanded move outside the zone, so each such move resets
                    // the flag and the image size.
                    inCloseZone = false;
                    service.removeImageView.getLayoutParams().height = collapsedHeight;
                    service.removeImageView.getLayoutParams().width = collapsedWidth;
                }
                layoutParams.x = startX + ((int) (event.getRawX() - touchDownRawX));
                layoutParams.y = startY + ((int) (event.getRawY() - touchDownRawY));
                service.windowManager.updateViewLayout(service.floatingView, layoutParams);
                break;

            case MotionEvent.ACTION_UP:
                expanded = false;
                service.removeView.setVisibility(View.GONE);
                service.removeImageView.getLayoutParams().height = collapsedHeight;
                service.removeImageView.getLayoutParams().width = collapsedWidth;
                // Cancels a pending long-press timer so it cannot show the remove view after
                // release.
                handler.removeCallbacks(expandRunnable);

                if (inCloseZone) {
                    // Dropping in the zone ends the service and skips the tap check and the final
                    // position update.
                    service.stopSelf();
                    inCloseZone = false;
                    return false;
                }

                int deltaX = x - service.savedX;
                int deltaY = y - service.savedY;

                // A tap is a release within 10 px of the press point on both axes and under 300 ms
                // after it; only a tap while the collapsed layout is visible switches to the
                // expanded one.
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    upTime = System.currentTimeMillis();
                    long clickDelay = upTime - downTime;

                    if (clickDelay < 300) {
                        boolean isCollapsed = service.floatingView == null ||
                                service.floatingView.findViewById(R.id.layoutCollapsed).getVisibility() == View.VISIBLE;

                        if (isCollapsed) {
                            service.collapsedLayout.setVisibility(View.GONE);
                            service.expandedLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The press window y plus the finger's vertical delta is clamped to 0 at the top
                // and kept so the view plus getDpOffset() fits at the bottom. Example: a screen of
                // 1920, a view of 200, an offset of 50 and a finalY of 1800 sum to 2050 > 1920, so
                // y becomes 1670; a finalY of -30 gives 0.
                int finalY = deltaY + service.windowStartY;
                int offset = service.getDpOffset();
                layoutParams.y = finalY < 0 ? 0 : finalY;

                if (finalY >= 0 && (service.floatingView.getHeight() + offset + layoutParams.y) > service.screenSize.y) {
                    layoutParams.y = service.screenSize.y - (service.floatingView.getHeight() + offset);
                }

                inCloseZone = false;
                // The final x is start plus raw drag delta, the same as during ACTION_MOVE; y keeps
                // the clamp above.
                layoutParams.x = startX + ((int) (event.getRawX() - touchDownRawX));
                service.windowManager.updateViewLayout(service.floatingView, layoutParams);
                break;

            default:
                return false;
        }

        return true;
    }
}
