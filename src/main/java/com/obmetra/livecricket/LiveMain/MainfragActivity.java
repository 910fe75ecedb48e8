/*
 * Hosts the navigation drawer, the toolbar and the nav host fragment, and registers an
 * interstitial ad zone. onCreate sets up the navigation component with nav_home as the only
 * top-level destination, then makes this activity the handler for drawer item taps. Each drawer
 * item either rebuilds the home destination or starts another activity, a share intent or a rating
 * intent. Back closes the drawer if it is open; otherwise it may show the interstitial and then
 * asks before exiting. onSupportNavigateUp caches the NavController that the home item reuses.
 */
package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.obmetra.livecricket.NewsMain.NewsActivityMain;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.RankingMain.ActivityRank;
import com.obmetra.livecricket.SeriesNew.ActivitySeries;
import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdListener;
import app.ads.sdk.AdManager;
import app.ads.sdk.InterstitialAd;
import app.cricket.scorecard.listeners.MainActivityAdListener;

public class MainfragActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so it is shared by every instance and survives recreation of the activity within the
     * process. This class only reads it and resets it to false after showing the ad.
     */
    public static boolean adShown = false;
    /**
     * Not assigned in this class; onBackPressed checks it for null before use.
     */
    public InterstitialAd interstitialAd;
    public DrawerLayout drawerLayout;
    public AppBarConfiguration appBarConfig;
    public AdListener adListener;
    public AdConfig adConfig;
    public NavController navController;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer is closed first, so it is not left open when the user returns from the screen
        // that is launched.
        drawerLayout.closeDrawers();
        Intent intent;
        if (item.getItemId() == R.id.nav_liveLine) {
            intent = new Intent(MainfragActivity.this, LiveMatch_New.class);
        } else if (item.getItemId() == R.id.nav_home) {
            NavController controller = navController;
            // The controller is only cached once the up button has been used
            if (controller == null) {
                controller = Navigation.findNavController(this, R.id.nav_host_fragment);
            }
            // The inclusive pop removes the graph's root entry as well, clearing the whole back
            // stack. The navigate call that follows then puts nav_home back as the single
            // destination.
            controller.popBackStack(R.id.mobile_navigation, true);
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.nav_home, null, null);
            return false;
        } else if (item.getItemId() == R.id.nav_ranking) {
            intent = new Intent(MainfragActivity.this, ActivityRank.class);
        } else if (item.getItemId() == R.id.nav_share) {
            // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task. No chooser is
            // built, so the system decides which app handles the send.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.obmetra.livecricket");
        } else if (item.getItemId() == R.id.nav_series) {
            intent = new Intent(MainfragActivity.this, ActivitySeries.class);
        } else if (item.getItemId() == R.id.nav_liveMatch) {
            intent = new Intent(MainfragActivity.this, LiveMatch.class);
        } else if (item.getItemId() == R.id.nav_news) {
            intent = new Intent(MainfragActivity.this, NewsActivityMain.class);
        } else if (item.getItemId() == R.id.nav_team) {
            intent = new Intent(MainfragActivity.this, ActivityTeamName.class);
        } else if (item.getItemId() == R.id.nav_rating) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obmetra.livecricket"));
        } else {
            // Unknown item ids start nothing.
            return false;
        }
        startActivity(intent);
        // Returning false means the tapped item is not shown as selected in the drawer.
        return false;
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, so the exit dialog appears only when the drawer
        // is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }

        // The ad shows at most once each time the flag becomes true. The exit dialog is still
        // built right after it.
        if (interstitialAd != null && adShown) {
            interstitialAd.show();
            adShown = false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it;
        // only Yes, which finishes the activity, or No closes it.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainfragActivity.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The listener must exist before register, which receives it together with the zone id and
        // config.
        adListener = new MainActivityAdListener(this);

        String zoneId = "YOUR_ZONE_ID_2";
        adConfig = new AdConfig();
        AdManager.register(zoneId, this.adListener, adConfig);
        drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        // With nav_home as the only top-level destination, the toolbar shows the drawer icon there
        // and an up arrow elsewhere. setOpenableLayout lets that icon open the drawer.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(R.id.nav_home);
        builder.setOpenableLayout(drawerLayout);
        appBarConfig = builder.build();

        // This lookup needs setContentView to have run already, because it finds the nav host by
        // id in the inflated layout.
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, controller, appBarConfig);
        NavigationUI.setupWithNavController(navigationView, controller);

        // Menu taps are handled by this activity instead of the navigation listener
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Caches the controller for the nav_home branch. NavigationUI.navigateUp opens the drawer at
     * the top level or pops the back stack elsewhere, and the superclass is asked only when that
     * does nothing.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        navController = controller;

        boolean handled = NavigationUI.navigateUp(controller, appBarConfig);

        if (!handled) {
            if (super.onSupportNavigateUp()) {
                handled = true;
            }
        }
        return handled;
    }
}
