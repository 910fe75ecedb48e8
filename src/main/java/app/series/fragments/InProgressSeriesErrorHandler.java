package app.series.fragments;

import d.b.b.u;

/**
 * Failures are dropped, so the fragment's progress dialog stays shown.
 */
public class InProgressSeriesErrorHandler implements d.b.b.q.a {
    public InProgressSeriesErrorHandler(InProgressSeriesFragment inProgressSeriesFragment) {

    }

    @Override
    public void a(u error) {

    }
}
