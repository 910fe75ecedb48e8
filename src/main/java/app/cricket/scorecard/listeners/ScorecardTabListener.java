package app.cricket.scorecard.listeners;

import androidx.fragment.app.Fragment;

import app.scorecard.FirstInningsFragment;
import app.scorecard.FourthInningsFragment;
import app.scorecard.SecondInningsFragment;
import app.scorecard.ThirdInningsFragment;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.LiveMain.Allscorecard;

/**
 * Listens for tab selection in the Scorecard innings TabLayout
 * and shows the fragment for the selected tab position.
 */
public class ScorecardTabListener implements TabLayout.OnTabSelectedListener {

    private final Allscorecard allScorecard;

    public ScorecardTabListener(Allscorecard allScorecard) {
        this.allScorecard = allScorecard;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment;
        // Values 0 to 3 map to fragments, and position 3 gets FourthInningsFragment. Any other value
        // returns early and keeps the current fragment.
        switch (tab.getPosition()) {
            case 0:
                fragment = new FirstInningsFragment();
                break;
            case 1:
                fragment = new SecondInningsFragment();
                break;
            case 2:
                fragment = new ThirdInningsFragment();
                break;
            case 3:
                fragment = new FourthInningsFragment();
                break;
            default:
                return;
        }
        Allscorecard.replaceFragment(allScorecard, fragment);
    }

    /**
     * The other two callbacks are empty, so only onTabSelected changes the fragment.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
