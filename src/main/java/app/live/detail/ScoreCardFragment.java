/*
 * Builds the tabbed scorecard for the current match. onCreateView copies the match names and team
 * ids from the hosting LiveDetailFragmentActivity into static AppConstants fields, and sets the
 * batting side to home and the bowling side to away. It then fills a SeriesPagerAdapter with
 * app.scorecard.innings fragments and binds it to the ViewPager and TabLayout. Names containing
 * "Test" get four innings tabs and others get two. The tab building matches CommentaryFragment
 * step for step; only the page classes and the batting and bowling fields differ.
 */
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

import com.obmetra.livecricket.common.AppConstants;
import app.series.adapter.SeriesPagerAdapter;
import app.scorecard.innings.AwayFirstInningsFragment;
import app.scorecard.innings.AwaySecondInningsFragment;
import app.scorecard.innings.HomeFirstInningsFragment;
import app.scorecard.innings.HomeSecondInningsFragment;

public class ScoreCardFragment extends Fragment {
    /**
     * Both views are looked up in the freshly inflated layout on each onCreateView and are null
     * before it runs.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppConstants matchState;


    public ScoreCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_score_card, container, false);
        // Each cast requires getActivity() to yield a LiveDetailFragmentActivity, otherwise a
        // ClassCastException is thrown. These static AppConstants fields are shared with
        // CommentaryFragment, which writes the same values.
        String home = ((LiveDetailFragmentActivity) getActivity()).homeName;
        String away = ((LiveDetailFragmentActivity) getActivity()).awayName;
        AppConstants.homeName = home;
        AppConstants.awayName = away;
        String matchName = ((LiveDetailFragmentActivity) getActivity()).matchName;
        AppConstants.matchName = matchName;
        // The ids are read into locals because each one feeds two AppConstants fields: the team id
        // and the batting or bowling id.
        String awayteamid = ((LiveDetailFragmentActivity) getActivity()).awayTeamId;
        String hometeamid = ((LiveDetailFragmentActivity) getActivity()).homeTeamId;
        AppConstants.awayTeamId = awayteamid;
        AppConstants.homeTeamId = hometeamid;
        // Read by the home innings' tab: the home side bats, the away side bowls.
        AppConstants.battingTeamId = hometeamid;
        AppConstants.battingTeamName = home;
        AppConstants.bowlingTeamId = awayteamid;
        AppConstants.bowlingTeamName = away;

        matchState = new AppConstants();
        tabLayout = view.findViewById(R.id.tabLayoutScore);
        viewPager = view.findViewById(R.id.viewpagerScore);
        // The pages are managed by this fragment's child FragmentManager. fragments and pageTitles
        // are parallel lists filled in step, so the title at index i names the page at index i.
        SeriesPagerAdapter seriesPagerAdapter = new SeriesPagerAdapter(getChildFragmentManager());
        // This is a case-sensitive substring check, so "2nd Test" takes this branch and "ODI" does
        // not. A null matchName throws NullPointerException here.
        if (matchName.contains("Test")) {
            // The tab order is fixed as home first, away first, home second, away second. For
            // shortHome "AUS" and shortAway "IND", the titles are "1st AUS", "1st IND", "2nd AUS",
            // "2nd IND".
            HomeFirstInningsFragment home1 = new HomeFirstInningsFragment();
            String firstInningsTitle = "1st " + ((LiveDetailFragmentActivity) getActivity()).shortHome;
            seriesPagerAdapter.fragments.add(home1);
            seriesPagerAdapter.pageTitles.add(firstInningsTitle);



            AwayFirstInningsFragment away1 = new AwayFirstInningsFragment();
            // The same local is reused for the away title; the home title was already added.
            firstInningsTitle = "1st " + ((LiveDetailFragmentActivity) getActivity()).shortAway;
            seriesPagerAdapter.fragments.add(away1);
            seriesPagerAdapter.pageTitles.add(firstInningsTitle);

            HomeSecondInningsFragment home2 = new HomeSecondInningsFragment();
            String secondInningsTitle = "2nd " + ((LiveDetailFragmentActivity) getActivity()).shortHome;
            seriesPagerAdapter.fragments.add(home2);
            seriesPagerAdapter.pageTitles.add(secondInningsTitle);



            AwaySecondInningsFragment away2 = new AwaySecondInningsFragment();
            secondInningsTitle = "2nd " + ((LiveDetailFragmentActivity) getActivity()).shortAway;
            seriesPagerAdapter.fragments.add(away2);
            seriesPagerAdapter.pageTitles.add(secondInningsTitle);

        } else {
            // Other formats show one tab per side, titled with only the short name.
            HomeFirstInningsFragment home1 = new HomeFirstInningsFragment();
            String homeTitle = ((LiveDetailFragmentActivity) getActivity()).shortHome;
            seriesPagerAdapter.fragments.add(home1);
            seriesPagerAdapter.pageTitles.add(homeTitle);

            AwayFirstInningsFragment away1 = new AwayFirstInningsFragment();
            String awayTitle = ((LiveDetailFragmentActivity) getActivity()).shortAway;
            seriesPagerAdapter.fragments.add(away1);
            seriesPagerAdapter.pageTitles.add(awayTitle);

        }

        // The adapter is set before setupWithViewPager, so the TabLayout can take its tabs from
        // the adapter's page titles when the two are linked.
        viewPager.setAdapter(seriesPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // seriesId and matchId are written after the pager is set up. CommentaryFragment and
        // NewsFragment write the same two fields from the same activity.
        AppConstants.seriesId = ((LiveDetailFragmentActivity) getActivity()).seriesId;
        AppConstants.matchId = ((LiveDetailFragmentActivity) getActivity()).matchId;

        return view;


    }
}
