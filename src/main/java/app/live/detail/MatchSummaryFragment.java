/*
 * Shows a cricket match summary screen. It inflates the layout and binds every view once, then
 * fetches a match-detail JSON document over HTTP with Volley and copies its fields into those
 * views. The host activity's series and match ids are copied into static AppConstants fields
 * before the first fetch, because fetchSummary builds its URL only from those statics. A Handler
 * re-runs a block every 7000 ms that copies batting, partnership and bowling figures from other
 * AppConstants statics into views and then fetches again. Parsed values live in instance fields
 * that persist between fetches, and static get/set helpers read and write them on a given fragment
 * instance.
 */
package app.live.detail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obmetra.livecricket.common.AppConstants;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Every view field is assigned in onCreateView, and every data field is assigned in the response
 * listener of fetchSummary, so fetchSummary must not run before onCreateView has bound the views.
 */
public class MatchSummaryFragment extends Fragment {

    public TextView currentStateView;
    /**
     * Created in onCreateView from the view's context. fetchSummary adds each request to it, so a
     * call before onCreateView would throw on a null queue.
     */
    public RequestQueue requestQueue;
    public TextView homeOversView;
    public TextView homeScoreView;
    public ImageView homeTeamLogoView;
    public TextView homeTeamNameView;

    public TextView awayOversView;
    public TextView awayScoreView;
    public ImageView awayTeamLogoView;
    public TextView awayTeamNameView;

    public ImageView shieldImageView;
    public TextView seriesTitleView;
    public TextView seriesNameView;
    public ImageView reportImageView;
    public TextView reportTitleView;
    public TextView reportSeriesTitleView;
    public TextView seriesDateView;
    public TextView runRateView;
    public TextView venueView;
    public TextView dateView;
    public TextView summaryView;
    public TextView tossView;
    public TextView umpiresView;
    public TextView thirdUmpireView;
    public TextView matchRefereeView;
    /**
     * Shown as soon as the view is built. It is dismissed only by a response that the listener
     * handles without an exception; the error listener leaves it showing.
     */
    public AlertDialog loadingDialog;

    /**
     * Top-level meta object of the latest response. It is replaced on every response and read
     * through getMeta while that same response is parsed.
     */
    public JSONObject meta;
    /**
     * Parsed response values. A field assigned only when its key is present keeps its previous
     * value when a later response omits that key, so a refresh can show older data instead of
     * clearing it.
     */
    public String runRate;
    public String matchName;
    public String venueName;
    public String currentDay;
    public String tossMessage;
    public String matchSummaryText;
    public String homeOvers;
    public String homeScore;
    public String awayOvers;
    public String awayScore;
    public String seriesName;
    public String shieldImageUrl;
    public String homeTeamName;
    public String homeLogoUrl;
    public String awayTeamName;
    /**
     * Empty string means "no image". Some checks compare with equals on the field itself, for
     * example getReportImage(...).equals(""), so reportImage must never be null when the views are
     * filled.
     */
    public String awayLogoUrl = "";
    public String reportTitle;
    public String reportImage = "";
    public String reportUrl;
    public String publishDate = "";
    /**
     * Officials default to empty. Until a response carries an umpires object, the umpires view
     * shows only the separator " , ".
     */
    public String firstUmpire = "";
    public String secondUmpire = "";
    public String thirdUmpire = "";
    public String referee = "";
    /**
     * Set from the match start and end times as "start - end", each part formatted by formatDate.
     */
    public String displayDate;

    /**
     * Top-performer views, filled at the end of each handled response from AppConstants statics
     * rather than from the response.
     */
    public TextView topPlayerNameView;
    public TextView topRunsView;
    public TextView topWicketView;
    public ImageView countryImageView;
    public ImageView circularImageView;
    public TextView runsView;
    public TextView ballsView;
    public TextView sixesView;
    public TextView strikeRateView;
    public ImageView playerImageLastView;
    public TextView foursView;
    public TextView howOutView;
    public TextView playerNameView;

    /**
     * Next-batter, partnership and bowler views, written only by the refresh runnable posted in
     * onCreateView.
     */
    public TextView nextPlayerNameView;
    public TextView teamView;
    public ImageView nextPlayerImageView;
    public TextView playerOneNameView;
    public TextView playerOneRunsView;
    public TextView playerOneBallsView;
    public TextView playerOneStrikeRateView;
    public ImageView playerOneImageView;
    public TextView playerTwoNameView;
    public TextView playerTwoRunsView;
    public TextView playerTwoBallsView;
    public TextView playerTwoStrikeRateView;
    public ImageView playerTwoImageView;
    public TextView bowlerNameView;
    public TextView economyView;
    public TextView oversView;
    public TextView wicketRunsView;
    public ImageView bowlerImageView;

    /**
     * Section containers. Their visibility is set by the match status in each response, by the
     * bowler-name check after it, and by the AppConstants checks in the refresh runnable.
     */
    public LinearLayout manOfMatchLayout;
    public LinearLayout lastDismissalLayout;
    public LinearLayout nextLayout;
    public LinearLayout partnershipLayout;
    public LinearLayout dismissalLayout;
    public LinearLayout bowlingLayout;


    /**
     * Created on the main thread in onCreateView, so the posted runnable runs on that thread and
     * may touch views. onDestroyView clears it.
     */
    public Handler refreshHandler;
    /**
     * Builds and binds the view, starts the first fetch and schedules the refresh loop. It returns
     * before any network data arrives, so views show their layout defaults until the first
     * response is handled.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_summary, container, false);
        requestQueue = Volley.newRequestQueue(rootView.getContext());
        // The dialog is shown before any request is queued, so it covers the time until the first
        // response.
        loadingDialog = new SpotsDialog(rootView.getContext(), R.style.Custom);
        loadingDialog.show();

        // Each lookup result is cached in a field so the callbacks need no lookup later. An id
        // missing from fragment_summary leaves its field null, and the first setText or
        // setVisibility on it throws.
        currentStateView = rootView.findViewById(R.id.tvCurrentMacthState);


        homeOversView = rootView.findViewById(R.id.homeOvers);
        homeScoreView = rootView.findViewById(R.id.homeScore);
        homeTeamLogoView = rootView.findViewById(R.id.homeTeamLogo);
        homeTeamNameView = rootView.findViewById(R.id.homeTeamName);

        awayOversView = rootView.findViewById(R.id.awayOvers);
        awayScoreView = rootView.findViewById(R.id.awayScore);
        awayTeamLogoView = rootView.findViewById(R.id.awayTeamLogo);
        awayTeamNameView = rootView.findViewById(R.id.awayTeamName);

        shieldImageView = rootView.findViewById(R.id.shieldImage);
        seriesTitleView = rootView.findViewById(R.id.seriesTitle);
        seriesNameView = rootView.findViewById(R.id.seriesName);
        reportImageView = rootView.findViewById(R.id.match_report_image);
        reportTitleView = rootView.findViewById(R.id.report_title);
        reportSeriesTitleView = rootView.findViewById(R.id.series_title);
        seriesDateView = rootView.findViewById(R.id.series_date);

        runRateView = rootView.findViewById(R.id.ranRate);
        venueView = rootView.findViewById(R.id.venue);
        dateView = rootView.findViewById(R.id.date);
        summaryView = rootView.findViewById(R.id.summary);
        tossView = rootView.findViewById(R.id.toss);
        umpiresView = rootView.findViewById(R.id.umpires);
        thirdUmpireView = rootView.findViewById(R.id.tv_umpires);
        matchRefereeView = rootView.findViewById(R.id.matchReferee);

        // top performer
        topPlayerNameView = rootView.findViewById(R.id.playerName);
        topRunsView = rootView.findViewById(R.id.runs);
        topWicketView = rootView.findViewById(R.id.wicket);
        countryImageView = rootView.findViewById(R.id.imageViewCountry);
        circularImageView = rootView.findViewById(R.id.circularImageView);

        // last dismissal
        ballsView = rootView.findViewById(R.id.tvBalls);
        sixesView = rootView.findViewById(R.id.tvSixes);
        runsView = rootView.findViewById(R.id.tvRuns);
        strikeRateView = rootView.findViewById(R.id.tvStrikeRate);
        playerImageLastView = rootView.findViewById(R.id.playerImageLast);
        foursView = rootView.findViewById(R.id.tvFours);
        howOutView = rootView.findViewById(R.id.tvHowOut);
        playerNameView = rootView.findViewById(R.id.tvPlayerName);

        // next batter
        nextPlayerNameView = rootView.findViewById(R.id.tvPlayerNameNext);
        teamView = rootView.findViewById(R.id.tvPlayerTeam);
        nextPlayerImageView = rootView.findViewById(R.id.tvPlayerImageNext);

        // Partnership
        playerOneNameView = rootView.findViewById(R.id.textView9);
        playerOneRunsView = rootView.findViewById(R.id.textView3);
        playerOneBallsView = rootView.findViewById(R.id.textView18);
        playerOneStrikeRateView = rootView.findViewById(R.id.textView15);
        playerOneImageView = rootView.findViewById(R.id.player_one);
        playerTwoNameView = rootView.findViewById(R.id.textView10);
        playerTwoRunsView = rootView.findViewById(R.id.textView5);
        playerTwoBallsView = rootView.findViewById(R.id.textView20);
        playerTwoStrikeRateView = rootView.findViewById(R.id.textView16);
        playerTwoImageView = rootView.findViewById(R.id.player_two);

        // Bowling
        bowlerNameView = rootView.findViewById(R.id.tvBowlerName);
        economyView = rootView.findViewById(R.id.tvEcon);
        oversView = rootView.findViewById(R.id.tvOvers);
        wicketRunsView = rootView.findViewById(R.id.tvWicketRuns);
        bowlerImageView = rootView.findViewById(R.id.tvBowlerImage);

        manOfMatchLayout = rootView.findViewById(R.id.linearManMatch);
        lastDismissalLayout = rootView.findViewById(R.id.linearlastDismis);
        nextLayout = rootView.findViewById(R.id.linearNext);

        partnershipLayout = rootView.findViewById(R.id.linearPartnerShip);
        dismissalLayout = rootView.findViewById(R.id.linearDismis);
        bowlingLayout = rootView.findViewById(R.id.linearBowling);

        // The host activity must be a LiveDetailFragmentActivity, or this cast throws
        // ClassCastException. Both statics must be set before fetchSummary, which reads only them
        // to build the URL. As statics, they are shared with any other code that uses
        // AppConstants.
        AppConstants.seriesId = ((LiveDetailFragmentActivity) getActivity()).seriesId;
        AppConstants.matchId = ((LiveDetailFragmentActivity) getActivity()).matchId;
        // The first fetch is asynchronous; parsed values reach the views later in the response
        // listener.
        fetchSummary();

        // create a Handler instance
        refreshHandler = new Handler();
        // The runnable first fires 7000 ms after view creation and reposts itself at the end of
        // each run. This gives one refresh per 7000 ms until onDestroyView removes it.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // These AppConstants values are only read in this class and never written, so they
                // show whatever other code last stored there. Each must be non-null, because
                // equals is called on several of them below.
                playerNameView.setText(AppConstants.lastBatterName);
                ballsView.setText(AppConstants.lastBatterBalls);
                strikeRateView.setText(AppConstants.lastBatterStrikeRate);
                runsView.setText(AppConstants.lastBatterRuns);
                foursView.setText(AppConstants.lastBatterFours);
                sixesView.setText(AppConstants.lastBatterSixes);
                howOutView.setText(AppConstants.lastBatterHowOut);

                nextPlayerNameView.setText(AppConstants.nextBatterName);
                teamView.setText(AppConstants.nextBatterTeam);
                // Each image URL is compared with empty before loading, so Picasso never receives
                // an empty path. A null URL would instead throw on equals.
                if(!AppConstants.lastBatterImage.equals(""))
                    Picasso.get().load(AppConstants.lastBatterImage).into(playerImageLastView,null);
                if(!AppConstants.partnerOneImage.equals(""))
                    Picasso.get().load(AppConstants.partnerOneImage).into(playerOneImageView,null);
                if(!AppConstants.partnerTwoImage.equals(""))
                    Picasso.get().load(AppConstants.partnerTwoImage).into(playerTwoImageView,null);
                if(!AppConstants.nextBatterImage.equals(""))
                    Picasso.get().load(AppConstants.nextBatterImage).into(nextPlayerImageView,null);

                // The values are compared as strings, so only the exact text "9" here or "10"
                // below matches. A LIVE or INPROGRESS response handled after this block sets these
                // layouts visible again.
                if(AppConstants.nextBatterWickets.equals("9")) {
                    nextLayout.setVisibility(View.GONE);
                }

                if(AppConstants.partnershipWickets.equals("10"))
                    partnershipLayout.setVisibility(View.GONE);

                // With no last batter name, the dismissal section is hidden until a live response
                // shows it again.
                if(AppConstants.lastBatterName.equals(""))
                    dismissalLayout.setVisibility(View.GONE);

                playerOneNameView.setText(AppConstants.partnerOneName);
                playerOneRunsView.setText(AppConstants.partnerOneRuns);
                playerOneBallsView.setText(AppConstants.partnerOneBalls);
                playerOneStrikeRateView.setText(AppConstants.partnerOneStrikeRate);

                playerTwoNameView.setText(AppConstants.partnerTwoName);
                playerTwoRunsView.setText(AppConstants.partnerTwoRuns);
                playerTwoBallsView.setText(AppConstants.partnerTwoBalls);
                playerTwoStrikeRateView.setText(AppConstants.partnerTwoStrikeRate);

                bowlerNameView.setText(AppConstants.bowlerName);
                oversView.setText(AppConstants.bowlerOvers);
                // Shown as wickets, a dash, then runs; for example wickets 2 and runs 35 display
                // as 2-35.
                wicketRunsView.setText(AppConstants.bowlerWickets + "-" + AppConstants.bowlerRuns);

                // Prefixes the economy value; for example 4.5 displays as ECON 4.5.
                economyView.setText("ECON " + AppConstants.bowlerEconomy);
                if(!AppConstants.bowlerImage.equals(""))
                    Picasso.get().load(AppConstants.bowlerImage).into(bowlerImageView, null);



                // fetchSummary only queues a request and returns, so the repost below happens at
                // once, and the response updates the views at some later point.
                fetchSummary();
                refreshHandler.postDelayed(this, 7000);






            }
        }, 7000);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this handler. This ends the
        // 7000 ms loop, so the runnable stops writing into views of the destroyed layout.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the detail URL from AppConstants.seriesId and matchId, queues a GET on requestQueue
     * and returns at once. The listener parses the JSON and fills the views on arrival. Each call
     * is independent, so responses to overlapping calls update the views in arrival order.
     */
    public final void fetchSummary() {

        // The URL is built as base, then seriesId, then matchId, then detail. For example,
        // seriesId 12 and matchId 34 give .../matches/12/34/detail.
        String url = "http://origin-apinew.cricket.com.au/matches/";
        url += AppConstants.seriesId + "/";
        url+=AppConstants.matchId;
        url += "/detail";

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // org.json throws for any missing required key. The catch below then ends this
                // update and skips the dialog dismissal, while fields and views set before the
                // throw keep their new values.
                try {



                    String status;

                    // meta is required: without it getJSONObject throws before any field changes.
                    // Its four keys are optional and update their fields only when present.
                    meta = response.getJSONObject("meta");
                    if(getMeta(MatchSummaryFragment.this).has("currentRunRate"))
                        runRate = getMeta(MatchSummaryFragment.this).getString("currentRunRate");
                    if(getMeta(MatchSummaryFragment.this).has("matchName"))
                        matchName = getMeta(MatchSummaryFragment.this).getString("matchName");
                    if(getMeta(MatchSummaryFragment.this).has("venueName"))
                        venueName = getMeta(MatchSummaryFragment.this).getString("venueName");
                    if(getMeta(MatchSummaryFragment.this).has("currentDay"))
                        currentDay = getMeta(MatchSummaryFragment.this).getString("currentDay");

                    // When matchDetail is absent, nothing inside this block runs: no views are
                    // updated and only the dialog is dismissed.
                    if (response.has("matchDetail")) {
                        JSONObject matchDetail = response.getJSONObject("matchDetail");
                        // A missing toss message is shown as a single dash.
                        if (matchDetail.has("tossMessage"))
                            tossMessage = matchDetail.getString("tossMessage");
                        else
                            tossMessage = "-";

                        // Once umpires exists, all four child objects and their name keys are
                        // required. A missing one throws and ends the update, leaving the
                        // officials that were assigned before it.
                        if (matchDetail.has("umpires")) {
                            JSONObject umpires = matchDetail.getJSONObject("umpires");
                            JSONObject firstUmpire_object = umpires.getJSONObject("firstUmpire");
                            firstUmpire = firstUmpire_object.getString("name");
                            JSONObject secondUmpire_object = umpires.getJSONObject("secondUmpire");
                            secondUmpire = secondUmpire_object.getString("name");
                            JSONObject thirdUmpire_object = umpires.getJSONObject("thirdUmpire");
                            thirdUmpire = thirdUmpire_object.getString("name");
                            JSONObject referee_object = umpires.getJSONObject("referee");
                            referee = referee_object.getString("name");
                        }
                        if (matchDetail.has("matchSummary")) {
                            JSONObject matchSummary = matchDetail.getJSONObject("matchSummary");
                            // status is required. A status other than the three compared below
                            // leaves every section's visibility as the previous response or the
                            // runnable left it.
                            status = matchSummary.getString("status");

                            if (status.equals("LIVE") || status.equals("INPROGRESS")) {
                                manOfMatchLayout.setVisibility(View.GONE);
                                lastDismissalLayout.setVisibility(View.VISIBLE);
                                partnershipLayout.setVisibility(View.VISIBLE);
                                bowlingLayout.setVisibility(View.VISIBLE);
                                dismissalLayout.setVisibility(View.VISIBLE);
                                nextLayout.setVisibility(View.VISIBLE);
                            } else if (status.equals("UPCOMING")) {

                                lastDismissalLayout.setVisibility(View.GONE);
                                manOfMatchLayout.setVisibility(View.GONE);
                                bowlingLayout.setVisibility(View.GONE);
                                partnershipLayout.setVisibility(View.GONE);
                                nextLayout.setVisibility(View.GONE);
                                dismissalLayout.setVisibility(View.GONE);
                            } else if (status.equals("COMPLETED")) {

                                manOfMatchLayout.setVisibility(View.VISIBLE);
                                lastDismissalLayout.setVisibility(View.GONE);
                                bowlingLayout.setVisibility(View.GONE);
                                partnershipLayout.setVisibility(View.GONE);
                                dismissalLayout.setVisibility(View.GONE);
                                nextLayout.setVisibility(View.GONE);
                            }

                            // This runs after the status branch, so it overrides a LIVE show: with
                            // an empty AppConstants bowler name, the bowling section stays hidden.
                            if(AppConstants.bowlerName.equals(""))
                              bowlingLayout.setVisibility(View.GONE);

                            // Each article field falls back to empty when its key is absent. If
                            // the whole article object is absent, the previous values are kept.
                            if (matchSummary.has("matchWrapArticle")) {
                                JSONObject matchWrapArticle = matchSummary.getJSONObject("matchWrapArticle");
                                if (matchWrapArticle.has("title"))
                                    reportTitle = matchWrapArticle.getString("title");
                                else
                                    reportTitle = "";
                                if (matchWrapArticle.has("image"))
                                    reportImage = matchWrapArticle.getString("image");
                                else
                                    reportImage = "";
                                if (matchWrapArticle.has("url"))
                                    reportUrl = matchWrapArticle.getString("url");
                                else
                                    reportUrl = "";

                                if (matchWrapArticle.has("publishDate")) {
                                    publishDate = matchWrapArticle.getString("publishDate");
                                    displayDate = formatDate(getPublishDate(MatchSummaryFragment.this));
                                    publishDate = AppConstants.convertDate(getPublishDate(MatchSummaryFragment.this));
                                }
                            }

                            // Both times are required. displayDate becomes the formatted start, "
                            // - ", then the formatted end. If either fails to parse, formatDate
                            // returns null and Java concatenation inserts the text null.
                            String startDate = matchSummary.getString("startDateTime");
                            String endDate = matchSummary.getString("endDateTime");

                            String startDateDisplay = formatDate(startDate);
                            String endDateDisplay = formatDate(endDate);

                            displayDate = startDateDisplay + " - " + endDateDisplay;

                             // publishDate ends as the converted start time, and that is the value
                             // the series date view shows below.
                             publishDate = AppConstants.convertDate(startDate);

                            // An empty summary text is replaced by a sentence built from the
                            // converted start and end times. An absent key leaves the previous
                            // text in place.
                            if (matchSummary.has("matchSummaryText")) {
                                matchSummaryText = matchSummary.getString("matchSummaryText");
                                if (matchSummaryText.equals("")) {
                                    startDate = matchSummary.getString("startDateTime");
                                    endDate = matchSummary.getString("endDateTime");
                                    startDate = AppConstants.convertDate(startDate);
                                    endDate = AppConstants.convertDate(endDate);
                                    matchSummaryText = "Match will be from " + startDate + " to " + endDate;

                                }
                            }

                            // With a scores object, all four keys are required. Without one, all
                            // four score views are cleared to empty.
                            if (matchSummary.has("scores")) {
                                JSONObject scores = matchSummary.getJSONObject("scores");
                                homeOvers = scores.getString("homeOvers");
                                homeScore = scores.getString("homeScore");
                                awayOvers = scores.getString("awayOvers");
                                awayScore = scores.getString("awayScore");
                            } else {
                                homeOvers = "";
                                homeScore = "";
                                awayOvers = "";
                                awayScore = "";
                            }

                            // Series and team names are required inside their objects, and logo
                            // URLs fall back to empty. When a whole object is absent, its previous
                            // values are kept.
                            if (matchSummary.has("series")) {
                                JSONObject series = matchSummary.getJSONObject("series");
                                seriesName = series.getString("name");
                                if (series.has("shieldImageUrl"))
                                    shieldImageUrl = series.getString("shieldImageUrl");
                                else
                                    shieldImageUrl = "";
                            }
                            if (matchSummary.has("homeTeam")) {
                                JSONObject homeTeam = matchSummary.getJSONObject("homeTeam");
                                homeTeamName = homeTeam.getString("name");
                                if (homeTeam.has("logoUrl"))
                                    homeLogoUrl = homeTeam.getString("logoUrl");
                                else
                                    homeLogoUrl = "";
                            }
                            if (matchSummary.has("awayTeam")) {
                                JSONObject awayTeam = matchSummary.getJSONObject("awayTeam");
                                awayTeamName = awayTeam.getString("name");
                                if (awayTeam.has("logoUrl"))
                                    awayLogoUrl = awayTeam.getString("logoUrl");
                                else
                                    awayLogoUrl = "";
                            }
                        }

                        // Picasso rejects an empty path, so empty URLs are skipped.
                        if (!"".equals(awayLogoUrl))
                            Picasso.get().load(awayLogoUrl).into(awayTeamLogoView);
                        if (!"".equals(homeLogoUrl))
                            Picasso.get().load(homeLogoUrl).into(homeTeamLogoView);
                        if (!"".equals(shieldImageUrl))
                            Picasso.get().load(shieldImageUrl).into(shieldImageView);

                        // All view writes happen after parsing, so an exception thrown during
                        // parsing leaves every view from here down unchanged.
                        getAwayOversView(MatchSummaryFragment.this).setText(awayOvers);
                        getAwayScoreView(MatchSummaryFragment.this).setText(awayScore);
                        getAwayTeamNameView(MatchSummaryFragment.this).setText(awayTeamName);

                        getHomeOversView(MatchSummaryFragment.this).setText(homeOvers);
                        getHomeScoreView(MatchSummaryFragment.this).setText(homeScore);
                        getHomeTeamNameView(MatchSummaryFragment.this).setText(homeTeamName);
                        // getCurrentStateView returns currentStateView, not summaryView;
                        // getSummaryTextView fills summaryView further down, so the summary text
                        // appears in both views.
                        getCurrentStateView(MatchSummaryFragment.this).setText(matchSummaryText);
                        getSeriesTitleView(MatchSummaryFragment.this).setText(seriesName);
                        // Joined as match name, comma, venue. If meta lacked either key in every
                        // response so far, that part displays as null.
                        getSeriesNameView(MatchSummaryFragment.this).setText(getMatchName(MatchSummaryFragment.this) + ", " + getVenueName(MatchSummaryFragment.this));
                        getReportSeriesTitleView(MatchSummaryFragment.this).setText(seriesName);
                        getReportTitleView(MatchSummaryFragment.this).setText(getReportTitle(MatchSummaryFragment.this));
                        // An empty report image URL shows the bundled ground drawable instead of
                        // loading from the network.
                        if (!getReportImage(MatchSummaryFragment.this).equals(""))
                            Picasso.get().load(getReportImage(MatchSummaryFragment.this)).into(getReportImageView(MatchSummaryFragment.this));
                        else
                            getReportImageView(MatchSummaryFragment.this).setImageResource(R.drawable.ground);
                        getSeriesDateView(MatchSummaryFragment.this).setText(getPublishDate(MatchSummaryFragment.this));

                        getRunRateView(MatchSummaryFragment.this).setText(getRunRate(MatchSummaryFragment.this));
                        getVenueView(MatchSummaryFragment.this).setText(getVenueName(MatchSummaryFragment.this));
                        getDateView(MatchSummaryFragment.this).setText(getDisplayDate(MatchSummaryFragment.this));
                        getSummaryTextView(MatchSummaryFragment.this).setText(matchSummaryText);
                        getTossView(MatchSummaryFragment.this).setText(getTossMessage(MatchSummaryFragment.this));
                        // Joined with " , ". For example, umpires A and B display as "A , B", and
                        // two empty names display as " , ".
                        getUmpiresView(MatchSummaryFragment.this).setText(getFirstUmpire(MatchSummaryFragment.this) + " , " + getSecondUmpire(MatchSummaryFragment.this));
                        getThirdUmpireView(MatchSummaryFragment.this).setText(getThirdUmpire(MatchSummaryFragment.this));
                        getMatchRefereeView(MatchSummaryFragment.this).setText(getReferee(MatchSummaryFragment.this));

                        // The dialog is dismissed before the top-performer views are written, and
                        // the unconditional dismiss after this block runs again.
                        getLoadingDialog(MatchSummaryFragment.this).dismiss();

                        // The top-performer values come from AppConstants statics and not from
                        // this response, so they update on every response whatever its content.
                        topPlayerNameView.setText(AppConstants.topPlayerName);
                        topRunsView.setText(String.valueOf(AppConstants.topPlayerRuns));
                        topWicketView.setText(String.valueOf(AppConstants.topPlayerWickets));

                        if (!AppConstants.topPlayerImage.equals("")) {
                            Picasso.get().load(AppConstants.topPlayerImage).into(circularImageView);
                        }

                    }


                    // Reached for every response that parsed without an exception, including one
                    // without matchDetail.
                    getLoadingDialog(MatchSummaryFragment.this).dismiss();

                } catch (Exception e) {
                    // Parse failures are only logged. Nothing is retried until the next scheduled
                    // refresh issues a new request.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors are only logged. The dialog stays up until a later
                // response is handled, and the refresh loop keeps sending requests.
                error.printStackTrace();
            }
        });

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Parses a timestamp in which T and Z are literal characters, so the time is read in the
     * device default time zone, not as UTC. It renders the full weekday, two-digit day, short
     * month and 12-hour time with AM/PM in the default locale; for example, hour 14 and minute 05
     * render as 02:05 PM. Returns null when the text does not match the pattern. The input must be
     * non-null, because only ParseException is caught.
     */
    public String formatDate(String dateTime) {
        // A new formatter is created on each call, so no formatter state is shared between calls.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        SimpleDateFormat output = new SimpleDateFormat("EEEE dd MMM hh:mm a");

        String formattedTime = null;

        try {
            Date date = input.parse(dateTime);                 // parse input
            formattedTime = output.format(date);    // format output
        } catch (ParseException e) {

        }
        return formattedTime;
    }

    /**
     * Static accessors that read or write one field of the given fragment. Each setter returns the
     * value it stored, so a call can sit inside an expression. A null fragment argument throws
     * NullPointerException.
     */
    public static String getReferee(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.referee;
    }

    public static String setReferee(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.referee = value;
        return value;
    }

    public static String getReportTitle(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.reportTitle;
    }

    public static String setReportTitle(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.reportTitle = value;
        return value;
    }

    public static String getReportImage(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.reportImage;
    }

    public static String setReportImage(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.reportImage = value;
        return value;
    }

    public static String setReportUrl(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.reportUrl = value;
        return value;
    }

    public static String getPublishDate(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.publishDate;
    }

    public static String setPublishDate(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.publishDate = value;
        return value;
    }

    public static String getDisplayDate(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.displayDate;
    }

    public static String setDisplayDate(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.displayDate = value;
        return value;
    }

    public static TextView getAwayOversView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.awayOversView;
    }

    public static TextView getAwayScoreView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.awayScoreView;
    }

    public static TextView getAwayTeamNameView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.awayTeamNameView;
    }

    public static TextView getHomeOversView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.homeOversView;
    }

    public static TextView getHomeScoreView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.homeScoreView;
    }

    public static TextView getHomeTeamNameView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.homeTeamNameView;
    }

    public static TextView getCurrentStateView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.currentStateView;
    }

    public static TextView getSeriesTitleView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.seriesTitleView;
    }

    public static TextView getSeriesNameView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.seriesNameView;
    }

    public static TextView getReportSeriesTitleView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.reportSeriesTitleView;
    }

    public static TextView getReportTitleView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.reportTitleView;
    }

    public static ImageView getReportImageView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.reportImageView;
    }

    /**
     * Returns the meta object of the most recent response, or null before the first one has been
     * handled.
     */
    public static JSONObject getMeta(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.meta;
    }

    public static TextView getSeriesDateView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.seriesDateView;
    }

    public static JSONObject setMeta(MatchSummaryFragment matchSummaryFragment, JSONObject jSONObject) {
        matchSummaryFragment.meta = jSONObject;
        return jSONObject;
    }

    public static TextView getRunRateView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.runRateView;
    }

    public static TextView getVenueView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.venueView;
    }

    public static TextView getDateView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.dateView;
    }

    public static TextView getSummaryTextView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.summaryView;
    }

    public static TextView getTossView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.tossView;
    }

    public static TextView getUmpiresView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.umpiresView;
    }

    public static TextView getThirdUmpireView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.thirdUmpireView;
    }

    public static TextView getMatchRefereeView(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.matchRefereeView;
    }

    /**
     * Returns the dialog created in onCreateView; it is null if called before that method runs.
     */
    public static AlertDialog getLoadingDialog(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.loadingDialog;
    }

    public static String getRunRate(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.runRate;
    }

    public static String setRunRate(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.runRate = value;
        return value;
    }

    public static String getMatchName(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.matchName;
    }

    public static String setMatchName(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.matchName = value;
        return value;
    }

    public static String getVenueName(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.venueName;
    }

    public static String setVenueName(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.venueName = value;
        return value;
    }

    /**
     * currentDay is parsed from meta but is not written into any view by this class.
     */
    public static String setCurrentDay(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.currentDay = value;
        return value;
    }

    public static String getTossMessage(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.tossMessage;
    }

    public static String setTossMessage(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.tossMessage = value;
        return value;
    }

    public static String getFirstUmpire(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.firstUmpire;
    }

    public static String setFirstUmpire(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.firstUmpire = value;
        return value;
    }

    public static String getSecondUmpire(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.secondUmpire;
    }

    public static String setSecondUmpire(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.secondUmpire = value;
        return value;
    }

    public static String getThirdUmpire(MatchSummaryFragment matchSummaryFragment) {
        return matchSummaryFragment.thirdUmpire;
    }

    public static String setThirdUmpire(MatchSummaryFragment matchSummaryFragment, String value) {
        matchSummaryFragment.thirdUmpire = value;
        return value;
    }
}
