package app.team;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdViewListener;
import app.ads.sdk.AdZone;

public class TeamAdViewListener extends AdViewListener {
    public final ActivityTeamName activity;

    public TeamAdViewListener(ActivityTeamName activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(AdRequestHelper ad) {
    }

    @Override
    public void onRequestNotFilled(AdZone zone) {
    }

    @Override
    public void onRequestFilled(AdRequestHelper ad) {
        // Replace the previously shown ad view with the new one
        if(activity.adViewContainer.getChildCount()>0){
            // Removes only the ad remembered in activity.adRequestHelper by the previous call. Other
            // children of adViewContainer stay.
            activity.adViewContainer.removeView(activity.adRequestHelper);
        }
        activity.adViewContainer.addView(ad);
        // Remembered so the next onRequestFilled can remove exactly this view.
        activity.adRequestHelper = ad;

    }

    @Override
    public void onClosed(AdRequestHelper ad) {
    }

    @Override
    public void onLeftApplication(AdRequestHelper ad) {
    }

    @Override
    public void onClicked(AdRequestHelper ad) {
    }
}
