/*
 * Runs the app start once on the JVM. It builds the splash, advances the looper clock past its
 * delay and feeds the intent the splash started into the home activity, as a device would. It then
 * polls until the live strip has an adapter and the top story has text, and lays the window out at
 * 1080x1920. Finally it draws the window to a PNG and prints the title and every visible text,
 * walking the view tree.
 */
package com.obmetra.livecricket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.LiveMain.MainfragActivity;
import com.obmetra.livecricket.LiveMain.Splashactivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (`mvn -B test -Pstart`), not a test of the suite: launches the launcher activity as
 * the host does, lets the splash pass into the home screen and its requests answer, writes
 * target/home-screen.png and prints the texts the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        // 2500 ms of looper time covers the splash's delayed start; HomeTest shows that the next
        // screen starts at exactly that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Passing on the splash's own intent, with any extras it set, starts home the way the
        // splash asked.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainfragActivity main = Robolectric.buildActivity(MainfragActivity.class, next).setup().get();
        RecyclerView strip = main.findViewById(R.id.recycler_main);
        TextView story = main.findViewById(R.id.tvStoryTitle);
        // This waits in real time for the network and throws after 15 s if either the strip or the
        // story never fills.
        await(() -> strip.getAdapter() != null && story.getText().length() > 0);
        View root = main.getWindow().getDecorView();
        // Without an explicit measure and layout the views have no size, and draw would leave the
        // bitmap empty.
        laidOut(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        printTexts(root);
        System.out.println("Screen written to target/home-screen.png");
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all its children, while a view that
        // is only scrolled off screen is still printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
