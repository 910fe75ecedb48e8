package com.obmetra.livecricket.LiveLine_New;

import android.app.Application;
import android.text.TextUtils;

import d.b.b.o;
import d.b.b.p;
import d.b.b.w.l;
import d.d.c.n.i_2;

/**
 * Holds the process-wide instance and a single request queue shared by callers.
 */
public class ApplicationControl extends Application {
    public static final String TAG = ApplicationControl.class.getSimpleName();
    public p requestQueue;
    public static ApplicationControl instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized ApplicationControl getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(o<T> req, String tag) {
        // set the default tag if tag is empty
        req.y(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().a(req);

    }

    /**
     * Created on first use, from the application context rather than an activity.
     */
    public p getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = l.d(
                    getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        i_2.a().c(true);
        instance = this;
    }
}
