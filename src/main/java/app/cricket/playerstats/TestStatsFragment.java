/*
 * Shows one player's statistics on a single screen, filled from one network request per view.
 * onCreateView inflates fragment_test, binds each label to a field, copies the current player id
 * and name from AppConstants, and queues a GET for that player's stats. CareerStatsListener and
 * CareerStatsErrorListener are given this fragment and reach its labels through the getters at the
 * end. The request queue lives exactly as long as the view: onCreateView creates it and
 * onDestroyView stops it. The String and JSON fields are public, and except for the name fields
 * copied in onCreateView and four set to empty strings, this class never assigns them.
 */
package app.cricket.playerstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obmetra.livecricket.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Everything is public, so the listeners can use the fields directly as well as through the
 * getters; no field is guarded, so all access is expected on the main thread.
 */
public class TestStatsFragment extends Fragment {
    /**
     * Each TextView is null until onCreateView binds it, and it keeps pointing at the old view
     * after onDestroyView until the next onCreateView rebinds it.
     */
    public TextView matchesView;
    public TextView inningsBatView, runsView, averageView,centuriesView,fiftiesView,scoringRateView,ballsFacedView,notOutsView,ducksView,foursView,sixesView,runs2View,isNotOutView;
    public TextView bowledView, noBallsView, wicketsView, fiveWicketsView, tenWicketsView, averageBowlView, strikeRateView,bestInningView,bestMatchView,widesView,maidensView,runsBowlView;
    public TextView inningsBowlView, ballsView,economyRateView,hitWicketView,retiredHurtView,retiredView,hitBallTwiceView,handledBallView,obstructingFieldView,timeOutView,playerNameView,oversView;
    public TextView inningsFieldView, runOutsView, catchesView,stumpingView,caughtView,stumpedView,lbwView,absentView;
    public TextView bowledWicketView,caughtWicketView, caughtAndBowledWicketView,lbwWicketView,stumpedWicketView,hitWicket2View,caughtAndBowledView;
    /**
     * Replaced with a new queue each time the view is created, so it always belongs to the current
     * view.
     */
    public RequestQueue requestQueue;
    /**
     * Only playerId is assigned here, in onCreateView; the other four are left null by this class.
     */
    public String playerId, wicketsCaught, wicketsCaughtAndBowled, teamId, matchCode;
    public String playerFullName;
    /**
     * None of these JSON holders are assigned in this class, so they are null unless the listeners
     * set them.
     */
    public JSONObject careerJson,howOutsJson,statisticsJson,battingStatsJson,bowlingStatsJson,highestScoreJson,extrasJson,wicketsStatsJson,fieldingStatsJson;
    public JSONArray careerStatsArray;
    public String runs,centuries, fifties, battingAverage, scoringRate, outHitBallTwice, outLbw;
    /**
     * These four are the only String fields with a starting value; every other String field starts
     * as null.
     */
    public String team = "", outObstructingField = "", outHandledBall = "", season = "";
    public String outAbsent, noBalls, outRetiredHurt, outCaught;
    public String firstName, lastName, tenWickets, wickets, fiveWickets;
    public String dateOfBirth, fours, highScoreRuns, bowlingAverage, strikeRate, economyRate, bestInning,bestMatch;
    public String sixes, longDebutDate, outStumped, wides, latestDebutDate;
    public String matchesSummary, seriesSummary, stumpings, outHitWicket, notOuts,
            photoSource, outRetired, outCaughtAndBowled, overs, ballsBowled, runsConceded, maidens,
            matchTypeId, outTimeOut, highScoreNotOut, outBowled, numberOfMatches;

    public String matchTypeName, battingInnings, ballsFaced, ducks, bowlingInnings, wicketsBowled, wicketsLbw, wicketsStumped, wicketsHitWicket, fieldingInnings, runOuts, catches;
    /**
     * Reassigned on every onCreateView, so changing it anywhere else has no lasting effect on the
     * request URL.
     */
    public String baseUrl;

    /**
     * Reads no arguments or saved state; all setup happens in onCreateView because it needs the
     * inflated view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view detached, because the fragment manager adds the returned
        // view to the container itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.fragment_test, container, false);
        // findViewById returns null when an id is not in fragment_test, so an id mismatch leaves
        // the field null until a listener uses it and fails.
        matchesView = v.findViewById(R.id.number_of_matches);
        playerNameView = v.findViewById(R.id.playerName);
        inningsBatView = v.findViewById(R.id.innings_bat);
        ballsFacedView = v.findViewById(R.id.ballsFaced);
        notOutsView = v.findViewById(R.id.notOuts);
        runsView = v.findViewById(R.id.runs);
        centuriesView = v.findViewById(R.id.centuries);
        fiftiesView = v.findViewById(R.id.fifties);
        averageView = v.findViewById(R.id.average);
        scoringRateView = v.findViewById(R.id.scoringRate);
        ducksView = v.findViewById(R.id.ducks);
        foursView = v.findViewById(R.id.fours);
        sixesView = v.findViewById(R.id.sixes);
        isNotOutView = v.findViewById(R.id.isNotOut);
        runs2View = v.findViewById(R.id.runs2);
        absentView = v.findViewById(R.id.absent);
        caughtView = v.findViewById(R.id.caught);
        caughtAndBowledView = v.findViewById(R.id.caughtAndBowled);
        stumpedView = v.findViewById(R.id.stumped);
        lbwView = v.findViewById(R.id.lbw);
        hitWicketView = v.findViewById(R.id.hitWicket);
        hitBallTwiceView = v.findViewById(R.id.hitBallTwice);
        retiredHurtView = v.findViewById(R.id.retiredHurt);
        retiredView = v.findViewById(R.id.retired);
        handledBallView = v.findViewById(R.id.handledBall);
        obstructingFieldView = v.findViewById(R.id.obstructingField);
        timeOutView = v.findViewById(R.id.timeOut);
        bowledView = v.findViewById(R.id.bowled);
        noBallsView = v.findViewById(R.id.noBalls);
        widesView = v.findViewById(R.id.wides);
        maidensView = v.findViewById(R.id.maidens);
        economyRateView = v.findViewById(R.id.economyRate);
        averageBowlView = v.findViewById(R.id.averageBowl);
        fiveWicketsView = v.findViewById(R.id.fiveWickets);
        tenWicketsView = v.findViewById(R.id.tenWickets);
        wicketsView = v.findViewById(R.id.wickets);
        strikeRateView = v.findViewById(R.id.strikeRate);
        bestInningView = v.findViewById(R.id.bestInning);
        bestMatchView = v.findViewById(R.id.bestMatch);
        oversView = v.findViewById(R.id.overs);
        runsBowlView = v.findViewById(R.id.runsbowl);
        inningsBowlView = v.findViewById(R.id.innings_bowl);
        ballsView = v.findViewById(R.id.balls);
        bowledWicketView=v.findViewById(R.id.bowledwicket);
        caughtWicketView=v.findViewById(R.id.caughtWicket);
        caughtAndBowledWicketView=v.findViewById(R.id.caughtAndBowledWicket);
        lbwWicketView=v.findViewById(R.id.lbwwicket);
        stumpedWicketView=v.findViewById(R.id.stumpedwicket);
        hitWicket2View=v.findViewById(R.id.hitWicket2);
        inningsFieldView = v.findViewById(R.id.inningsField);
        runOutsView = v.findViewById(R.id.runOuts);
        catchesView = v.findViewById(R.id.catches);
        stumpingView = v.findViewById(R.id.stumpingfield);

        // Volley.newRequestQueue builds and starts a queue on the view's context, so requests
        // begin dispatching as soon as they are added.
        requestQueue = Volley.newRequestQueue(v.getContext());
        // playerId and playerFullName are copied from AppConstants each time the view is created, so
        // whatever value is current at that moment decides which player is requested.
        playerId = AppConstants.playerId;
        // Copied alongside the id so both come from the same moment; this class stores it without
        // reading it again.
        playerFullName = AppConstants.playerFullName;
        // Ends with a slash so the id can be appended directly without a separator.
        baseUrl = "https://api.cricket.com.au/players/";
        // For a playerId of "123" this gives baseUrl + "123" + "/stats"; a null id is concatenated
        // as the text null, because Java string concatenation turns null into that text.
        String url = baseUrl+playerId+"/stats";
        // Method 0 is GET; the listeners fill this fragment's fields and views from the response.
        JsonObjectRequest stringRequest = new JsonObjectRequest(0, url , null,
                new CareerStatsListener(this),
                new CareerStatsErrorListener(this));

        // Add the request to the queue.
        requestQueue.add(stringRequest);

        // Returned before any response arrives, because the request runs asynchronously, so each
        // label shows its layout text until the listener fills it in.
        return v;
    }

    /** The view's queue stops with the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Stopping halts the queue's dispatcher threads, so this queue does no more work for a
        // view that is going away.
        requestQueue.stop();
        // The queue is stopped first, while the fragment still holds its view-lifetime state, and
        // the superclass call follows.
        super.onDestroyView();
    }

    /** View getters CareerStatsListener uses. */
    public TextView getAbsentView() { return absentView; }
    /**
     * Like every getter here, it returns the field as last bound, which is null before the first
     * onCreateView.
     */
    public TextView getAverageBowlView() { return averageBowlView; }
    public TextView getAverageView() { return averageView; }
    public TextView getBallsFacedView() { return ballsFacedView; }
    public TextView getBallsView() { return ballsView; }
    public TextView getBestInningView() { return bestInningView; }
    public TextView getBestMatchView() { return bestMatchView; }
    public TextView getBowledView() { return bowledView; }
    /**
     * Bound to the bowledwicket id, a separate label from bowledView, which is bound to bowled.
     */
    public TextView getBowledWicketView() { return bowledWicketView; }
    public TextView getCatchesView() { return catchesView; }
    public TextView getCaughtAndBowledView() { return caughtAndBowledView; }
    public TextView getCaughtAndBowledWicketView() { return caughtAndBowledWicketView; }
    public TextView getCaughtView() { return caughtView; }
    public TextView getCaughtWicketView() { return caughtWicketView; }
    public TextView getCenturiesView() { return centuriesView; }
    public TextView getDucksView() { return ducksView; }
    public TextView getEconomyRateView() { return economyRateView; }
    public TextView getFiftiesView() { return fiftiesView; }
    public TextView getFiveWicketsView() { return fiveWicketsView; }
    public TextView getFoursView() { return foursView; }
    public TextView getHandledBallView() { return handledBallView; }
    public TextView getHitBallTwiceView() { return hitBallTwiceView; }
    /**
     * Bound to hitWicket2, which sits in the same group as the other wicket labels; hitWicketView
     * is bound to hitWicket and is a different label.
     */
    public TextView getHitWicket2View() { return hitWicket2View; }
    public TextView getHitWicketView() { return hitWicketView; }
    public TextView getInningsBatView() { return inningsBatView; }
    public TextView getInningsBowlView() { return inningsBowlView; }
    public TextView getInningsFieldView() { return inningsFieldView; }
    /**
     * Bound to isNotOut, a separate label from notOutsView, which is bound to notOuts.
     */
    public TextView getIsNotOutView() { return isNotOutView; }
    public TextView getLbwView() { return lbwView; }
    public TextView getLbwWicketView() { return lbwWicketView; }
    public TextView getMaidensView() { return maidensView; }
    public TextView getMatchesView() { return matchesView; }
    public TextView getNoBallsView() { return noBallsView; }
    public TextView getNotOutsView() { return notOutsView; }
    public TextView getObstructingFieldView() { return obstructingFieldView; }
    public TextView getOversView() { return oversView; }
    public TextView getPlayerNameView() { return playerNameView; }
    public TextView getRetiredHurtView() { return retiredHurtView; }
    public TextView getRetiredView() { return retiredView; }
    public TextView getRunOutsView() { return runOutsView; }
    /**
     * Three run labels exist: this one is bound to runs2, getRunsView to runs, and getRunsBowlView
     * to runsbowl.
     */
    public TextView getRuns2View() { return runs2View; }
    public TextView getRunsBowlView() { return runsBowlView; }
    public TextView getRunsView() { return runsView; }
    public TextView getScoringRateView() { return scoringRateView; }
    public TextView getSixesView() { return sixesView; }
    public TextView getStrikeRateView() { return strikeRateView; }
    public TextView getStumpedView() { return stumpedView; }
    public TextView getStumpedWicketView() { return stumpedWicketView; }
    /**
     * Bound to stumpingfield, which differs from stumpedView (stumped) and stumpedWicketView
     * (stumpedwicket).
     */
    public TextView getStumpingView() { return stumpingView; }
    public TextView getTenWicketsView() { return tenWicketsView; }
    public TextView getTimeOutView() { return timeOutView; }
    public TextView getWicketsView() { return wicketsView; }
    /**
     * The last getter; each getter has a field bound in onCreateView, so a label added to the
     * layout needs its field, its binding and its getter added together.
     */
    public TextView getWidesView() { return widesView; }
}
