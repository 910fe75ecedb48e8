package app.ranking.callbacks;

import com.obmetra.livecricket.RankingMain.FragPlayer;

import d.d.b.b.a.x.b_2;
import d.d.b.b.a.x.c_2;

/**
 * The stored player is never read here, and a ignores its argument.
 */
public class FragPlayerListener implements c_2 {

    public final FragPlayer player;

    public FragPlayerListener(FragPlayer player)
    {
        this.player=player;
    }
    @Override
    public void a(b_2 initializationStatus) {
    }
}
