package app.ranking.team;

import d.b.b.q;
import d.b.b.u;

public class TestRankingErrorListener implements q.a {

    public final TestTeamRankingFragment fragment;
    public TestRankingErrorListener(TestTeamRankingFragment fragment)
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
