package app.team;

import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class TeamAdCallback  extends AdListener {
    public final ActivityTeamName activity;

    public TeamAdCallback(ActivityTeamName activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        // On this error, control goes straight back to ActivityTeamName.showAd.
        ActivityTeamName.showAd(activity);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // A view that already has a parent cannot be added again, so a refreshed banner adds nothing while
        // adView is attached.
        if (activity.adView.getParent() == null)
            activity.adViewContainer.addView(activity.adView);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {

    }

}
