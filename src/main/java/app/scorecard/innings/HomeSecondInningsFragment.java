/*
 * Shows a scorecard for one innings and keeps it current by polling one URL. onCreateView binds
 * the views, builds the URL from AppConstants.seriesId and matchId, shows a loading dialog and
 * queues the first loadScorecard. It then starts a Handler that makes fresh lists and reloads
 * every 10 s. Each Volley response picks the innings whose shortName is "2nd " plus the host
 * activity's shortHome, appends batsman, bowler and fall-of-wicket rows to the lists the fields
 * hold at that moment, and writes the score header. onDestroyView ends the polling and the queue,
 * since both callbacks touch this view's widgets.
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

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import com.obmetra.livecricket.R;

import com.obmetra.livecricket.common.AppConstants;
import app.model.Bowler;
import app.model.FallOfWicket;
import app.model.Batsman;
import app.scorecard.innings.adapter.BatsmanAdapter;
import app.scorecard.innings.adapter.BowlerAdapter;
import app.scorecard.innings.adapter.FallOfWicketAdapter;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeSecondInningsFragment extends Fragment {

    /**
     * Empty until onCreateView builds it, so loadScorecard has no real target before then.
     */
    public String scorecardUrl = "";
    public TextView oversTextView;
    public TextView scoreTextView;
    public TextView extrasTextView;
    public TextView totalExtrasTextView;
    /**
     * Appended to by each response and replaced with a new list before each timed reload;
     * fowAdapter is built over whichever list was current when a wicket row was added.
     */
    public List<FallOfWicket> fowItems;
    public FallOfWicketAdapter fowAdapter;
    public RecyclerView fowRecycler;
    public RequestQueue requestQueue;
    /**
     * Shown once, in onCreateView; timed reloads do not show it again, and the success, catch and
     * error paths all dismiss it.
     */
    public AlertDialog loadingDialog;
    /**
     * Set from the team of every innings read, matched or not, so a batsman row gets the team of
     * the innings it came from.
     */
    public String teamShortName;
    public String inningsWickets;
    public String inningsRuns;
    public String inningsOvers;
    public TextView batterTextView;
    public TextView bowlerTextView;
    public TextView bowlsTextView;
    public TextView oversValueTextView;
    public TextView extrasValueTextView;
    public TextView totalValueTextView;
    /**
     * Scratch values for the batsman row being parsed; each is overwritten per array entry and
     * afterwards holds only the last one read.
     */
    public String batsmanName;
    public String batsmanImageUrl = "";
    public String batsmanRuns;
    public String batsmanBalls;
    public String batsmanStrikeRate;
    public String batsmanHowOut;
    public RecyclerView batsmanRecycler;
    public List<Batsman> batsmanItems;
    public BatsmanAdapter batsmanAdapter;
    /**
     * Made on the thread running onCreateView, so its Runnable runs on the main looper where the
     * views can be changed.
     */
    public Handler refreshHandler;
    public TextView runsTextView;
    public TextView bowlsValueTextView;
    public String bowlerImageUrl = "";
    /**
     * Scratch values for the bowler row being parsed, overwritten for each entry.
     */
    public String bowlerName;
    public String runsConceded;
    public String bowlerWickets;
    public String bowlerOvers;
    public String economy;
    public List<Bowler> bowlerItems;
    public RecyclerView bowlerRecycler;
    public BowlerAdapter bowlerAdapter;
    public TextView bowlRunsTextView;
    public TextView strikeRateTextView;
    public TextView wicketsTextView;
    public TextView economyTextView;
    /**
     * Innings totals from the matching innings; a response with no match leaves them at what an
     * earlier one set, or null before any.
     */
    public String inningsExtras;
    public String inningsByes;
    public String inningsLegByes;
    public String inningsWides;
    public String inningsNoBalls;
    public String runRate;
    public String requiredRunRate;
    public String fallOfWicket;
    /**
     * Holds the last batsman whose entry had a fallOfWicket key; entries without that key leave it
     * as it was.
     */
    public String fallOfWicketBatsman = "";
    public String fallOfWicketOver;
    public String batsmanId;
    public String bowlerId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_away_team1, container, false);
        fowItems = new ArrayList<>();
        fowRecycler = view.findViewById(R.id.fall_of_wicket_recycler);
        fowRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        fowRecycler.setHasFixedSize(true);
        // The URL is fixed here for the life of this view; later changes to the AppConstants ids
        // take effect only when onCreateView runs again.
        scorecardUrl = "http://origin-apinew.cricket.com.au/scorecards/full/" + AppConstants.seriesId + "/" + AppConstants.matchId;
        extrasTextView = view.findViewById(R.id.detail_extras);
        oversTextView = view.findViewById(R.id.overs);
        scoreTextView = view.findViewById(R.id.score);
        totalExtrasTextView = view.findViewById(R.id.totalExtras);
        batterTextView = view.findViewById(R.id.batter_tv);
        bowlerTextView = view.findViewById(R.id.tv_bowler);
        bowlsTextView = view.findViewById(R.id.tv_bowls);
        extrasValueTextView = view.findViewById(R.id.tv_extras);
        oversValueTextView = view.findViewById(R.id.tv_overs);
        bowlRunsTextView = view.findViewById(R.id.tv_bowlruns);
        strikeRateTextView = view.findViewById(R.id.tv_sr);
        totalValueTextView = view.findViewById(R.id.tv_total);
        runsTextView = view.findViewById(R.id.tv_runs);
        bowlsValueTextView = view.findViewById(R.id.tv_bowls);
        wicketsTextView = view.findViewById(R.id.tv_wckt);
        economyTextView = view.findViewById(R.id.tv_econ);
        batsmanRecycler = view.findViewById(R.id.batsman_recycler);
        batsmanRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        batsmanRecycler.setHasFixedSize(true);
        bowlerRecycler = view.findViewById(R.id.bowler_recycler);
        bowlerRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        bowlerRecycler.setHasFixedSize(true);
        requestQueue = Volley.newRequestQueue(view.getContext());
        loadingDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        loadingDialog.show();
        // The lists must exist before loadScorecard, since its response appends to them without a
        // null check.
        batsmanItems = new ArrayList<>();
        bowlerItems = new ArrayList<>();
        loadScorecard();
        // The first timed reload is posted 10000 ms from here, independent of when the first
        // response arrives.
        refreshHandler = new Handler();

        // Reload the scorecard every 10 seconds
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The lists are cleared before each reload because the response appends rows;
                // without this, every refresh would duplicate all batsmen, bowlers and wickets.
                // The adapters keep the old list objects, so a failed reload leaves the rows they
                // show.
                batsmanItems = new ArrayList<>();
                bowlerItems = new ArrayList<>();
                fowItems = new ArrayList<>();
                loadScorecard();
                // Re-posting the same Runnable makes the chain; each next run is 10 s after this
                // one whether or not the response to this call has come back.
                refreshHandler.postDelayed(this, 10000);
            }
        },10000);
        return view;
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
     * Queues one GET and returns at once; Volley delivers the response on the main thread, where
     * the listener reads batsmanItems, bowlerItems and fowItems as they are then, so a reload that
     * replaced them first fills the new lists.
     */
    public final void loadScorecard(){
        JsonObjectRequest request = new JsonObjectRequest(Method.GET, scorecardUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResponse) {
                try {
                    // A response without fullScorecard or innings parses nothing, changes no view
                    // and only dismisses the dialog.
                    if(jsonResponse.has("fullScorecard")) {
                        JSONObject fullScorecard = jsonResponse.getJSONObject("fullScorecard");
                        if(fullScorecard.has("innings")) {
                            JSONArray innings = fullScorecard.getJSONArray("innings");
                            // Every innings is scanned; if several share the matching shortName,
                            // each one's rows are appended and the header shows the last one's
                            // totals.
                            for(int i = 0; i < innings.length(); i++) {
                                JSONObject currentInnings = innings.getJSONObject(i);
                                JSONObject inningsTeam = currentInnings.getJSONObject("team");
                                String shortName = currentInnings.getString("shortName");
                                teamShortName = inningsTeam.getString("shortName");
                                // For example, with shortHome "HOM" only an innings named "2nd
                                // HOM" matches. The cast needs the host activity to be
                                // LiveDetailFragmentActivity; any failure here lands in the catch.
                                if (shortName.equals("2nd "+((LiveDetailFragmentActivity) getActivity()).shortHome))
                                {
                                    // getString throws when a key is missing, which jumps to the
                                    // catch: rows already appended stay listed and the header is
                                    // not rewritten. It also turns numeric JSON values into text.
                                    inningsWickets = currentInnings.getString("wicket");
                                    inningsRuns = currentInnings.getString("run");
                                    inningsOvers = currentInnings.getString("over");
                                    inningsExtras = currentInnings.getString("extra");
                                    inningsByes = currentInnings.getString("bye");
                                    inningsLegByes = currentInnings.getString("legBye");
                                    inningsWides = currentInnings.getString("wide");
                                    inningsNoBalls = currentInnings.getString("noBall");
                                    runRate = currentInnings.getString("runRate");
                                    requiredRunRate = currentInnings.getString("requiredRunRate");
                                    if(currentInnings.has("batsmen")) {
                                        JSONArray batsmen = currentInnings.getJSONArray("batsmen");
                                        for (int j = 0; j < batsmen.length(); j++) {
                                            JSONObject currentBatsmen = batsmen.getJSONObject(j);
                                            batsmanName = currentBatsmen.getString("name");
                                            batsmanId = currentBatsmen.getString("id");
                                            // A missing imageURL becomes "", which the adapter
                                            // takes as no photo.
                                            if (currentBatsmen.has("imageURL")) {
                                                batsmanImageUrl = currentBatsmen.getString("imageURL");
                                            } else {
                                                batsmanImageUrl = "";
                                            }
                                            batsmanRuns = currentBatsmen.getString("runs");
                                            batsmanBalls = currentBatsmen.getString("balls");
                                            batsmanStrikeRate = currentBatsmen.getString("strikeRate");
                                            batsmanHowOut = currentBatsmen.getString("howOut");
                                            // The fallOfWicket key is optional; "" marks a batsman
                                            // with no wicket row.
                                            if (currentBatsmen.has("fallOfWicket")) {
                                                fallOfWicket = currentBatsmen.getString("fallOfWicket");
                                                fallOfWicketBatsman = batsmanName;
                                            } else {
                                                fallOfWicket = "";
                                            }
                                            if(currentBatsmen.has("fallOfWicketOver")) {
                                                fallOfWicketOver = currentBatsmen.getString("fallOfWicketOver");
                                            } else {
                                                fallOfWicketOver = "";
                                            }
                                            // Team id and name come from AppConstants as they
                                            // stand at parse time, not from the innings JSON.
                                            batsmanItems.add(new Batsman(teamShortName, batsmanName, batsmanId, batsmanImageUrl, batsmanRuns, batsmanBalls, batsmanStrikeRate, batsmanHowOut, fallOfWicket,AppConstants.battingTeamId,AppConstants.battingTeamName));
                                            // A new adapter over the same growing list is attached
                                            // for each row; setAdapter makes the recycler rebind
                                            // from scratch, so the screen matches the list after
                                            // every row.
                                            batsmanAdapter = new BatsmanAdapter(batsmanItems);
                                            batsmanAdapter.notifyDataSetChanged();
                                            batsmanRecycler.setAdapter(batsmanAdapter);
                                            // Wicket rows follow the order of the batsmen array,
                                            // one for each batsman with a non-empty fallOfWicket.
                                            if(!fallOfWicket.equals("")) {
                                                fowItems.add(new FallOfWicket(fallOfWicketBatsman, fallOfWicket, fallOfWicketOver));
                                                fowAdapter = new FallOfWicketAdapter(fowItems);
                                                fowAdapter.notifyDataSetChanged();
                                                fowRecycler.setAdapter(fowAdapter);
                                            }
                                            // The first parsed row closes the dialog; later
                                            // dismiss calls on it do nothing further.
                                            loadingDialog.dismiss();
                                        }
                                    }
                                    if(currentInnings.has("bowlers")){
                                        JSONArray bowlers = currentInnings.getJSONArray("bowlers");
                                        for (int k = 0; k < bowlers.length(); k++) {
                                            JSONObject currentBowler = bowlers.getJSONObject(k);
                                            bowlerName = currentBowler.getString("name");
                                            bowlerId = currentBowler.getString("id");
                                            if (currentBowler.has("imageURL")) {
                                                bowlerImageUrl = currentBowler.getString("imageURL");
                                            } else {
                                                bowlerImageUrl = "";
                                            }
                                            runsConceded = currentBowler.getString("runsConceded");
                                            bowlerWickets = currentBowler.getString("wickets");
                                            bowlerOvers = currentBowler.getString("overs");
                                            economy = currentBowler.getString("economy");
                                            // Bowler rows take the bowling team's id and name from
                                            // AppConstants in the same way.
                                            bowlerItems.add(new Bowler(bowlerName, bowlerId, bowlerImageUrl, runsConceded, bowlerWickets, bowlerOvers, economy,AppConstants.bowlingTeamId,AppConstants.bowlingTeamName));
                                            bowlerAdapter = new BowlerAdapter(bowlerItems);
                                            bowlerAdapter.notifyDataSetChanged();
                                            bowlerRecycler.setAdapter(bowlerAdapter);
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }
                            }
                            // The header is written whenever an innings array exists, even with no
                            // match, in which case it shows values an earlier response left. For
                            // wicket "3", run "145", wide "4", noBall "1", bye "0" and legBye "2"
                            // it reads "3-145" and "(4W,1NB,0B,2LB)".
                            oversTextView.setText("(" + inningsOvers + " overs)");
                            scoreTextView.setText(inningsWickets + "-" + inningsRuns);
                            extrasTextView.setText("(" + inningsWides + "W," + inningsNoBalls + "NB," + inningsByes + "B," + inningsLegByes + "LB)");
                            totalExtrasTextView.setText(inningsExtras);
                        }

                    }

                    // Reached after any response that parsed without throwing, including ones with
                    // no matching data.
                    loadingDialog.dismiss();
                }catch (Exception e)
                {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No retry here; the next timed reload is the next attempt.
                error.printStackTrace();
                loadingDialog.dismiss();
            }
        });
        requestQueue.add(request);
    }
}
