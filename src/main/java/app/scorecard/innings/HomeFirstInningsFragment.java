/*
 * Shows the home side's first-innings scorecard. It fetches the full match scorecard JSON with
 * Volley, selects the innings labelled "1st " plus the host activity's shortHome, and fills the
 * batsmen, bowlers and fall-of-wicket lists and the overs, score and extras labels. onCreateView
 * binds the views, shows a loading dialog, sends the first request and schedules a Handler task
 * that swaps in new empty lists and requests again every 10 seconds. Each JSON row is copied into
 * shared String fields before its model object is built. onDestroyView has to stop the Handler and
 * the queue, because the task re-posts itself.
 */
package app.scorecard.innings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import app.model.Bowler;
import app.model.FallOfWicket;
import app.model.Batsman;

import app.scorecard.innings.adapter.BatsmanAdapter;
import app.scorecard.innings.adapter.BowlerAdapter;
import app.scorecard.innings.adapter.FallOfWicketAdapter;

import com.obmetra.livecricket.common.AppConstants;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFirstInningsFragment extends Fragment {

    /**
     * Created per view in onCreateView; every poll's request goes here until onDestroyView cancels
     * everything and stops the queue.
     */
    public RequestQueue requestQueue;
    /**
     * Only shown once, before the first request, and closed from every response, parse-failure and
     * error path. Repeated dismiss calls on a closed dialog do nothing more.
     */
    public AlertDialog loadingDialog;
    public Handler refreshHandler;
    /**
     * Hold the current poll's rows. The refresh task swaps in new list objects, and the adapters
     * are rebuilt around the current list as rows arrive.
     */
    public List<Batsman> batsmen;
    public List<Bowler> bowlers;
    public List<FallOfWicket> fallOfWicketItems;

    public BatsmanAdapter batsmenAdapter;
    public BowlerAdapter bowlersAdapter;
    public FallOfWicketAdapter fallOfWicketAdapter;
    public RecyclerView batsmenRecycler, bowlersRecycler, fallOfWicketRecycler;
    /**
     * Built from AppConstants.seriesId and matchId when the view is created, so later polls reuse
     * the same match address.
     */
    public String scorecardUrl = "";

    /**
     * Per-row scratch fields. Each JSON row overwrites them before its Batsman or Bowler is built,
     * and the innings totals are never reset, so they keep the last matched innings' values across
     * polls.
     */
    public String batsmanName, batsmanId, batsmanRuns,
            batsmanBalls, batsmanStrikeRate,
            batsmanHowOut, totalOvers, totalRuns,
            totalWickets, extras, byes, legByes,
            wides, noBalls, teamName, batsmanImageUrl = "", bowlerName, bowlerId, bowlerRunsConceded, bowlerWickets,
            bowlerOvers, bowlerEconomy, bowlerImageUrl = "";
    /**
     * fallOfWicketBatsman changes only when a batsman has a fallOfWicket entry, and is read only
     * in that case, so each item names the batsman of that row.
     */
    public String fallOfWicket, fallOfWicketBatsman = "", fallOfWicketOver;

    public String teamRunRate, requiredRunRate;

    public TextView batterText, bowlerText, bowlsText, extrasText, bowlerOversText,
            bowlerRunsText, strikeRateText, totalText, runsText, extrasDetailText,
            bowlerBallsText, wicketsText, economyText, oversText, scoreText, totalExtrasText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates the same layout as the away second-innings fragment, so the view ids looked up
        // below are shared between the two.
        View layout = inflater.inflate(R.layout.fragment_away_team1, container, false);

        // Created before the first request so the response handler has a list to add to.
        fallOfWicketItems = new ArrayList<>();
        fallOfWicketRecycler = layout.findViewById(R.id.fall_of_wicket_recycler);
        fallOfWicketRecycler.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        fallOfWicketRecycler.setHasFixedSize(true);

        scorecardUrl = "http://origin-apinew.cricket.com.au/scorecards/full/" + AppConstants.seriesId + "/" + AppConstants.matchId;

        //TextViews
        extrasDetailText = layout.findViewById(R.id.detail_extras);

        oversText = layout.findViewById(R.id.overs);
        scoreText = layout.findViewById(R.id.score);
        totalExtrasText = layout.findViewById(R.id.totalExtras);

        batterText = layout.findViewById(R.id.batter_tv);
        bowlerText = layout.findViewById(R.id.tv_bowler);
        bowlsText = layout.findViewById(R.id.tv_bowls);
        extrasText = layout.findViewById(R.id.tv_extras);

        bowlerOversText = layout.findViewById(R.id.tv_overs);
        bowlerRunsText = layout.findViewById(R.id.tv_bowlruns);
        strikeRateText = layout.findViewById(R.id.tv_sr);

        totalText = layout.findViewById(R.id.tv_total);
        runsText = layout.findViewById(R.id.tv_runs);
        bowlerBallsText = layout.findViewById(R.id.tv_bowls);

        wicketsText = layout.findViewById(R.id.tv_wckt);
        economyText = layout.findViewById(R.id.tv_econ);

        //RecyclerView for batsmen
        batsmenRecycler = layout.findViewById(R.id.batsman_recycler);
        batsmenRecycler.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        batsmenRecycler.setHasFixedSize(true);

        //RecyclerView for bowlers
        bowlersRecycler = layout.findViewById(R.id.bowler_recycler);
        bowlersRecycler.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        bowlersRecycler.setHasFixedSize(true);

        // Each view gets its own queue with its own dispatch threads; onDestroyView stops them.
        requestQueue = Volley.newRequestQueue(layout.getContext());

        // Shown before the first load only; later 10 s refreshes run without it.
        loadingDialog = new SpotsDialog(layout.getContext(), R.style.Custom);
        loadingDialog.show();

        //Initialize ArrayList instances
        batsmen = new ArrayList<>();
        bowlers = new ArrayList<>();

        // The initial request is sent right away; the Handler adds the first refresh 10 s later.
        loadScorecard();

        // Reload the scorecard every 10 seconds
        refreshHandler = new Handler();
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fresh lists instead of clear(). Until a new row arrives, the attached adapters
                // still hold the previous poll's lists and keep showing those rows.
                batsmen = new ArrayList<>();
                bowlers = new ArrayList<>();
                fallOfWicketItems = new ArrayList<>();
                loadScorecard();
                // The same Runnable re-posts itself, so at most one refresh is pending, and
                // onDestroyView removes it by passing null to removeCallbacksAndMessages.
                refreshHandler.postDelayed(this, 10000);
            }
        }, 10000);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 10 s reload once the view is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        // The view's queue ends with it: its request is dropped (so its dialog is
        // closed here) and its threads stop.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        loadingDialog.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends one GET for the full match scorecard. Volley calls the listener on the main thread, so
     * parsing can set adapters and labels directly, and it adds into the list objects the fields
     * hold when the response arrives.
     */
    public final void loadScorecard() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, scorecardUrl,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Top-level keys are tested with has(), so a response without them falls
                    // through to the final dismiss. A missing required row key throws from
                    // getString and is handled by the catch.
                    if (response.has("fullScorecard")) {
                        JSONObject fullScorecardObj = response.getJSONObject("fullScorecard");
                        if (fullScorecardObj.has("innings")) {
                            JSONArray inningsArray = fullScorecardObj.getJSONArray("innings");
                            // Scans every innings. teamName is refreshed from each innings before
                            // the label test, so for the matched innings it names the team whose
                            // rows are built.
                            for (int i = 0; i < inningsArray.length(); i++) {
                                JSONObject inningsObj = inningsArray.getJSONObject(i);
                                JSONObject teamObj = inningsObj.getJSONObject("team");

                                String shortName = inningsObj.getString("shortName");
                                teamName = teamObj.getString("shortName");

                                // Worked example: with shortHome "ABC", only an innings labelled
                                // exactly "1st ABC" is parsed. The cast means the host activity
                                // must be a LiveDetailFragmentActivity.
                                if (shortName.equals("1st " + ((LiveDetailFragmentActivity) getActivity()).shortHome)) {
                                    totalWickets = inningsObj.getString("wicket");
                                    totalRuns = inningsObj.getString("run");
                                    totalOvers = inningsObj.getString("over");
                                    extras = inningsObj.getString("extra");
                                    byes = inningsObj.getString("bye");
                                    legByes = inningsObj.getString("legBye");
                                    wides = inningsObj.getString("wide");
                                    noBalls = inningsObj.getString("noBall");

                                    teamRunRate = inningsObj.getString("runRate");
                                    requiredRunRate = inningsObj.getString("requiredRunRate");

                                    // Load batsmen
                                    if (inningsObj.has("batsmen")) {
                                        JSONArray batsmenArray = inningsObj.getJSONArray("batsmen");
                                        for (int j = 0; j < batsmenArray.length(); j++) {
                                            JSONObject batsmenObj = batsmenArray.getJSONObject(j);
                                            batsmanName = batsmenObj.getString("name");
                                            batsmanId = batsmenObj.getString("id");

                                            // imageURL may be absent, and resetting it to empty
                                            // each row stops one batsman's image from showing for
                                            // the next.
                                            if (batsmenObj.has("imageURL")) {
                                                batsmanImageUrl = batsmenObj.getString("imageURL");
                                            } else {
                                                batsmanImageUrl = "";
                                            }

                                            batsmanRuns = batsmenObj.getString("runs");
                                            batsmanBalls = batsmenObj.getString("balls");
                                            batsmanStrikeRate = batsmenObj.getString("strikeRate");
                                            batsmanHowOut = batsmenObj.getString("howOut");

                                            // An empty fallOfWicket is stored on not-out batsmen
                                            // and also decides, below, that no fall-of-wicket item
                                            // is added for them.
                                            if (batsmenObj.has("fallOfWicket")) {
                                                fallOfWicket = batsmenObj.getString("fallOfWicket");
                                                fallOfWicketBatsman = batsmanName;
                                            } else {
                                                fallOfWicket = "";
                                            }

                                            if (batsmenObj.has("fallOfWicketOver")) {
                                                fallOfWicketOver = batsmenObj.getString("fallOfWicketOver");
                                            } else {
                                                fallOfWicketOver = "";
                                            }

                                            // Add to list
                                            batsmen.add(new Batsman(teamName, batsmanName, batsmanId,
                                                    batsmanImageUrl, batsmanRuns, batsmanBalls,
                                                    batsmanStrikeRate, batsmanHowOut, fallOfWicket,
                                                    AppConstants.homeTeamId, AppConstants.homeName));

                                            // Update Recyclerview
                                            batsmenAdapter = new BatsmanAdapter(batsmen);
                                            batsmenAdapter.notifyDataSetChanged();
                                            batsmenRecycler.setAdapter(batsmenAdapter);

                                            // Example: fallOfWicket "3-45" with fallOfWicketOver
                                            // "12.4" adds one item, and a batsman with no
                                            // fallOfWicket key adds nothing.
                                            if (!fallOfWicket.equals("")) {
                                                fallOfWicketItems.add(new FallOfWicket(fallOfWicketBatsman, fallOfWicket, fallOfWicketOver));

                                                fallOfWicketAdapter = new FallOfWicketAdapter(fallOfWicketItems);
                                                fallOfWicketAdapter.notifyDataSetChanged();
                                                fallOfWicketRecycler.setAdapter(fallOfWicketAdapter);
                                            }
                                            // Closing the dialog inside the loop hides it once the
                                            // first row appears.
                                            loadingDialog.dismiss();
                                        }
                                    }
                                    // Load bowlers
                                    if (inningsObj.has("bowlers")) {
                                        JSONArray bowlersArray = inningsObj.getJSONArray("bowlers");
                                        for (int k = 0; k < bowlersArray.length(); k++) {
                                            JSONObject bowlersObj = bowlersArray.getJSONObject(k);
                                            bowlerName = bowlersObj.getString("name");
                                            bowlerId = bowlersObj.getString("id");

                                            // Reset each row so a missing image stays empty rather
                                            // than repeating the previous bowler's.
                                            if (bowlersObj.has("imageURL")) {
                                                bowlerImageUrl = bowlersObj.getString("imageURL");
                                            } else {
                                                bowlerImageUrl = "";
                                            }

                                            bowlerRunsConceded = bowlersObj.getString("runsConceded");
                                            bowlerWickets = bowlersObj.getString("wickets");
                                            bowlerOvers = bowlersObj.getString("overs");
                                            bowlerEconomy = bowlersObj.getString("economy");

                                            // Bowlers carry the away team's id and name, batsmen
                                            // above the home team's.
                                            bowlers.add(new Bowler(bowlerName, bowlerId, bowlerImageUrl, bowlerRunsConceded,
                                                    bowlerWickets, bowlerOvers, bowlerEconomy, AppConstants.awayTeamId, AppConstants.awayName));

                                            // Update Recyclerview
                                            bowlersAdapter = new BowlerAdapter(bowlers);
                                            bowlersAdapter.notifyDataSetChanged();
                                            bowlersRecycler.setAdapter(bowlersAdapter);

                                            loadingDialog.dismiss();
                                        }
                                    }
                                }
                            }
                        }

                        // These labels are set whenever fullScorecard exists, even without an
                        // innings array or a matching innings, and then show the totals last
                        // parsed. Example: wicket "3", run "120", over "45.2" gives "(45.2 overs)"
                        // and "3-120"; wide 4, noBall 1, bye 2, legBye 3 gives "(4W,1NB,2B,3LB)".
                        oversText.setText("(" + totalOvers + " overs)");
                        scoreText.setText(totalWickets + "-" + totalRuns);
                        extrasDetailText.setText("(" + wides + "W," + noBalls + "NB," + byes + "B," + legByes + "LB)");
                        totalExtrasText.setText(extras);
                    }
                    // Runs on every normal return, including responses without fullScorecard.
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    // A JSON error stops this poll part-way. Rows already added remain, and the
                    // next tick rebuilds from new lists.
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failed requests only close the dialog; polling carries on with the next
                // scheduled tick.
                error.printStackTrace();
                loadingDialog.dismiss();
            }
        });
        // The request runs on Volley's worker threads, and its result comes back on the main
        // thread.
        requestQueue.add(jsonObjectRequest);
    }
}
