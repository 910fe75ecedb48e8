package app.series.fragments;

import d.b.b.u;

/**
 * Failures are dropped, so the fragment's loading dialog stays shown.
 */
public class UpcomingSeriesErrorHandler implements d.b.b.q.a {
    public UpcomingSeriesErrorHandler(UpcomingFragment upcomingFragment) {

    }

    @Override
    public void a(u error) {

    }
}
