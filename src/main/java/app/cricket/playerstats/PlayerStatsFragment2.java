package app.cricket.playerstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cricket.main.common.AppConstants;

import com.obmetra.livecricket.R;

import d.b.b.p;
import d.b.b.w.h_2;
import d.b.b.w.l;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one player's career statistics in a single layout. The view fields are bound in
 * onCreateView, and the stats request is sent from there, so opening the view again fetches the
 * data again.
 */
public class PlayerStatsFragment2 extends Fragment {
    /**
     * Every view field stays null until onCreateView has run. A field also stays null if the
     * layout has no view with the matching id.
     */
    public TextView absentView;
    public JSONObject battingJson;
    public TextView battingInningsView;
    public TextView ballsBowledView;
    public TextView ballsFacedView;
    public TextView battingAverageView;
    public TextView bestInningsView;
    public TextView bestMatchView;
    public TextView bowledView;
    public TextView bowledWicketView;
    public JSONObject bowlingJson;
    public TextView bowlingInningsView;
    public TextView bowlingAverageView;
    public JSONObject careerJson;
    public TextView caughtView;
    public TextView catchesView;
    public TextView caughtAndBowledWicketView;
    public TextView caughtAndBowledView;
    public TextView caughtWicketView;
    public TextView centuriesView;
    public TextView economyRateView;
    public TextView maidensView;
    public TextView ducksView;
    public JSONObject fieldingJson;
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
    public TextView matchesCountView;
    public JSONObject overallJson;
    public TextView noBallsView;
    public TextView notOutsView;
    public TextView obstructingFieldView;
    public TextView oversView;
    public JSONObject profileJson;
    public TextView playerNameView;
    public JSONObject recordJson;
    public TextView retiredView;
    public TextView retiredHurtView;
    public JSONObject seasonJson;
    public JSONArray seasonsArray;
    public TextView runs2View;
    public TextView runOutsView;
    public TextView runsConcededView;
    public TextView runsView;
    public p requestQueue;
    public TextView scoringRateView;
    public TextView sixesView;
    public TextView strikeRateView;
    public TextView stumpedView;
    public TextView stumpedWicketView;
    public TextView stumpingsView;
    public JSONObject summaryJson;
    public TextView tenWicketsView;
    public TextView timeOutView;
    public TextView wicketsView;
    public TextView widesView;
    /**
     * These hold the text for the views. Most start as null, but widesValue, caughtWicketValue,
     * runOutsValue and recordValue start as empty strings. Code that reads them must allow for
     * both.
     */
    public String matchesValue;
    public String battingInningsValue;
    public String ballsFacedValue;
    public String notOutsValue;
    public String runsValue;
    public String centuriesValue;
    public String fiftiesValue;
    public String battingAverageValue;
    public String scoringRateValue;
    public String ducksValue;
    public String foursValue;
    public String sixesValue;
    public String isNotOutValue;
    public String runs2Value;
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
    public String bowledWicketValue;
    public String caughtWicketValue = "";
    public String caughtAndBowledWicketValue;
    public String lbwWicketValue;
    public String stumpedWicketValue;
    public String hitWicket2Value;
    public String inningsFieldValue;
    public String runOutsValue = "";
    public String catchesValue;
    public String stumpingsValue;
    public String summaryValue;
    public String recordValue = "";
    public String playerId;
    public String playerLabel;
    public String baseUrl;

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view two parents and throw.
        View rootView = inflater.inflate(R.layout.fragment_t20, container, false);
        int requestMethod = 0;
        // All views are bound before the request is queued below. The listeners write into these
        // fields and expect them to be set.
        this.matchesCountView = (TextView) rootView.findViewById(R.id.number_of_matches);
        this.playerNameView = (TextView) rootView.findViewById(R.id.playerName);
        this.battingInningsView = (TextView) rootView.findViewById(R.id.innings_bat);
        this.ballsFacedView = (TextView) rootView.findViewById(R.id.ballsFaced);
        this.notOutsView = (TextView) rootView.findViewById(R.id.notOuts);
        this.runsView = (TextView) rootView.findViewById(R.id.runs);
        this.centuriesView = (TextView) rootView.findViewById(R.id.centuries);
        this.fiftiesView = (TextView) rootView.findViewById(R.id.fifties);
        this.battingAverageView = (TextView) rootView.findViewById(R.id.average);
        this.scoringRateView = (TextView) rootView.findViewById(R.id.scoringRate);
        this.ducksView = (TextView) rootView.findViewById(R.id.ducks);
        this.foursView = (TextView) rootView.findViewById(R.id.fours);
        this.sixesView = (TextView) rootView.findViewById(R.id.sixes);
        this.isNotOutView = (TextView) rootView.findViewById(R.id.isNotOut);
        this.runs2View = (TextView) rootView.findViewById(R.id.runs2);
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
        this.widesView = (TextView) rootView.findViewById(R.id.wides);
        this.maidensView = (TextView) rootView.findViewById(R.id.maidens);
        this.economyRateView = (TextView) rootView.findViewById(R.id.economyRate);
        this.bowlingAverageView = (TextView) rootView.findViewById(R.id.averageBowl);
        this.fiveWicketsView = (TextView) rootView.findViewById(R.id.fiveWickets);
        this.tenWicketsView = (TextView) rootView.findViewById(R.id.tenWickets);
        this.wicketsView = (TextView) rootView.findViewById(R.id.wickets);
        this.strikeRateView = (TextView) rootView.findViewById(R.id.strikeRate);
        this.bestInningsView = (TextView) rootView.findViewById(R.id.bestInning);
        this.bestMatchView = (TextView) rootView.findViewById(R.id.bestMatch);
        this.oversView = (TextView) rootView.findViewById(R.id.overs);
        this.runsConcededView = (TextView) rootView.findViewById(R.id.runsbowl);
        this.bowlingInningsView = (TextView) rootView.findViewById(R.id.innings_bowl);
        this.ballsBowledView = (TextView) rootView.findViewById(R.id.balls);
        this.bowledWicketView = (TextView) rootView.findViewById(R.id.bowledwicket);
        this.caughtWicketView = (TextView) rootView.findViewById(R.id.caughtWicket);
        this.caughtAndBowledWicketView = (TextView) rootView.findViewById(R.id.caughtAndBowledWicket);
        this.lbwWicketView = (TextView) rootView.findViewById(R.id.lbwwicket);
        this.stumpedWicketView = (TextView) rootView.findViewById(R.id.stumpedwicket);
        this.hitWicket2View = (TextView) rootView.findViewById(R.id.hitWicket2);
        this.inningsFieldView = (TextView) rootView.findViewById(R.id.inningsField);
        this.runOutsView = (TextView) rootView.findViewById(R.id.runOuts);
        this.catchesView = (TextView) rootView.findViewById(R.id.catches);
        this.stumpingsView = (TextView) rootView.findViewById(R.id.stumpingfield);
        this.requestQueue = l.d(rootView.getContext());
        // The player is read from the shared AppConstants at the moment the view is created. It
        // has to be set before this fragment is shown, and later changes are not seen until the
        // view is created again. If it is null, string concatenation puts the text "null" into the
        // URL rather than failing.
        this.playerId = AppConstants.playerId;
        this.playerLabel = AppConstants.playerLabel;
        this.baseUrl = "https://api.cricket.com.au/players/";
        String str = this.baseUrl + "";
        // The result is the base URL, then the id, then "/stats". For example, playerId "1234"
        // gives the base URL followed by "1234/stats".
        String final_url = str + this.playerId + "/stats";
        // The listeners fill the views from the returned stats
        h_2 jsonRequest = new h_2(requestMethod, final_url, null,
                new PlayerStatsResponseListener(this), new PlayerStatsErrorListener(this));
        // The request is queued as the last step, after every view field has been assigned. The
        // view is returned without waiting for the response, so the fields keep their layout
        // defaults until a listener fills them.
        this.requestQueue.a(jsonRequest);
        return rootView;
    }
}
