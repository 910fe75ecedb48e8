package app.team;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import app.ads.e_2;
import app.ads.f_2;
import app.ads.n;

public class TeamAdViewListener extends f_2 {
    public final ActivityTeamName activity;

    public TeamAdViewListener(ActivityTeamName activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 ad) {
    }

    @Override
    public void f(n errorCode) {
    }

    @Override
    public void e(e_2 ad) {
        // Replace the previously shown ad view with the new one
        if(activity.adViewContainer.getChildCount()>0){
            // Removes only the ad remembered in activity.dialog by the previous call. Other
            // children of adViewContainer stay.
            activity.adViewContainer.removeView(activity.dialog);
        }
        activity.adViewContainer.addView(ad);
        // Remembered so the next e() can remove exactly this view.
        activity.dialog = ad;

    }

    @Override
    public void b(e_2 ad) {
    }

    @Override
    public void d(e_2 ad) {
    }

    @Override
    public void c(e_2 ad) {
    }
}
