package app.team;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;

/**
 * a() is empty, so calling this listener has no effect.
 */
public class TeamAdLoadListener implements d.d.b.b.a.x.c_2 {
    public final ActivityTeamName activity;

    public TeamAdLoadListener(ActivityTeamName activity) {
        this.activity = activity;
    }
    @Override
    public void a(d.d.b.b.a.x.b_2 rewardItem) {

    }
}
