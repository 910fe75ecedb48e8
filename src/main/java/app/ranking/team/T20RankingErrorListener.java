package app.ranking.team;

import d.b.b.q;
import d.b.b.u;

public class T20RankingErrorListener implements q.a {

    public final T20TeamRankingFragment fragment;
    public T20RankingErrorListener(T20TeamRankingFragment fragment)
    {
        this.fragment=fragment;
    }
    /**
     * Any request error only closes the loading dialog; nothing is shown to the user.
     */
    @Override
    public void a(u error) {

        error.printStackTrace();
        fragment.loadingDialog.dismiss();
    }
}
