/*
 * Builds the home screen of the cricket app. onCreateView inflates the layout, sizes and loads an
 * adaptive banner, starts the ad manager, points each navigation button and the top story at an
 * activity, and queues two Volley GET requests (match list and news) on a queue it creates. Each
 * response or error goes to a listener object constructed with this fragment, which can read and
 * write the fragment's public fields. The static helpers loadBanner, loadSeries and loadMatches
 * take the fragment as an argument, and the last two reuse its request queue.
 */
package com.obmetra.livecricket.LiveMain;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.NewsMain.NewsActivityMain;
import com.obmetra.livecricket.NewsMain.NewsDetailMain;
import com.obmetra.livecricket.NewsMain.TopStoriesDetailsMain;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.RankingMain.ActivityRank;
import com.obmetra.livecricket.SeriesNew.ActivitySeries;
import com.obmetra.livecricket.TeamNew.ActivityTeamName;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdSettings;

import app.live.LiveMatchAdapter;

import app.cricket.scorecard.listeners.BannerAdListener;
import app.cricket.scorecard.listeners.CompletedMatchesListener;
import app.cricket.scorecard.listeners.MatchEntry;
import app.cricket.scorecard.listeners.MainFragErrorListener;
import app.cricket.scorecard.listeners.MatchListErrorListener;
import app.cricket.scorecard.listeners.MatchListListener;
import app.cricket.scorecard.listeners.NewsListener;
import app.cricket.scorecard.listeners.NoOpAdInitListener;
import app.cricket.scorecard.listeners.NoOpMatchErrorListener;
import app.cricket.scorecard.listeners.SeriesListAdapter;
import app.cricket.scorecard.listeners.SeriesListListener;
import app.cricket.scorecard.listeners.StackTraceErrorListener;
import app.cricket.scorecard.listeners.ViewChangeListener;

import app.shared.util.Utils;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainFrag extends Fragment {
    public Button liveLineButton, teamButton, newsButton, seriesButton, rankingButton, liveMatchButton;
    public RecyclerView recyclerView;
    public List<MatchEntry> seriesItems;
    public LiveMatchAdapter matchAdapter;
    public List<Object> adapterItems;
    public SeriesListAdapter seriesAdapter;
    public AdView adView;
    /**
     * Both zone ids are handed to AdManager.initialize in onCreateView; the first is also loaded
     * directly by loadBanner, and the second is registered by MainfragActivity.
     */
    public static final String[] zoneIds = {"YOUR_ZONE_ID_1", "YOUR_ZONE_ID_2"};
    public LinearLayout adContainer;
    public AlertDialog loadingDialog;
    public RequestQueue requestQueue;
    public JSONObject awayTeamJson;
    public TextView storyTitle, storyAuthor, storyDate, moreStories;
    public ImageView storyImage;
    public String detailUrl;
    public String titleText, imageUrl, authorName, publishDate;
    /**
     * From here down, no field is assigned by this class's own methods except loadedSeriesId, in
     * loadMatches, and entryStatus, which starts as an empty string. The fragment is passed to the
     * Volley and ad listeners, which can reach these fields because they are public.
     */
    public String entrySeriesId;
    public String inProgressSeriesId;
    public JSONArray matchesArray;
    public String entryStatus = "";
    public String loadedSeriesId;
    public String homeLogoUrl;
    public String homeTeamName;
    public String venueName;
    public String summaryText;
    public JSONObject venueJson;
    public String awayShortName;
    public String awayLogoUrl;
    public String awayTeamName;
    public String completedEntryName;
    public String homeShortName;
    public String entrySeriesName;
    public String homeOvers;
    public String awayScore;
    public String awayOvers;
    public String homeScore;
    public String newsSource;
    public JSONObject homeTeamJson;
    public String newsApiUrl;
    public JSONObject entryJson;
    public JSONObject scoresJson;
    public String newsSummary;
    public String newsHeading;
    public String homeTeamId;
    public String entryName;
    public String entryId;
    public String newsPhoto;
    public String awayTeamId;
    public JSONObject entrySeriesJson;
    public JSONObject matchListJson;
    public AdRequestHelper adRequestHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it to the container.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        MobileAds.initialize(root.getContext());
        MobileAds.initialize(root.getContext(), new NoOpAdInitListener(this));
        adContainer = root.findViewById(R.id.adView_container);
        adView = new AdView(root.getContext());
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        DisplayMetrics metrics = Utils.displayMetrics(getActivity().getWindowManager().getDefaultDisplay());
        // widthPixels is the full display width. Dividing it by density below converts it to dp;
        // for example, 1080 px at density 2.625 gives 411.43, which the int cast truncates to 411.
        float adWidthPixels = metrics.widthPixels;
        float density = metrics.density;
        // Adaptive banner width in dp
        int adWidth = (int) (adWidthPixels / density);
        // The SDK chooses the banner height for this dp width in the orientation current at this
        // moment.
        AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        adView.setAdSize(adaptiveSize);
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerAdListener(this));
        AdSettings adSettings = new AdSettings();
        adSettings.setEnabled(true);

        // The ad manager is started with both zone ids, so later loads and registrations for
        // either zone go through this initialisation.
        AdManager.initialize(getActivity(), adSettings, "YOUR_APP_ID", zoneIds);
        teamButton = root.findViewById(R.id.team_btn);
        newsButton = root.findViewById(R.id.news_btn);
        seriesButton = root.findViewById(R.id.series_btn);
        rankingButton = root.findViewById(R.id.ranking_Btn);
        liveMatchButton = root.findViewById(R.id.live_match);
        liveLineButton = root.findViewById(R.id.liveLine);
        storyTitle = root.findViewById(R.id.tvStoryTitle);
        storyImage = root.findViewById(R.id.imageviewStory);
        storyAuthor = root.findViewById(R.id.tvStoryAuthor);
        storyDate = root.findViewById(R.id.tvSToryDate);
        moreStories = root.findViewById(R.id.more_stories);
        recyclerView = root.findViewById(R.id.recycler_main);
        // The list scrolls horizontally. setHasFixedSize tells the RecyclerView that adapter
        // changes do not resize the view itself, so it can skip a relayout of its parent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Both lists start empty and no adapter is attached in this method, so the list shows
        // nothing until one is set.
        seriesItems = new ArrayList<>();
        adapterItems = new ArrayList<>();

        // The dialog is shown before any request is queued, so it is already visible while the
        // first responses are pending.
        loadingDialog = new SpotsDialog(root.getContext(), R.style.Custom);
        loadingDialog.show();
        // This queue is stored in a field because loadSeries and loadMatches add their requests to
        // the same queue.
        requestQueue = Volley.newRequestQueue(root.getContext());
        String matchesUrl = "http://origin-apinew.cricket.com.au/matches";
        // The body is null, so this is a plain GET. Success goes to MatchListListener and failure
        // to MatchListErrorListener, each given this fragment. The match and news requests run
        // concurrently, so either response may arrive first.
        JsonObjectRequest matchesRequest = new JsonObjectRequest(Request.Method.GET, matchesUrl, null, new MatchListListener(this), new MatchListErrorListener(this));
        requestQueue.add(matchesRequest);

        // Unlike the matches URL, the news URL is kept in a field, so code holding the fragment
        // can read it.
        newsApiUrl = "http://origin-apinew.cricket.com.au/news/";
        JsonObjectRequest newsRequest = new JsonObjectRequest(Request.Method.GET, newsApiUrl, null, new NewsListener(this), new MainFragErrorListener(this));
        requestQueue.add(newsRequest);
        // Each click handler uses root, captured from onCreateView, as the Context for its Intent.
        moreStories.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), TopStoriesDetailsMain.class);
                MainFrag.this.startActivity(intent);
            }
        });
        storyImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), NewsDetailMain.class);
                // detailUrl is read when the image is tapped, not when the listener is set. It
                // stays null until the news response has arrived.
                intent.putExtra("url", MainFrag.this.detailUrl);
                MainFrag.this.startActivity(intent);
            }
        });
        teamButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), ActivityTeamName.class);
                MainFrag.this.startActivity(intent);
            }
        });

        newsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), NewsActivityMain.class);
                MainFrag.this.startActivity(intent);
            }
        });
        seriesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), ActivitySeries.class);
                MainFrag.this.startActivity(intent);
            }
        });

        rankingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), ActivityRank.class);
                MainFrag.this.startActivity(intent);
            }
        });

        liveMatchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), LiveMatch.class);
                MainFrag.this.startActivity(intent);
            }
        });
        liveLineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(root.getContext(), LiveMatch_New.class);
                MainFrag.this.startActivity(intent);
            }
        });

        return root;
        
    }

    /**
     * The banner comes from the first zone through AdManager, and the result goes to a
     * ViewChangeListener built with the given fragment.
     */
    public static void loadBanner(MainFrag fragment) {
        ViewChangeListener listener = new ViewChangeListener(fragment);
        AdConfig config = new AdConfig();
        AdManager.load("YOUR_ZONE_ID_1", listener, AdFormat.BANNER, config);
    }

    /**
     * Precondition: fragment.requestQueue must already exist, which means onCreateView has run.
     * Otherwise the add call throws a NullPointerException. A failed request goes to
     * NoOpMatchErrorListener.
     */
    public static void loadSeries(MainFrag fragment) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "http://origin-apinew.cricket.com.au/series", null, new SeriesListListener(fragment), new NoOpMatchErrorListener(fragment));
        fragment.requestQueue.add(request);
    }

    public static void loadMatches(MainFrag fragment, String seriesId) {
        // The id passed in is kept in loadedSeriesId. The queue precondition from loadSeries
        // applies here too.
        fragment.loadedSeriesId = seriesId;
        String url = Utils.buildUrl("http://origin-apinew.cricket.com.au/matches/", seriesId);
        // The listener also gets seriesId directly. That is the id this request was made for,
        // which can differ from loadedSeriesId if loadMatches is called again before this response
        // arrives.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new CompletedMatchesListener(fragment, seriesId), new StackTraceErrorListener(fragment));
        fragment.requestQueue.add(request);
    }
}
