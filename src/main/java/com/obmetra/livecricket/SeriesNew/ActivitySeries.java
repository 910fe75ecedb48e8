/*
 * Builds the series screen: a ViewPager with three series fragments tied to a TabLayout, and an
 * AdMob adaptive banner sized to the screen width in dp. The banner is created in onCreate and its
 * load is started there, with SeriesBannerAdListener attached. The static showAd is a separate
 * path that loads a banner through AdManager with a SeriesViewSwitcher listener.
 */
package com.obmetra.livecricket.SeriesNew;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.livecricket.R;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdRequestHelper;
import app.series.adapter.SeriesPagerAdapter;
import app.series.fragments.CompletedSeriesFragment;
import app.series.fragments.InProgressSeriesFragment;
import app.series.fragments.UpcomingFragment;
import app.series.nav.SeriesBannerAdListener;
import app.series.nav.SeriesViewSwitcher;

/**
 * Lists the series as In progress, Upcoming and Completed tabs, with an adaptive banner under
 * them. When the banner fails, showAd requests the fallback banner instead.
 */
public class ActivitySeries extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FrameLayout adViewContainer;
    public AdView adView;
    // The fallback banner now in adViewContainer (SeriesViewSwitcher)
    public AdRequestHelper adRequestHelper;

    /**
     * Static and given the activity, so listener code can call it; each call passes a new
     * SeriesViewSwitcher and AdConfig to AdManager.load.
     */
    public static void showAd(ActivitySeries activity) {
        SeriesViewSwitcher listener = new SeriesViewSwitcher(activity);
        AdConfig config = new AdConfig();
        AdManager.load("YOUR_ZONE_ID_1", listener, AdFormat.BANNER, config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);

        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // one.
        getSupportActionBar().setTitle("Series");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        // Pages are shown in the order they are added, so In progress is page 0 and opens first.
        SeriesPagerAdapter adapter = new SeriesPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InProgressSeriesFragment(), "In progress");
        adapter.addFragment(new UpcomingFragment(), "Upcoming");
        adapter.addFragment(new CompletedSeriesFragment(), "Completed");
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs are built from the three pages already in the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // SeriesBannerAdListener adds adView to adViewContainer once it has loaded.
        adViewContainer = findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in dp, truncated by the int cast: 1080 px at density 2.75 gives 392.7, so
        // 392.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.setAdListener(new SeriesBannerAdListener(this));
        // The listener is set before loadAd so the load result reaches SeriesBannerAdListener.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
