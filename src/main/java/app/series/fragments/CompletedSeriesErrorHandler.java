package app.series.fragments;

import d.b.b.u;

/**
 * Failures are dropped, so the fragment's progress dialog stays shown.
 */
public class CompletedSeriesErrorHandler implements d.b.b.q.a {
    public CompletedSeriesErrorHandler(CompletedSeriesFragment completedSeriesFragment) {

    }

    @Override
    public void a(u error) {
    }
}
