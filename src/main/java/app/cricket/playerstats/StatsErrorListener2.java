package app.cricket.playerstats;

import d.b.b.q;
import d.b.b.u;

/**
 * Ignores both the fragment it is given and every error, so a failed request leaves the screen
 * unchanged.
 */
public class StatsErrorListener2 implements q.a {
    public StatsErrorListener2(PlayerStatsFragment2 playerStatsFragment2){

    }
    @Override
    public void a(u error) {

    }
}
