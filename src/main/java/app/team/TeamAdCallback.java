package app.team;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import d.d.b.b.a.m;

public class TeamAdCallback  extends d.d.b.b.a.c_2 {
    public final ActivityTeamName activity;

    public TeamAdCallback(ActivityTeamName activity) {
        this.activity = activity;
    }

    @Override
    public void d(m errorCode) {
        // On this error, control goes straight back to ActivityTeamName.showAd.
        ActivityTeamName.showAd(activity);
    }

    @Override
    public void h() {

    }

    @Override
    public void g() {
        // A view that already has a parent cannot be added again, so g() must not run twice while
        // adView is attached.
        activity.adViewContainer.addView(activity.adView);
    }

    @Override
    public void q() {
    }

    @Override
    public void b() {

    }

}
