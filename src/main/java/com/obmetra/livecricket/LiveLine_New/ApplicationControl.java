/*
 * Application subclass that keeps a static handle to itself and one lazily created Volley queue
 * for the whole app. onCreate turns on Firebase offline persistence and then stores the instance,
 * so getInstance returns null before that point.
 */
package com.obmetra.livecricket.LiveLine_New;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.FirebaseDatabase;

public class ApplicationControl extends Application {
    public static final String TAG = ApplicationControl.class.getSimpleName();
    public RequestQueue requestQueue;
    public static ApplicationControl instance;

    public static synchronized ApplicationControl getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        getRequestQueue().add(req);

    }

    public RequestQueue getRequestQueue() {
        // The queue is created on first use from the application context, so it outlives any
        // single screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(
                    getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        instance = this;
    }
}
