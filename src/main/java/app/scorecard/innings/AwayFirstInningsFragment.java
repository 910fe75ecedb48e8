/*
 * Shows one innings of a live match scorecard: the innings named "1st " followed by the host
 * activity's shortAway. onCreateView builds the views, a Volley queue and a loading dialog, calls
 * loadScorecard once, then posts a runnable that resets the three lists and calls it again on a
 * fixed delay. loadScorecard fetches the full scorecard JSON and walks its innings array. For the
 * matching innings it copies totals into string fields, builds Batsman, Bowler and FallOfWicket
 * lists, and attaches new adapters to the three RecyclerViews as items are parsed. The parse
 * fields, lists and adapters are fragment state reused across reloads, and onDestroyView tears
 * this down.
 */
package app.scorecard.innings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.common.AppConstants;
import app.scorecard.innings.adapter.BatsmanAdapter;
import app.scorecard.innings.adapter.BowlerAdapter;
import app.scorecard.innings.adapter.FallOfWicketAdapter;
import app.model.Bowler;
import app.model.FallOfWicket;
import app.model.Batsman;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public fields hold both the views and the parse state. Volley delivers its callbacks on the main
 * thread and the handler runs there too, so the reload runnable and loadScorecard share these
 * fields without locking.
 */
public class AwayFirstInningsFragment extends Fragment {

    /**
     * Created and shown in onCreateView. Each outcome of a load, whether a parsed response, a
     * parse exception or a network error, dismisses it, and dismissing a dialog that is already
     * closed has no effect.
     */
    public AlertDialog loadingDialog;
    /**
     * One queue per view: a new one is created with each view built in onCreateView.
     */
    public RequestQueue requestQueue;
    public RecyclerView batsmanRecycler;
    public RecyclerView bowlerRecycler;
    public RecyclerView fallOfWicketRecycler;

    public TextView scoreText, oversText, batterNameText, batterRunsText, batterBallsText, strikeRateText,
            extrasText, totalText, totalExtrasText, bowlerNameText, bowlerOversText, bowlRunsText,
            detailExtrasText, bowlerBallsText, wicketsText, economyText;

    /**
     * The reload runnable replaces these lists with new ones rather than clearing them. An adapter
     * already attached keeps showing the old list until loadScorecard sets a new adapter.
     */
    public List<Batsman> batsmanList;
    public List<Bowler> bowlerList;
    public List<FallOfWicket> fallOfWicketItems;

    /**
     * Main-thread handler that carries the reload runnable.
     */
    public Handler handler;

    public BatsmanAdapter batsmanAdapter;
    public BowlerAdapter bowlerAdapter;
    public FallOfWicketAdapter fallOfWicketAdapter;

    public View rootView;

    public LinearLayout scoreLayout;

    /**
     * Scratch values for the batsman being parsed; each is read into a Batsman or FallOfWicket
     * right after it is set.
     */
    public String batsmanName;
    public String batsmanId;
    public String batsmanRuns;
    public String batsmanBalls;
    public String batsmanStrikeRate;
    public String howOut;
    public String fallOfWicket;
    public String fallOfWicketOver;
    public String runsConceded;
    public String wickets;
    public String overs;
    public String economy;
    /**
     * Name of the most recent batsman with a fallOfWicket value; it is paired with that value in
     * the FallOfWicket entry.
     */
    public String fallOfWicketBatsman = "";
    public String teamShortName;
    /**
     * Empty means no image; the batsman and bowler loops reset these to empty when imageURL is
     * absent.
     */
    public String bowlerImageUrl = "";
    public String batsmanImageUrl = "";
    public String scorecardUrl = "";
    /**
     * Innings totals copied from the matching innings. Each is left unchanged when its key is
     * missing, so a value from an earlier response can stay on screen.
     */
    public String wicketsFallen, runsScored, oversBowled, extras, byes, legByes, wides, noBalls, bowlerName,
            bowlerId, runRate, requiredRunRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 10 s reload once the view is gone; the next onCreateView builds a new one.
        handler.removeCallbacksAndMessages(null);
        // The view's queue ends with it: its request is dropped (so its dialog is
        // closed here) and its threads stop.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        loadingDialog.dismiss();
        rootView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses a view this instance built earlier. After onDestroyView, rootView is null, so
        // everything below runs again and creates a new queue, dialog and handler.
        if (rootView != null)
            return rootView;

        View view = inflater.inflate(R.layout.fragment_away_team1, container, false);
        scoreLayout = view.findViewById(R.id.linearScore);
        fallOfWicketItems = new ArrayList<>();
        fallOfWicketRecycler = view.findViewById(R.id.fall_of_wicket_recycler);
        fallOfWicketRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        fallOfWicketRecycler.setHasFixedSize(true);

        rootView = view;

        // Built from AppConstants when the view is created, so a different series or match needs a
        // new view. The response handler expects a top-level fullScorecard object.
        scorecardUrl = "http://origin-apinew.cricket.com.au/scorecards/full/" + AppConstants.seriesId + "/" + AppConstants.matchId;

        // Only these four views get text in loadScorecard: overs, score, the extras breakdown and
        // the extras total.
        detailExtrasText = view.findViewById(R.id.detail_extras);
        oversText = view.findViewById(R.id.overs);
        scoreText = view.findViewById(R.id.score);
        totalExtrasText = view.findViewById(R.id.totalExtras);

        batterNameText = view.findViewById(R.id.batter_tv);
        bowlerNameText = view.findViewById(R.id.tv_bowler);
        batterBallsText = view.findViewById(R.id.tv_bowls);
        extrasText = view.findViewById(R.id.tv_extras);
        bowlerOversText = view.findViewById(R.id.tv_overs);
        bowlRunsText = view.findViewById(R.id.tv_bowlruns);
        strikeRateText = view.findViewById(R.id.tv_sr);
        totalText = view.findViewById(R.id.tv_total);
        batterRunsText = view.findViewById(R.id.tv_runs);
        bowlerBallsText = view.findViewById(R.id.tv_bowls);
        wicketsText = view.findViewById(R.id.tv_wckt);
        economyText = view.findViewById(R.id.tv_econ);

        batsmanRecycler = view.findViewById(R.id.batsman_recycler);
        batsmanRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        batsmanRecycler.setHasFixedSize(true);

        bowlerRecycler = view.findViewById(R.id.bowler_recycler);
        bowlerRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        bowlerRecycler.setHasFixedSize(true);

        // Volley starts the queue here and delivers responses on the main thread, where the views
        // can be touched.
        requestQueue = Volley.newRequestQueue(view.getContext());

        // Shown before the first load and closed by loadScorecard's callbacks; later reloads do
        // not show it again.
        loadingDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        loadingDialog.show();

        batsmanList = new ArrayList<>();
        bowlerList = new ArrayList<>();

        loadScorecard();

        // Bound to the main thread's looper because onCreateView runs there, so the posted
        // runnable also runs there.
        handler = new Handler();
        // Delay in milliseconds, used both for the first reload and between later reloads.
        final int delay = 10000;

        // Reload the scorecard every 10 seconds
        handler.postDelayed(new Runnable() {
            public void run() {
                // Without these resets each reload would append the same entries again; for
                // example, 11 batsmen would become 22 after one reload.
                batsmanList = new ArrayList<>();
                bowlerList = new ArrayList<>();
                fallOfWicketItems = new ArrayList<>();
                loadScorecard();
                // Reposts itself, so the chain continues until its callbacks are removed.
                // Scheduling does not wait for the previous response.
                handler.postDelayed(this, delay);
            }
        }, delay);

        return view;
    }

    /**
     * Queues one GET for scorecardUrl and returns at once; the listener parses the response on the
     * main thread. Any exception while parsing lands in the catch, which keeps whatever was
     * already added to the lists and views and then closes the dialog.
     */
    public final void loadScorecard() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (JsonObjectRequest.Method.GET, scorecardUrl, null, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {

                        // JsonObjectRequest delivers a JSONObject, so this cast matches; the raw
                        // Listener type is why a cast is needed.
                        JSONObject scorecardObj = (JSONObject) response;

                        try {

                            // If fullScorecard or innings is missing, all parsing is skipped and
                            // the view texts keep their old values.
                            if (scorecardObj.has("fullScorecard")) {
                                JSONObject fullScorecardObj = scorecardObj.getJSONObject("fullScorecard");
                                if (fullScorecardObj.has("innings")) {
                                    JSONArray inningsArray = fullScorecardObj.getJSONArray("innings");

                                    for (int j = 0; j < inningsArray.length(); j++) {

                                        JSONObject inningsObj = inningsArray.getJSONObject(j);

                                        // Innings without shortName are skipped. When shortName is
                                        // present, a team object must also be present, or
                                        // getJSONObject throws and parsing stops.
                                        if (inningsObj.has("shortName")) {
                                            String inningsName = inningsObj.getString("shortName");
                                            JSONObject teamObj = inningsObj.getJSONObject("team");
                                            if (teamObj.has("shortName")) {
                                                // Set before the name check, so the batsmen parsed
                                                // below get this innings' team short name.
                                                teamShortName = teamObj.getString("shortName");
                                            }

                                            // Only the innings named "1st " plus shortAway is
                                            // shown; for example, shortAway "ABC" matches "1st
                                            // ABC". The cast throws ClassCastException, handled by
                                            // the catch, if the result of getActivity() is not a
                                            // LiveDetailFragmentActivity.
                                            if (inningsName.equals("1st " + ((LiveDetailFragmentActivity) getActivity()).shortAway)) {

                                                // Each total is kept as the raw JSON string;
                                                // getString also turns numbers into text, e.g. 150
                                                // becomes "150".
                                                if (inningsObj.has("wicket")) {
                                                    wicketsFallen = inningsObj.getString("wicket");
                                                }

                                                if (inningsObj.has("run")) {
                                                    runsScored = inningsObj.getString("run");
                                                }

                                                if (inningsObj.has("over")) {
                                                    oversBowled = inningsObj.getString("over");
                                                }

                                                if (inningsObj.has("extra")) {
                                                    extras = inningsObj.getString("extra");
                                                }

                                                if (inningsObj.has("bye")) {
                                                    byes = inningsObj.getString("bye");
                                                }

                                                if (inningsObj.has("legBye")) {
                                                    legByes = inningsObj.getString("legBye");
                                                }

                                                if (inningsObj.has("wide")) {
                                                    wides = inningsObj.getString("wide");
                                                }

                                                if (inningsObj.has("noBall")) {
                                                    noBalls = inningsObj.getString("noBall");
                                                }

                                                if (inningsObj.has("runRate")) {
                                                    runRate = inningsObj.getString("runRate");
                                                }

                                                if (inningsObj.has("requiredRunRate")) {
                                                    requiredRunRate = inningsObj.getString("requiredRunRate");
                                                }

                                                // Batsmen and bowlers are parsed in response order,
                                                // and each list keeps that order.
                                                if (inningsObj.has("batsmen")) {
                                                    JSONArray batttingArray = inningsObj.getJSONArray("batsmen");
                                                    for (int i = 0; i < batttingArray.length(); i++) {
                                                        JSONObject batsmanObj = batttingArray.getJSONObject(i);

                                                        // name and id are required: getString throws when
                                                        // either is missing, which ends the parse at this
                                                        // batsman.
                                                        batsmanName = batsmanObj.getString("name");
                                                        batsmanId = batsmanObj.getString("id");
                                                        // The image and fall-of-wicket fields are reset when
                                                        // absent. Runs, balls, strike rate and howOut keep
                                                        // nothing from the previous batsman either.
                                                        if (batsmanObj.has("imageURL")) {
                                                            batsmanImageUrl = batsmanObj.getString("imageURL");
                                                        } else {
                                                            batsmanImageUrl = "";
                                                        }
                                                        if (batsmanObj.has("runs")) {
                                                            batsmanRuns = batsmanObj.getString("runs");
                                                        } else {
                                                            batsmanRuns = "";
                                                        }
                                                        if (batsmanObj.has("balls")) {
                                                            batsmanBalls = batsmanObj.getString("balls");
                                                        } else {
                                                            batsmanBalls = "";
                                                        }
                                                        if (batsmanObj.has("strikeRate")) {
                                                            batsmanStrikeRate = batsmanObj.getString("strikeRate");
                                                        } else {
                                                            batsmanStrikeRate = "";
                                                        }
                                                        if (batsmanObj.has("howOut")) {
                                                            howOut = batsmanObj.getString("howOut");
                                                        } else {
                                                            howOut = "";
                                                        }
                                                        if (batsmanObj.has("fallOfWicket")) {
                                                            fallOfWicket = batsmanObj.getString("fallOfWicket");
                                                            // Records whose wicket this was, because the
                                                            // FallOfWicket entry below pairs the name with the
                                                            // value.
                                                            fallOfWicketBatsman = batsmanName;
                                                        } else {
                                                            fallOfWicket = "";
                                                        }
                                                        if (batsmanObj.has("fallOfWicketOver")) {
                                                            fallOfWicketOver = batsmanObj.getString("fallOfWicketOver");
                                                        } else {
                                                            fallOfWicketOver = "";
                                                        }

                                                        // Batsmen are tagged with the away-team constants
                                                        // whatever teamShortName says. Bowlers below get the
                                                        // home-team constants.
                                                        batsmanList.add(new Batsman(teamShortName, batsmanName, batsmanId, batsmanImageUrl, batsmanRuns, batsmanBalls, batsmanStrikeRate, howOut, fallOfWicket, AppConstants.awayTeamId, AppConstants.awayName));

                                                        // A new adapter is set after each batsman, so the
                                                        // list on screen grows as the array is parsed and
                                                        // holds the full list once the loop ends.
                                                        batsmanAdapter = new BatsmanAdapter(batsmanList);
                                                        batsmanAdapter.notifyDataSetChanged();
                                                        batsmanRecycler.setAdapter(batsmanAdapter);

                                                        // Only batsmen with a non-empty fallOfWicket add an
                                                        // entry; with three such batsmen, three FallOfWicket
                                                        // rows appear in response order.
                                                        if (!fallOfWicket.equals("")) {
                                                            fallOfWicketItems.add(new FallOfWicket(fallOfWicketBatsman, fallOfWicket, fallOfWicketOver));
                                                            fallOfWicketAdapter = new FallOfWicketAdapter(fallOfWicketItems);
                                                            fallOfWicketAdapter.notifyDataSetChanged();
                                                            fallOfWicketRecycler.setAdapter(fallOfWicketAdapter);
                                                        }

                                                        // This is the first point where data is visible, so
                                                        // the dialog closes here even before the bowlers are
                                                        // parsed.
                                                        loadingDialog.dismiss();
                                                    }
                                                }

                                                if (inningsObj.has("bowlers")) {
                                                    JSONArray bowlingArray = inningsObj.getJSONArray("bowlers");
                                                    for (int i = 0; i < bowlingArray.length(); i++) {
                                                        JSONObject bowlerObj = bowlingArray.getJSONObject(i);

                                                        // Unlike the batsman fields, missing bowler values
                                                        // other than imageURL are not reset. A bowler
                                                        // without, say, economy gets the previous bowler's
                                                        // figure, and the first bowler of a load can get
                                                        // values from an earlier load.
                                                        if (bowlerObj.has("name")) {
                                                            bowlerName = bowlerObj.getString("name");
                                                        }
                                                        if (bowlerObj.has("id")) {
                                                            bowlerId = bowlerObj.getString("id");
                                                        }
                                                        if (bowlerObj.has("imageURL")) {
                                                            bowlerImageUrl = bowlerObj.getString("imageURL");
                                                        } else {
                                                            bowlerImageUrl = "";
                                                        }
                                                        if (bowlerObj.has("runsConceded")) {
                                                            runsConceded = bowlerObj.getString("runsConceded");
                                                        }
                                                        if (bowlerObj.has("wickets")) {
                                                            wickets = bowlerObj.getString("wickets");
                                                        }
                                                        if (bowlerObj.has("overs")) {
                                                            overs = bowlerObj.getString("overs");
                                                        }
                                                        if (bowlerObj.has("economy")) {
                                                            economy = bowlerObj.getString("economy");
                                                        }

                                                        bowlerList.add(new Bowler(bowlerName, bowlerId, bowlerImageUrl, runsConceded, wickets, overs, economy, AppConstants.homeTeamId, AppConstants.homeName));

                                                        // Same rebuild-per-item pattern as the batsman
                                                        // adapter.
                                                        bowlerAdapter = new BowlerAdapter(bowlerList);
                                                        bowlerAdapter.notifyDataSetChanged();
                                                        bowlerRecycler.setAdapter(bowlerAdapter);
                                                        loadingDialog.dismiss();
                                                    }
                                                }

                                            }
                                        }


                                        // Runs once per innings entry, inside the loop but outside
                                        // the name check, so each iteration writes the totals held
                                        // at that moment. After the loop the screen shows the
                                        // matching innings' totals, or older values if none
                                        // matched.
                                        oversText.setText("(" + oversBowled + " overs)");
                                        // Wickets come first, then runs, joined by a dash; for
                                        // example, wicket "3" and run "150" give "3-150".
                                        scoreText.setText(wicketsFallen + "-" + runsScored);
                                        // Example: wide 4, noBall 1, bye 0 and legBye 2 give
                                        // "(4W,1NB,0B,2LB)".
                                        detailExtrasText.setText("(" + wides + "W," + noBalls + "NB," + byes + "B," + legByes + "LB)");
                                        totalExtrasText.setText(extras);

                                        loadingDialog.dismiss();
                                    }
                                }
                            }
                            // Also reached when the response has nothing to show.
                            loadingDialog.dismiss();

                        } catch (Exception ex) {
                            // Lists and views keep whatever was parsed before the failure; the
                            // next scheduled reload tries again.
                            ex.printStackTrace();
                            loadingDialog.dismiss();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP errors leave the previous scorecard on screen; only the
                        // dialog is closed.
                        error.printStackTrace();
                        loadingDialog.dismiss();
                    }
                });
        // If the view is destroyed before this completes, cancelAll in onDestroyView drops the
        // request.
        requestQueue.add(jsonObjectRequest);
    }
}
