package app.series.fragments;

import d.b.b.u;

/**
 * Only prints the error; the progress dialog is not dismissed.
 */
public class NewsErrorHandler implements d.b.b.q.a {
    public NewsErrorHandler(NewsFragment newsFragment) {

    }

    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
