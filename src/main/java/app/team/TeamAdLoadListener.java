/*
 * Receives the Mobile Ads initialization callback, holding in a final field the ActivityTeamName
 * passed to its constructor.
 */
package app.team;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obmetra.livecricket.TeamNew.ActivityTeamName;

/**
 * onInitializationComplete is empty, so calling this listener has no effect.
 */
public class TeamAdLoadListener implements OnInitializationCompleteListener {
    public final ActivityTeamName activity;

    public TeamAdLoadListener(ActivityTeamName activity) {
        this.activity = activity;
    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
