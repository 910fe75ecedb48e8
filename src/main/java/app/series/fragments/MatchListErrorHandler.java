package app.series.fragments;

import d.b.b.u;

/**
 * Only prints the error; the progress dialog is not dismissed.
 */
public class MatchListErrorHandler implements d.b.b.q.a {
    public MatchListErrorHandler(MatchListFragment matchListFragment) {

    }

    @Override
    public void a(u error) {
        error.printStackTrace();
    }
}
