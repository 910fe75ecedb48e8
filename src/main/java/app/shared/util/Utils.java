package app.shared.util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Small helpers of the home screen: the metrics of a display, and a URL made of a base and an id.
 */
public class Utils {

    public static DisplayMetrics displayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static String buildUrl(String base, String id) {
        return base + id;
    }
}
