/*
 * Builds a tabbed innings view for the current match. onCreateView copies the match names and team
 * ids from the hosting LiveDetailFragmentActivity into static AppConstants fields. It then fills a
 * SeriesPagerAdapter with one app.zalrorio innings fragment per tab and binds it to the ViewPager
 * and TabLayout. A match whose name contains "Test" gets four tabs, covering both sides' first and
 * second innings, and any other match gets two. ScoreCardFragment runs the same setup with other
 * page classes and writes the same static fields from the same activity.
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
import app.zalrorio.AwayFirstInningsFragment;
import app.zalrorio.AwaySecondInningsFragment;
import app.zalrorio.HomeFirstInningsFragment;
import app.zalrorio.HomeSecondInningsFragment;

public class CommentaryFragment extends Fragment {
    /**
     * Both views are looked up in the freshly inflated layout on each onCreateView and are null
     * before it runs.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppConstants matchState;

    public CommentaryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_commentry, container, false);
        // Each cast requires getActivity() to yield a LiveDetailFragmentActivity, otherwise a
        // ClassCastException is thrown. The match details are copied into static AppConstants
        // fields, and every fragment that runs this setup overwrites them.
        AppConstants.homeName = ((LiveDetailFragmentActivity) getActivity()).homeName;
        AppConstants.awayName = ((LiveDetailFragmentActivity) getActivity()).awayName;
        // matchName is kept in a local as well, because the tab layout below branches on it.
        String matchName = ((LiveDetailFragmentActivity) getActivity()).matchName;
        AppConstants.matchName = matchName;
        AppConstants.awayTeamId = ((LiveDetailFragmentActivity) getActivity()).awayTeamId;
        AppConstants.homeTeamId = ((LiveDetailFragmentActivity) getActivity()).homeTeamId;

        matchState = new AppConstants();
        tabLayout = view.findViewById(R.id.tabLayoutScore);
        viewPager = view.findViewById(R.id.viewpagerScore);
        // The pages are managed by this fragment's child FragmentManager. fragments and pageTitles
        // are parallel lists filled in step, so the title at index i names the page at index i.
        SeriesPagerAdapter seriesPagerAdapter = new SeriesPagerAdapter(getChildFragmentManager());
        // This is a case-sensitive substring check: "3rd Test" takes this branch and "T20
        // International" does not. A null matchName throws NullPointerException here.
        if (matchName.contains("Test")) {
            // The tab order is fixed as home first, away first, home second, away second. For
            // shortHome "AUS" and shortAway "IND", the titles are "1st AUS", "1st IND", "2nd AUS",
            // "2nd IND".
            HomeFirstInningsFragment home1 = new HomeFirstInningsFragment();
            String firstInningsTitle = "1st " + ((LiveDetailFragmentActivity) getActivity()).shortHome;
            seriesPagerAdapter.fragments.add(home1);
            seriesPagerAdapter.pageTitles.add(firstInningsTitle);

            AwayFirstInningsFragment away1 = new AwayFirstInningsFragment();
            // The same local is reused for the away title; the home title was already added to the
            // list.
            firstInningsTitle="1st " + ((LiveDetailFragmentActivity) getActivity()).shortAway;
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
            // Other formats show one tab per side, titled with only the short name, for example
            // "AUS" and "IND".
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
        // seriesId and matchId are written after the pager is set up. NewsFragment writes the same
        // two fields from the same activity.
        AppConstants.seriesId = ((LiveDetailFragmentActivity) getActivity()).seriesId;
        AppConstants.matchId = ((LiveDetailFragmentActivity) getActivity()).matchId;

        return view;


    }
}
