package app.live.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import app.common.AppConstants;
import app.series.adapter.SeriesPagerAdapter;
import app.live.detail.commentary.FirstInningsFragment;
import app.live.detail.commentary.FourthInningsFragment;
import app.live.detail.commentary.SecondInningsFragment;
import app.live.detail.commentary.ThirdInningsFragment;

/**
 * Hosts the commentary pages in a tabbed ViewPager: four innings tabs when the match is a Test,
 * two otherwise.
 */
public class CommentaryFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppConstants matchState;

    public CommentaryFragment() {
        // Required empty public constructor
    }


    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_commentry, container, false);
        // Each cast requires h() to yield a LiveDetailFragmentActivity, otherwise a
        // ClassCastException is thrown. The match details are copied into static AppConstants
        // fields, and every fragment that runs this setup overwrites them.
        String home = ((LiveDetailFragmentActivity) h()).homeName;
        String away = ((LiveDetailFragmentActivity) h()).awayName;
        AppConstants.homeName = home;
        AppConstants.awayName = away;
        String matchName = ((LiveDetailFragmentActivity) h()).matchName;
        AppConstants.matchName = matchName;
        String awayteamid = ((LiveDetailFragmentActivity) h()).awayTeamId;
        String hometeamid = ((LiveDetailFragmentActivity) h()).homeTeamId;
        AppConstants.awayTeamId = awayteamid;
        AppConstants.homeTeamId = hometeamid;

        matchState = new AppConstants();
        tabLayout = view.findViewById(R.id.tabLayoutScore);
        viewPager = view.findViewById(R.id.viewpagerScore);
        SeriesPagerAdapter seriesPagerAdapter = new SeriesPagerAdapter(k());
        // The check is case-sensitive, and matchName must not be null. Tabs follow batting order:
        // home, away, home, away.
        if (matchName.contains("Test")) {
            FirstInningsFragment home1 = new FirstInningsFragment();
            // Test tab titles carry the innings number, e.g. "1st " followed by shortHome.
            String homeTitle = "1st " + ((LiveDetailFragmentActivity) h()).shortHome;
            // Fragments and titles are appended in pairs so tab i gets title i. Both lists must
            // stay the same length and order.
            seriesPagerAdapter.fragments.add(home1);
            seriesPagerAdapter.pageTitles.add(homeTitle);

            SecondInningsFragment away1 = new SecondInningsFragment();
            homeTitle="1st " + ((LiveDetailFragmentActivity) h()).shortAway;
            seriesPagerAdapter.fragments.add(away1);
            seriesPagerAdapter.pageTitles.add(homeTitle);

            ThirdInningsFragment home2 = new ThirdInningsFragment();
            String awayName = "2nd " + ((LiveDetailFragmentActivity) h()).shortHome;
            seriesPagerAdapter.fragments.add(home2);
            seriesPagerAdapter.pageTitles.add(awayName);

            FourthInningsFragment away2 = new FourthInningsFragment();
            awayName = "2nd " + ((LiveDetailFragmentActivity) h()).shortAway;
            seriesPagerAdapter.fragments.add(away2);
            seriesPagerAdapter.pageTitles.add(awayName);
        } else {
            FirstInningsFragment home1 = new FirstInningsFragment();
            // Limited-overs tabs use the bare short team names.
            String homeTitle = ((LiveDetailFragmentActivity) h()).shortHome;
            seriesPagerAdapter.fragments.add(home1);
            seriesPagerAdapter.pageTitles.add(homeTitle);

            SecondInningsFragment away1 = new SecondInningsFragment();
            String awayTitle = ((LiveDetailFragmentActivity) h()).shortAway;
            seriesPagerAdapter.fragments.add(away1);
            seriesPagerAdapter.pageTitles.add(awayTitle);
        }

        viewPager.setAdapter(seriesPagerAdapter);
        // This must follow setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        AppConstants.seriesId = AppConstants.seriesId;
        AppConstants.matchId = AppConstants.matchId;

        return view;


    }
}
