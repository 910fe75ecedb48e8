package app.cricket.playerstats;

import d.b.b.q;
import d.b.b.u;

/**
 * Errors are ignored without logging, and the fragment argument is not kept.
 */
public class StatsErrorListener implements q.a {

    public StatsErrorListener(PlayerStatsFragment fragment){

    }
    @Override
    public void a(u error) {}
}
