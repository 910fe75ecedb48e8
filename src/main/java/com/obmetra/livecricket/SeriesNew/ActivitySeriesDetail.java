/*
 * Shows one series from the launching Intent's extras: image, name and dates in a header, then
 * Fixtures and News pages in a tabbed pager. The series id goes into the static
 * AppConstants.matchPath before the pages are added.
 */
package com.obmetra.livecricket.SeriesNew;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.common.AppConstants;
import com.squareup.picasso.Picasso;

import app.series.adapter.SeriesPagerAdapter;
import app.series.fragments.MatchListFragment;
import app.series.fragments.NewsFragment;

/**
 * One series, opened from a series row: a header with its shield, name and dates, and the Fixtures
 * and News tabs, which both read the matches of the series.
 */
public class ActivitySeriesDetail extends AppCompatActivity {

    // Read by MatchListFragment.
    public String seriesId, seriesName, status, imageUrl;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_detail);

        Intent intent = getIntent();
        // getStringExtra returns null for an absent key, so each of these fields can be null.
        imageUrl = intent.getStringExtra("imageUrl");
        seriesName = intent.getStringExtra("name");
        seriesId = intent.getStringExtra("id");
        status = intent.getStringExtra("status");
        // Both tabs request the matches of /matches/{matchPath}.
        AppConstants.matchPath = seriesId;

        getSupportActionBar().setTitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView shieldImage = findViewById(R.id.seriesImage);
        // Only an empty string selects the built-in drawable; "".equals(null) is false, so a
        // missing imageUrl extra goes to Picasso.
        if ("".equals(imageUrl)) {
            shieldImage.setImageResource(R.drawable.background_profile);
        } else {
            // No callback is passed, so load success or failure is not handled here.
            Picasso.get().load(imageUrl).into(shieldImage, null);
        }
        ((TextView) findViewById(R.id.series_title)).setText(seriesName);
        ((TextView) findViewById(R.id.start_date)).setText(intent.getStringExtra("startdate"));
        ((TextView) findViewById(R.id.end_date)).setText(intent.getStringExtra("enddate"));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        SeriesPagerAdapter adapter = new SeriesPagerAdapter(getSupportFragmentManager());
        // Fixtures is page 0 and opens first.
        adapter.addFragment(new MatchListFragment(), "Fixtures");
        adapter.addFragment(new NewsFragment(), "News");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
