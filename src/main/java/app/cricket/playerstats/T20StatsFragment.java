/*
 * Shows one player's career statistics in the fragment_t20 layout, fetched as JSON over Volley.
 * onCreateView binds every view field, copies the player from AppConstants, builds the stats URL
 * and queues one GET. The request's success and failure go to T20StatsListener and
 * T20StatsErrorListener, each given this fragment. Those listeners reach the views, the text
 * values and the parsed JSON sections only through the public accessors at the end of the class.
 * Each created view gets its own request queue, which onDestroyView stops.
 */
package app.cricket.playerstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obmetra.livecricket.common.AppConstants;

import com.obmetra.livecricket.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one player's career statistics in a single layout. The view fields are bound in
 * onCreateView, and the stats request is sent from there, so opening the view again fetches the
 * data again.
 */
public class T20StatsFragment extends Fragment {
    /**
     * Every view field stays null until onCreateView has run. A field also stays null if the
     * layout has no view with the matching id.
     */
    public TextView absentView;
    /**
     * This and the other JSONObject and JSONArray fields start null and change only through their
     * setters near the end; this class never parses the response itself.
     */
    public JSONObject statisticsJson;
    public TextView battingInningsView;
    public TextView ballsBowledView;
    public TextView ballsFacedView;
    public TextView battingAverageView;
    /**
     * bestInningsView and bestMatchView are separate views, bound to the ids bestInning and
     * bestMatch.
     */
    public TextView bestInningsView;
    public TextView bestMatchView;
    /**
     * bowledView and bowledWicketView are different views, bound to the ids bowled and
     * bowledwicket; the same holds for the caught, caughtAndBowled, lbw and stumped pairs and for
     * hitWicketView versus hitWicket2View.
     */
    public TextView bowledView;
    public TextView bowledWicketView;
    public JSONObject battingStatsJson;
    public TextView bowlingInningsView;
    public TextView bowlingAverageView;
    public JSONObject careerJson;
    public TextView caughtView;
    /**
     * catchesView, runOutsView, stumpingsView and inningsFieldView are bound to catches, runOuts,
     * stumpingfield and inningsField.
     */
    public TextView catchesView;
    public TextView caughtAndBowledWicketView;
    public TextView caughtAndBowledView;
    public TextView caughtWicketView;
    public TextView centuriesView;
    public TextView economyRateView;
    public TextView maidensView;
    public TextView ducksView;
    public JSONObject bowlingStatsJson;
    public TextView fiftiesView;
    public TextView fiveWicketsView;
    public TextView foursView;
    public TextView handledBallView;
    public TextView hitBallTwiceView;
    public TextView hitWicketView;
    public TextView hitWicket2View;
    public TextView inningsFieldView;
    public TextView isNotOutView;
    public TextView lbwView;
    public TextView lbwWicketView;
    /**
     * Bound to the id number_of_matches; its getter is getMatchesCountView.
     */
    public TextView matchesCountView;
    public JSONObject highestScoreJson;
    public TextView noBallsView;
    public TextView notOutsView;
    public TextView obstructingFieldView;
    public TextView oversView;
    public JSONObject fieldingStatsJson;
    /**
     * Bound in onCreateView, but this class never sets its text; the player's name is available to
     * the listeners through getPlayerLabel.
     */
    public TextView playerNameView;
    public JSONObject extrasJson;
    public TextView retiredView;
    public TextView retiredHurtView;
    public JSONObject howOutsJson;
    public JSONArray careerStatsArray;
    public TextView runs2View;
    public TextView runOutsView;
    public TextView runsConcededView;
    public TextView runsView;
    /**
     * Created in each onCreateView and stopped in onDestroyView, so one queue serves one view
     * lifetime; it is null before the first onCreateView.
     */
    public RequestQueue requestQueue;
    public TextView scoringRateView;
    public TextView sixesView;
    /**
     * strikeRateView and scoringRateView are bound to the separate ids strikeRate and scoringRate,
     * with separate getters.
     */
    public TextView strikeRateView;
    public TextView stumpedView;
    public TextView stumpedWicketView;
    public TextView stumpingsView;
    public JSONObject wicketsStatsJson;
    public TextView tenWicketsView;
    public TextView timeOutView;
    public TextView wicketsView;
    public TextView widesView;
    /**
     * These hold the text for the views. Most start as null, but widesValue, statTextCaught and
     * statTextRunOuts start as empty strings. Code that reads them must allow for both.
     */
    public String matchesValue;
    public String battingInningsValue;
    public String ballsFacedValue;
    public String notOutsValue;
    /**
     * Read and written through getStatTextBattingRuns and setStatTextBattingRuns.
     */
    public String runsValue;
    public String centuriesValue;
    public String fiftiesValue;
    public String battingAverageValue;
    public String scoringRateValue;
    public String ducksValue;
    public String foursValue;
    public String sixesValue;
    /**
     * Read and written through getStatTextHighScoreNotOut and setStatTextHighScoreNotOut.
     */
    public String isNotOutValue;
    /**
     * Read and written through getStatTextHighScoreRuns and setStatTextHighScoreRuns.
     */
    public String runs2Value;
    /**
     * From here to timeOutValue, the accessor names carry an Out prefix, e.g. caughtValue is read
     * through getStatTextOutCaught.
     */
    public String caughtValue;
    public String stumpedValue;
    public String bowledValue;
    public String lbwValue;
    public String hitWicketValue;
    public String handledBallValue;
    public String obstructingFieldValue;
    public String absentValue;
    public String caughtAndBowledValue;
    public String retiredValue;
    public String retiredHurtValue;
    public String hitBallTwiceValue;
    public String timeOutValue;
    public String noBallsValue;
    public String widesValue = "";
    public String bowlingInningsValue;
    public String oversValue;
    public String ballsBowledValue;
    public String maidensValue;
    public String runsConcededValue;
    public String wicketsValue;
    public String fiveWicketsValue;
    public String tenWicketsValue;
    public String bestInningsValue;
    public String bestMatchValue;
    public String bowlingAverageValue;
    public String strikeRateValue;
    public String economyRateValue;
    public String statTextBowled;
    public String statTextCaught = "";
    public String statTextCaughtAndBowled;
    public String statTextLbw;
    public String statTextStumped;
    public String statTextHitWicket;
    public String statTextFieldingInnings;
    public String statTextRunOuts = "";
    public String statTextCatches;
    public String statTextStumpings;
    /**
     * Set through setStatTextMatchTypeId and setStatTextMatchTypeName; only the id has a getter.
     */
    public String matchTypeIdValue, matchTypeNameValue;
    /**
     * Copied from AppConstants.playerId in onCreateView and used there to build the request URL.
     */
    public String playerId;
    /**
     * Copied from AppConstants.playerFullName in onCreateView; the listeners read it through
     * getPlayerLabel.
     */
    public String playerLabel;
    /**
     * Assigned in onCreateView; the player id and "/stats" are appended to it to form the request
     * URL.
     */
    public String baseUrl;

    /**
     * Only calls super. Nothing is restored from savedInstanceState, so every field is rebuilt in
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents and throw.
        View rootView = inflater.inflate(R.layout.fragment_t20, container, false);
        // All views are bound before the request is queued below. The listeners write into these
        // fields and expect them to be set.
        this.matchesCountView = (TextView) rootView.findViewById(R.id.number_of_matches);
        this.playerNameView = (TextView) rootView.findViewById(R.id.playerName);
        // innings_bat and innings_bowl are distinct ids; battingInningsView and bowlingInningsView
        // must not be swapped.
        this.battingInningsView = (TextView) rootView.findViewById(R.id.innings_bat);
        this.ballsFacedView = (TextView) rootView.findViewById(R.id.ballsFaced);
        this.notOutsView = (TextView) rootView.findViewById(R.id.notOuts);
        this.runsView = (TextView) rootView.findViewById(R.id.runs);
        this.centuriesView = (TextView) rootView.findViewById(R.id.centuries);
        this.fiftiesView = (TextView) rootView.findViewById(R.id.fifties);
        // The batting average view uses the id average, while bowlingAverageView below uses
        // averageBowl.
        this.battingAverageView = (TextView) rootView.findViewById(R.id.average);
        this.scoringRateView = (TextView) rootView.findViewById(R.id.scoringRate);
        this.ducksView = (TextView) rootView.findViewById(R.id.ducks);
        this.foursView = (TextView) rootView.findViewById(R.id.fours);
        this.sixesView = (TextView) rootView.findViewById(R.id.sixes);
        this.isNotOutView = (TextView) rootView.findViewById(R.id.isNotOut);
        this.runs2View = (TextView) rootView.findViewById(R.id.runs2);
        // The dismissal views from absent through timeOut are bound here, between the batting
        // views and the bowling views.
        this.absentView = (TextView) rootView.findViewById(R.id.absent);
        this.caughtView = (TextView) rootView.findViewById(R.id.caught);
        this.caughtAndBowledView = (TextView) rootView.findViewById(R.id.caughtAndBowled);
        this.stumpedView = (TextView) rootView.findViewById(R.id.stumped);
        this.lbwView = (TextView) rootView.findViewById(R.id.lbw);
        this.hitWicketView = (TextView) rootView.findViewById(R.id.hitWicket);
        this.hitBallTwiceView = (TextView) rootView.findViewById(R.id.hitBallTwice);
        this.retiredHurtView = (TextView) rootView.findViewById(R.id.retiredHurt);
        this.retiredView = (TextView) rootView.findViewById(R.id.retired);
        this.handledBallView = (TextView) rootView.findViewById(R.id.handledBall);
        this.obstructingFieldView = (TextView) rootView.findViewById(R.id.obstructingField);
        this.timeOutView = (TextView) rootView.findViewById(R.id.timeOut);
        this.bowledView = (TextView) rootView.findViewById(R.id.bowled);
        this.noBallsView = (TextView) rootView.findViewById(R.id.noBalls);
        // Bound to the id wides; getWidesView returns it, and its text value is kept separately in
        // widesValue.
        this.widesView = (TextView) rootView.findViewById(R.id.wides);
        this.maidensView = (TextView) rootView.findViewById(R.id.maidens);
        this.economyRateView = (TextView) rootView.findViewById(R.id.economyRate);
        this.bowlingAverageView = (TextView) rootView.findViewById(R.id.averageBowl);
        this.fiveWicketsView = (TextView) rootView.findViewById(R.id.fiveWickets);
        this.tenWicketsView = (TextView) rootView.findViewById(R.id.tenWickets);
        this.wicketsView = (TextView) rootView.findViewById(R.id.wickets);
        // strikeRateView sits among the bowling views here, while scoringRateView is bound with
        // the batting ones above.
        this.strikeRateView = (TextView) rootView.findViewById(R.id.strikeRate);
        this.bestInningsView = (TextView) rootView.findViewById(R.id.bestInning);
        this.bestMatchView = (TextView) rootView.findViewById(R.id.bestMatch);
        this.oversView = (TextView) rootView.findViewById(R.id.overs);
        // runsConcededView uses the id runsbowl, not runs, which belongs to runsView.
        this.runsConcededView = (TextView) rootView.findViewById(R.id.runsbowl);
        this.bowlingInningsView = (TextView) rootView.findViewById(R.id.innings_bowl);
        // ballsBowledView uses the id balls, while ballsFacedView uses ballsFaced.
        this.ballsBowledView = (TextView) rootView.findViewById(R.id.balls);
        this.bowledWicketView = (TextView) rootView.findViewById(R.id.bowledwicket);
        this.caughtWicketView = (TextView) rootView.findViewById(R.id.caughtWicket);
        this.caughtAndBowledWicketView = (TextView) rootView.findViewById(R.id.caughtAndBowledWicket);
        this.lbwWicketView = (TextView) rootView.findViewById(R.id.lbwwicket);
        this.stumpedWicketView = (TextView) rootView.findViewById(R.id.stumpedwicket);
        // hitWicket2View is a second view with its own id hitWicket2, separate from hitWicketView.
        this.hitWicket2View = (TextView) rootView.findViewById(R.id.hitWicket2);
        this.inningsFieldView = (TextView) rootView.findViewById(R.id.inningsField);
        this.runOutsView = (TextView) rootView.findViewById(R.id.runOuts);
        this.catchesView = (TextView) rootView.findViewById(R.id.catches);
        // stumpingsView uses the id stumpingfield, separate from stumpedView and
        // stumpedWicketView.
        this.stumpingsView = (TextView) rootView.findViewById(R.id.stumpingfield);
        // newRequestQueue starts the queue's dispatcher threads straight away, so adding the
        // request below is enough to send it.
        this.requestQueue = Volley.newRequestQueue(rootView.getContext());
        // The player is read from the shared AppConstants at the moment the view is created. It
        // has to be set before this fragment is shown, and later changes are not seen until the
        // view is created again. If it is null, string concatenation puts the text "null" into the
        // URL rather than failing.
        this.playerId = AppConstants.playerId;
        // Read in the same step as the id, so the name and the id come from the same AppConstants
        // state.
        this.playerLabel = AppConstants.playerFullName;
        // Reassigned on every onCreateView to the same value.
        this.baseUrl = "https://api.cricket.com.au/players/";
        // The result is the base URL, then the id, then "/stats". For example, playerId "1234"
        // gives the base URL followed by "1234/stats".
        String url = this.baseUrl + this.playerId + "/stats";
        // The listeners fill the views from the returned stats
        JsonObjectRequest jsonRequest = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null,
                new T20StatsListener(this), new T20StatsErrorListener(this));
        // The request is queued as the last step, after every view field has been assigned. The
        // view is returned without waiting for the response, so the fields keep their layout
        // defaults until a listener fills them.
        this.requestQueue.add(jsonRequest);
        // Volley delivers the response on the main thread after this method has returned, so the
        // listeners can set the text of these views.
        return rootView;
    }

    /** The view's queue stops with the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // stop halts the queue's dispatcher threads, so requests still waiting in it are not sent.
        // The queue is stopped before super.onDestroyView runs.
        this.requestQueue.stop();
        super.onDestroyView();
    }

    /** Accessors T20StatsListener uses, each on the field that holds its value. */
    public TextView getAbsentView() { return absentView; }
    /**
     * Each view getter returns whatever onCreateView last bound. After the view is recreated, it
     * returns the new view, not the old one.
     */
    public TextView getBallsBowledView() { return ballsBowledView; }
    public TextView getBallsFacedView() { return ballsFacedView; }
    public TextView getBattingAverageView() { return battingAverageView; }
    public TextView getBattingInningsView() { return battingInningsView; }
    public TextView getBestInningsView() { return bestInningsView; }
    public TextView getBestMatchView() { return bestMatchView; }
    public TextView getBowledView() { return bowledView; }
    public TextView getBowledWicketView() { return bowledWicketView; }
    public TextView getBowlingAverageView() { return bowlingAverageView; }
    public TextView getBowlingInningsView() { return bowlingInningsView; }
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
     * Returns the view bound to hitWicket2, distinct from getHitWicketView, which returns the one
     * bound to hitWicket.
     */
    public TextView getHitWicket2View() { return hitWicket2View; }
    public TextView getHitWicketView() { return hitWicketView; }
    public TextView getInningsFieldView() { return inningsFieldView; }
    public TextView getIsNotOutView() { return isNotOutView; }
    public TextView getLbwView() { return lbwView; }
    public TextView getLbwWicketView() { return lbwWicketView; }
    public TextView getMaidensView() { return maidensView; }
    /**
     * Returns the view bound to number_of_matches; the matching count text is kept in
     * matchesValue, reached through getStatTextNumberOfMatches.
     */
    public TextView getMatchesCountView() { return matchesCountView; }
    public TextView getNoBallsView() { return noBallsView; }
    public TextView getNotOutsView() { return notOutsView; }
    public TextView getObstructingFieldView() { return obstructingFieldView; }
    public TextView getOversView() { return oversView; }
    public TextView getPlayerNameView() { return playerNameView; }
    public TextView getRetiredHurtView() { return retiredHurtView; }
    public TextView getRetiredView() { return retiredView; }
    public TextView getRunOutsView() { return runOutsView; }
    /**
     * Returns runs2View; the matching runs2Value field is reached through
     * getStatTextHighScoreRuns, not through a runs2 accessor.
     */
    public TextView getRuns2View() { return runs2View; }
    public TextView getRunsConcededView() { return runsConcededView; }
    public TextView getRunsView() { return runsView; }
    public TextView getScoringRateView() { return scoringRateView; }
    public TextView getSixesView() { return sixesView; }
    public TextView getStrikeRateView() { return strikeRateView; }
    public TextView getStumpedView() { return stumpedView; }
    public TextView getStumpedWicketView() { return stumpedWicketView; }
    public TextView getStumpingsView() { return stumpingsView; }
    public TextView getTenWicketsView() { return tenWicketsView; }
    public TextView getTimeOutView() { return timeOutView; }
    public TextView getWicketsView() { return wicketsView; }
    public TextView getWidesView() { return widesView; }
    /**
     * Returns the full name copied in onCreateView; it is null before the first onCreateView.
     */
    public String getPlayerLabel() { return playerLabel; }
    /**
     * These getters and setters only store and return strings. Setting a value does not change any
     * view, so a caller must also set the TextView's text.
     */
    public String getStatTextBallsBowled() { return ballsBowledValue; }
    public void setStatTextBallsBowled(String value) { ballsBowledValue = value; }
    public String getStatTextBallsFaced() { return ballsFacedValue; }
    public void setStatTextBallsFaced(String value) { ballsFacedValue = value; }
    public String getStatTextBattingAverage() { return battingAverageValue; }
    public void setStatTextBattingAverage(String value) { battingAverageValue = value; }
    public String getStatTextBattingInnings() { return battingInningsValue; }
    public void setStatTextBattingInnings(String value) { battingInningsValue = value; }
    /**
     * BattingRuns is backed by runsValue.
     */
    public String getStatTextBattingRuns() { return runsValue; }
    public void setStatTextBattingRuns(String value) { runsValue = value; }
    public String getStatTextBestInnings() { return bestInningsValue; }
    public void setStatTextBestInnings(String value) { bestInningsValue = value; }
    public String getStatTextBestMatch() { return bestMatchValue; }
    public void setStatTextBestMatch(String value) { bestMatchValue = value; }
    public String getStatTextBowlingAverage() { return bowlingAverageValue; }
    public void setStatTextBowlingAverage(String value) { bowlingAverageValue = value; }
    public String getStatTextBowlingInnings() { return bowlingInningsValue; }
    public void setStatTextBowlingInnings(String value) { bowlingInningsValue = value; }
    public String getStatTextCenturies() { return centuriesValue; }
    public void setStatTextCenturies(String value) { centuriesValue = value; }
    public String getStatTextDucks() { return ducksValue; }
    public void setStatTextDucks(String value) { ducksValue = value; }
    public String getStatTextEconomyRate() { return economyRateValue; }
    public void setStatTextEconomyRate(String value) { economyRateValue = value; }
    public String getStatTextFifties() { return fiftiesValue; }
    public void setStatTextFifties(String value) { fiftiesValue = value; }
    public String getStatTextFiveWickets() { return fiveWicketsValue; }
    public void setStatTextFiveWickets(String value) { fiveWicketsValue = value; }
    public String getStatTextFours() { return foursValue; }
    public void setStatTextFours(String value) { foursValue = value; }
    /**
     * HighScoreNotOut is backed by isNotOutValue.
     */
    public String getStatTextHighScoreNotOut() { return isNotOutValue; }
    public void setStatTextHighScoreNotOut(String value) { isNotOutValue = value; }
    /**
     * HighScoreRuns is backed by runs2Value.
     */
    public String getStatTextHighScoreRuns() { return runs2Value; }
    public void setStatTextHighScoreRuns(String value) { runs2Value = value; }
    public String getStatTextMaidens() { return maidensValue; }
    public void setStatTextMaidens(String value) { maidensValue = value; }
    /**
     * The match type id has both a getter and a setter.
     */
    public String getStatTextMatchTypeId() { return matchTypeIdValue; }
    public void setStatTextMatchTypeId(String value) { matchTypeIdValue = value; }
    /**
     * Only a setter exists for the match type name; the value stays in matchTypeNameValue.
     */
    public void setStatTextMatchTypeName(String value) { matchTypeNameValue = value; }
    public String getStatTextNoBalls() { return noBallsValue; }
    public void setStatTextNoBalls(String value) { noBallsValue = value; }
    public String getStatTextNotOuts() { return notOutsValue; }
    public void setStatTextNotOuts(String value) { notOutsValue = value; }
    /**
     * NumberOfMatches is backed by matchesValue.
     */
    public String getStatTextNumberOfMatches() { return matchesValue; }
    public void setStatTextNumberOfMatches(String value) { matchesValue = value; }
    /**
     * The Out-prefixed accessors from here through OutTimeOut are backed by the dismissal values,
     * e.g. OutAbsent by absentValue and OutRetiredHurt by retiredHurtValue.
     */
    public String getStatTextOutAbsent() { return absentValue; }
    public void setStatTextOutAbsent(String value) { absentValue = value; }
    public String getStatTextOutBowled() { return bowledValue; }
    public void setStatTextOutBowled(String value) { bowledValue = value; }
    public String getStatTextOutCaught() { return caughtValue; }
    public void setStatTextOutCaught(String value) { caughtValue = value; }
    public String getStatTextOutCaughtAndBowled() { return caughtAndBowledValue; }
    public void setStatTextOutCaughtAndBowled(String value) { caughtAndBowledValue = value; }
    public String getStatTextOutHandledBall() { return handledBallValue; }
    public void setStatTextOutHandledBall(String value) { handledBallValue = value; }
    public String getStatTextOutHitBallTwice() { return hitBallTwiceValue; }
    public void setStatTextOutHitBallTwice(String value) { hitBallTwiceValue = value; }
    public String getStatTextOutHitWicket() { return hitWicketValue; }
    public void setStatTextOutHitWicket(String value) { hitWicketValue = value; }
    public String getStatTextOutLbw() { return lbwValue; }
    public void setStatTextOutLbw(String value) { lbwValue = value; }
    public String getStatTextOutObstructingField() { return obstructingFieldValue; }
    public void setStatTextOutObstructingField(String value) { obstructingFieldValue = value; }
    public String getStatTextOutRetired() { return retiredValue; }
    public void setStatTextOutRetired(String value) { retiredValue = value; }
    public String getStatTextOutRetiredHurt() { return retiredHurtValue; }
    public void setStatTextOutRetiredHurt(String value) { retiredHurtValue = value; }
    public String getStatTextOutStumped() { return stumpedValue; }
    public void setStatTextOutStumped(String value) { stumpedValue = value; }
    public String getStatTextOutTimeOut() { return timeOutValue; }
    public void setStatTextOutTimeOut(String value) { timeOutValue = value; }
    /**
     * Overs, RunsConceded, ScoringRate, Sixes, StrikeRate, TenWickets and Wickets are each backed
     * by the field with the same stem plus Value.
     */
    public String getStatTextOvers() { return oversValue; }
    public void setStatTextOvers(String value) { oversValue = value; }
    public String getStatTextRunsConceded() { return runsConcededValue; }
    public void setStatTextRunsConceded(String value) { runsConcededValue = value; }
    public String getStatTextScoringRate() { return scoringRateValue; }
    public void setStatTextScoringRate(String value) { scoringRateValue = value; }
    public String getStatTextSixes() { return sixesValue; }
    public void setStatTextSixes(String value) { sixesValue = value; }
    public String getStatTextStrikeRate() { return strikeRateValue; }
    public void setStatTextStrikeRate(String value) { strikeRateValue = value; }
    public String getStatTextTenWickets() { return tenWicketsValue; }
    public void setStatTextTenWickets(String value) { tenWicketsValue = value; }
    public String getStatTextWickets() { return wicketsValue; }
    public void setStatTextWickets(String value) { wicketsValue = value; }
    /**
     * getStatTextWides returns widesValue, which starts as an empty string.
     */
    public String getStatTextWides() { return widesValue; }
    public void setStatTextWides(String value) { widesValue = value; }
    /**
     * The JSON setters store the given reference; a later change to that object is seen through
     * the getter.
     */
    public JSONObject getStatisticsJson() { return statisticsJson; }
    public void setStatisticsJson(JSONObject value) { statisticsJson = value; }
    public JSONObject getBattingStatsJson() { return battingStatsJson; }
    public void setBattingStatsJson(JSONObject value) { battingStatsJson = value; }
    public JSONObject getCareerJson() { return careerJson; }
    public void setCareerJson(JSONObject value) { careerJson = value; }
    public JSONObject getBowlingStatsJson() { return bowlingStatsJson; }
    public void setBowlingStatsJson(JSONObject value) { bowlingStatsJson = value; }
    public JSONObject getHighestScoreJson() { return highestScoreJson; }
    public void setHighestScoreJson(JSONObject value) { highestScoreJson = value; }
    public JSONObject getFieldingStatsJson() { return fieldingStatsJson; }
    public void setFieldingStatsJson(JSONObject value) { fieldingStatsJson = value; }
    public JSONObject getExtrasJson() { return extrasJson; }
    public void setExtrasJson(JSONObject value) { extrasJson = value; }
    public JSONObject getHowOutsJson() { return howOutsJson; }
    public void setHowOutsJson(JSONObject value) { howOutsJson = value; }
    /**
     * careerStatsArray is the only JSONArray section; the others are JSONObject.
     */
    public JSONArray getCareerStatsArray() { return careerStatsArray; }
    public void setCareerStatsArray(JSONArray value) { careerStatsArray = value; }
    /**
     * Returns null until setWicketsStatsJson has been called.
     */
    public JSONObject getWicketsStatsJson() { return wicketsStatsJson; }
    public void setWicketsStatsJson(JSONObject value) { wicketsStatsJson = value; }
}
