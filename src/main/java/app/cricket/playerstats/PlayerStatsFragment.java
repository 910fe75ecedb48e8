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
 * Shows one player's statistics in a single layout. The static get and set helpers take the
 * fragment as their first argument. This lets code outside the class read the bound TextViews and
 * read or write the raw stat strings and JSON values.
 */
public class PlayerStatsFragment extends Fragment {
    /**
     * These TextView fields are null until onCreateView binds them. Nothing here clears them, so
     * after the view is destroyed they still point at the old views until the next onCreateView
     * replaces them.
     */
    public TextView numberOfMatches,playerName,inningsBat,ballsFaced,notOuts,runs,centuries,fifties,average,scoringRate,ducks,fours,sixes,isNotOut,
            runs2,absent,caught,caughtAndBowled,stumped,lbw,hitWicket,hitBallTwice,retiredHurt,retired,handledBall,obstructingField,timeOut,
            bowled,noBalls,wides,maidens,economyRate,averageBowl,
            fiveWickets,tenWickets,wickets,strikeRate,bestInning,bestMatch,overs,runsBowl,inningsBowl,balls,bowledWicket,
            caughtWicket,caughtAndBowledWicket,lbwWicket,stumpedWicket,hitWicket2,
            inningsField,runOuts,catches,stumpingField;

    /**
     * This field is replaced on every onCreateView call, and the fragment keeps no reference to
     * earlier queues.
     */
    public RequestQueue requestQueue;

    /**
     * Only statValue29, statValue44, statValue50 and statValue54 start as an empty string. Every
     * other statValue field starts null and stays null until its setter runs, so code that reads
     * these values must expect null.
     */
    public String statValue1,statValue2,statValue3,statValue4,statValue5,statValue6,statValue7,statValue8,statValue9,statValue10,statValue11,statValue12,statValue13,statValue14,statValue15,
            statValue16,statValue17,statValue18,statValue19,statValue20,statValue21,statValue22,statValue23,statValue24,statValue25,statValue26,statValue27,statValue28,statValue29="",statValue30,
            statValue31,statValue32,statValue33,statValue34,statValue35,statValue36,statValue37,statValue38,statValue39,
            statValue40,statValue41,statValue42,statValue43,statValue44="",statValue45,statValue46,statValue47,statValue48,statValue49,statValue50="",statValue51,statValue52,statValue53,statValue54="";
    public String playerId, playerKey;
    /**
     * statsJson1 to statsJson9 and statsArray hold null until their setters run, and their getters
     * return null before then.
     */
    public JSONObject statsJson1,statsJson2,statsJson3,statsJson4,statsJson5,statsJson6,statsJson7,statsJson8,statsJson9;
    public JSONArray statsArray;
    public String baseUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Here the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_o_d_i, container, false);
        // Each id must exist in the fragment_o_d_i layout. findViewById returns null for an id
        // that is not in the inflated tree, and the matching field would then stay null.
        numberOfMatches = view.findViewById(R.id.number_of_matches);
        playerName=view.findViewById(R.id.playerName);
        inningsBat=view.findViewById(R.id.innings_bat);
        ballsFaced=view.findViewById(R.id.ballsFaced);
        notOuts=view.findViewById(R.id.notOuts);
        runs=view.findViewById(R.id.runs);
        centuries=view.findViewById(R.id.centuries);
        fifties=view.findViewById(R.id.fifties);
        average=view.findViewById(R.id.average);
        scoringRate=view.findViewById(R.id.scoringRate);
        ducks=view.findViewById(R.id.ducks);
        fours=view.findViewById(R.id.fours);
        sixes=view.findViewById(R.id.sixes);
        isNotOut=view.findViewById(R.id.isNotOut);
        // runs2 is bound to its own id and has its own getter, separate from runs. In the same
        // way, hitWicket2 is separate from hitWicket.
        runs2=view.findViewById(R.id.runs2);
        absent=view.findViewById(R.id.absent);
        caught=view.findViewById(R.id.caught);
        caughtAndBowled=view.findViewById(R.id.caughtAndBowled);
        stumped=view.findViewById(R.id.stumped);
        lbw=view.findViewById(R.id.lbw);
        hitWicket=view.findViewById(R.id.hitWicket);
        hitBallTwice=view.findViewById(R.id.hitBallTwice);
        retiredHurt=view.findViewById(R.id.retiredHurt);
        retired=view.findViewById(R.id.retired);
        handledBall=view.findViewById(R.id.handledBall);
        obstructingField=view.findViewById(R.id.obstructingField);
        timeOut=view.findViewById(R.id.timeOut);

        bowled=view.findViewById(R.id.bowled);
        noBalls=view.findViewById(R.id.noBalls);
        wides=view.findViewById(R.id.wides);
        maidens=view.findViewById(R.id.maidens);
        economyRate=view.findViewById(R.id.economyRate);
        averageBowl=view.findViewById(R.id.averageBowl);
        fiveWickets=view.findViewById(R.id.fiveWickets);
        tenWickets=view.findViewById(R.id.tenWickets);
        wickets=view.findViewById(R.id.wickets);
        strikeRate=view.findViewById(R.id.strikeRate);
        bestInning=view.findViewById(R.id.bestInning);
        bestMatch=view.findViewById(R.id.bestMatch);
        overs=view.findViewById(R.id.overs);
        runsBowl=view.findViewById(R.id.runsbowl);
        inningsBowl=view.findViewById(R.id.innings_bowl);
        balls=view.findViewById(R.id.balls);
        bowledWicket=view.findViewById(R.id.bowledwicket);
        caughtWicket=view.findViewById(R.id.caughtWicket);
        caughtAndBowledWicket=view.findViewById(R.id.caughtAndBowledWicket);
        lbwWicket=view.findViewById(R.id.lbwwicket);
        stumpedWicket=view.findViewById(R.id.stumpedwicket);
        hitWicket2=view.findViewById(R.id.hitWicket2);

        inningsField=view.findViewById(R.id.inningsField);
        runOuts=view.findViewById(R.id.runOuts);
        catches=view.findViewById(R.id.catches);
        stumpingField=view.findViewById(R.id.stumpingfield);

        // Every onCreateView call makes a new queue and a new request, so the stats are fetched
        // again each time the view is recreated. The queue is given the application context, which
        // lives longer than this fragment and its host.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // playerId and playerKey are copied from AppConstants only once, when the view is created.
        // A later change in AppConstants does not reach this fragment or the request it has
        // already queued until onCreateView runs again.
        playerId = AppConstants.playerId;
        playerKey = AppConstants.playerFullName;

        // The request path is baseUrl, then playerId, then "/stats". For example, a playerId of
        // "123" gives baseUrl followed by "123/stats". Java string concatenation writes a null
        // playerId as the text "null", so AppConstants.playerId must be set before this view is
        // created.
        baseUrl = "https://api.cricket.com.au/players/";

        // request the player's stats
        JsonObjectRequest request = new JsonObjectRequest(0, baseUrl + ""+playerId+"/stats", null,
                new StatsResponseListener(this), new StatsErrorListener(this));

        // The TextView fields are all bound before this point, and both listeners were built with
        // this fragment. Any TextView the listeners reach through the getters below therefore
        // belongs to the view that is about to be returned.
        requestQueue.add(request);

      return view;
    }

    /** The view's queue stops with the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        requestQueue.stop();
        super.onDestroyView();
    }

    /**
     * Returns the bound TextView, or null if onCreateView has not run yet. The other TextView
     * getters follow the same rule.
     */
    public static TextView getPlayerName(PlayerStatsFragment  stats)
    {
        return  stats.playerName;
    }

    /**
     * Each setter stores the value and returns it unchanged, so a caller can store a value and use
     * it in the same expression.
     */
    public static String setStatValue1(PlayerStatsFragment  stats,String s)
    {
        stats.statValue1=s;
        return  s;
    }

    public static String getStatValue1(PlayerStatsFragment  stats)
    {
        return  stats.statValue1;
    }

    public static String setStatValue2(PlayerStatsFragment  stats,String s)
    {
        stats.statValue2=s;
        return  s;
    }

    public static String getStatValue2(PlayerStatsFragment  stats)
    {
        return  stats.statValue2;
    }

    public static String setStatValue3(PlayerStatsFragment  stats,String s)
    {
        stats.statValue3=s;
        return  s;
    }

    public static String setStatValue4(PlayerStatsFragment  stats,String s)
    {
        stats.statValue4=s;
        return  s;
    }

    public static String getStatValue4(PlayerStatsFragment  stats)
    {
        return  stats.statValue4;
    }

    public static String setStatValue5(PlayerStatsFragment  stats,String s)
    {
        stats.statValue5=s;
        return  s;
    }

    public static String getStatValue5(PlayerStatsFragment  stats)
    {
        return  stats.statValue5;
    }

    public static String setStatValue6(PlayerStatsFragment  stats,String s)
    {
        stats.statValue6=s;
        return  s;
    }

    public static String getStatValue6(PlayerStatsFragment  stats)
    {
        return  stats.statValue6;
    }

    public static String setStatValue7(PlayerStatsFragment  stats,String s)
    {
        stats.statValue7=s;
        return  s;
    }

    public static String getStatValue7(PlayerStatsFragment  stats)
    {
        return  stats.statValue7;
    }

    public static String setStatValue8(PlayerStatsFragment  stats,String s)
    {
        stats.statValue8=s;
        return  s;
    }

    public static String getStatValue8(PlayerStatsFragment  stats)
    {
        return  stats.statValue8;
    }

    public static String setStatValue9(PlayerStatsFragment  stats,String s)
    {
        stats.statValue9=s;
        return  s;
    }

    public static String getStatValue9(PlayerStatsFragment  stats)
    {
        return  stats.statValue9;
    }

    public static String setStatValue10(PlayerStatsFragment  stats,String s)
    {
        stats.statValue10=s;
        return  s;
    }

    public static String getStatValue10(PlayerStatsFragment  stats)
    {
        return  stats.statValue10;
    }

    public static String setStatValue11(PlayerStatsFragment  stats,String s)
    {
        stats.statValue11=s;
        return  s;
    }

    public static String getStatValue11(PlayerStatsFragment  stats)
    {
        return  stats.statValue11;
    }

    public static String setStatValue12(PlayerStatsFragment  stats,String s)
    {
        stats.statValue12=s;
        return  s;
    }

    public static String getStatValue12(PlayerStatsFragment  stats)
    {
        return  stats.statValue12;
    }

    public static String setStatValue13(PlayerStatsFragment  stats,String s)
    {
        stats.statValue13=s;
        return  s;
    }

    public static String getStatValue13(PlayerStatsFragment  stats)
    {
        return  stats.statValue13;
    }

    public static String setStatValue14(PlayerStatsFragment  stats,String s)
    {
        stats.statValue14=s;
        return  s;
    }

    public static String getStatValue14(PlayerStatsFragment  stats)
    {
        return  stats.statValue14;
    }

    public static String setStatValue15(PlayerStatsFragment  stats,String s)
    {
        stats.statValue15=s;
        return  s;
    }

    public static String getStatValue15(PlayerStatsFragment  stats)
    {
        return  stats.statValue15;
    }

    public static String setStatValue16(PlayerStatsFragment  stats,String s)
    {
        stats.statValue16=s;
        return  s;
    }

    public static String getStatValue16(PlayerStatsFragment  stats)
    {
        return  stats.statValue16;
    }

    public static String setStatValue17(PlayerStatsFragment  stats,String s)
    {
        stats.statValue17=s;
        return  s;
    }

    public static String getStatValue17(PlayerStatsFragment  stats)
    {
        return  stats.statValue17;
    }

    public static String setStatValue18(PlayerStatsFragment  stats,String s)
    {
        stats.statValue18=s;
        return  s;
    }

    public static String getStatValue18(PlayerStatsFragment  stats)
    {
        return  stats.statValue18;
    }

    public static String setStatValue19(PlayerStatsFragment  stats,String s)
    {
        stats.statValue19=s;
        return  s;
    }

    public static String getStatValue19(PlayerStatsFragment  stats)
    {
        return  stats.statValue19;
    }

    public static String setStatValue20(PlayerStatsFragment  stats,String s)
    {
        stats.statValue20=s;
        return  s;
    }

    public static String getStatValue20(PlayerStatsFragment  stats)
    {
        return  stats.statValue20;
    }

    public static String setStatValue21(PlayerStatsFragment  stats,String s)
    {
        stats.statValue21=s;
        return  s;
    }

    public static String getStatValue21(PlayerStatsFragment  stats)
    {
        return  stats.statValue21;
    }

    public static String setStatValue22(PlayerStatsFragment  stats,String s)
    {
        stats.statValue22=s;
        return  s;
    }

    public static String getStatValue22(PlayerStatsFragment  stats)
    {
        return  stats.statValue22;
    }

    public static String setStatValue23(PlayerStatsFragment  stats,String s)
    {
        stats.statValue23=s;
        return  s;
    }

    public static String getStatValue23(PlayerStatsFragment  stats)
    {
        return  stats.statValue23;
    }

    public static String setStatValue24(PlayerStatsFragment  stats,String s)
    {
        stats.statValue24=s;
        return  s;
    }

    public static String getStatValue24(PlayerStatsFragment  stats)
    {
        return  stats.statValue24;
    }

    public static String setStatValue25(PlayerStatsFragment  stats,String s)
    {
        stats.statValue25=s;
        return  s;
    }

    public static String getStatValue25(PlayerStatsFragment  stats)
    {
        return  stats.statValue25;
    }

    public static String setStatValue26(PlayerStatsFragment  stats,String s)
    {
        stats.statValue26=s;
        return  s;
    }

    public static String getStatValue26(PlayerStatsFragment  stats)
    {
        return  stats.statValue26;
    }

    public static String setStatValue27(PlayerStatsFragment  stats,String s)
    {
        stats.statValue27=s;
        return  s;
    }

    public static String getStatValue27(PlayerStatsFragment  stats)
    {
        return  stats.statValue27;
    }

    public static String setStatValue28(PlayerStatsFragment  stats,String s)
    {
        stats.statValue28=s;
        return  s;
    }

    public static String getStatValue28(PlayerStatsFragment  stats)
    {
        return  stats.statValue28;
    }

    public static String setStatValue29(PlayerStatsFragment  stats,String s)
    {
        stats.statValue29=s;
        return  s;
    }

    public static String getStatValue29(PlayerStatsFragment  stats)
    {
        return  stats.statValue29;
    }

    public static String setStatValue30(PlayerStatsFragment  stats,String s)
    {
        stats.statValue30=s;
        return  s;
    }

    public static String getStatValue30(PlayerStatsFragment  stats)
    {
        return  stats.statValue30;
    }

    public static String setStatValue31(PlayerStatsFragment  stats,String s)
    {
        stats.statValue31=s;
        return  s;
    }

    public static String getStatValue31(PlayerStatsFragment  stats)
    {
        return  stats.statValue31;
    }

    public static String setStatValue32(PlayerStatsFragment  stats,String s)
    {
        stats.statValue32=s;
        return  s;
    }

    public static String getStatValue32(PlayerStatsFragment  stats)
    {
        return  stats.statValue32;
    }

    public static String setStatValue33(PlayerStatsFragment  stats,String s)
    {
        stats.statValue33=s;
        return  s;
    }

    public static String getStatValue33(PlayerStatsFragment  stats)
    {
        return  stats.statValue33;
    }

    public static String setStatValue34(PlayerStatsFragment  stats,String s)
    {
        stats.statValue34=s;
        return  s;
    }

    public static String getStatValue34(PlayerStatsFragment  stats)
    {
        return  stats.statValue34;
    }

    public static String setStatValue35(PlayerStatsFragment  stats,String s)
    {
        stats.statValue35=s;
        return  s;
    }

    public static String getStatValue35(PlayerStatsFragment  stats)
    {
        return  stats.statValue35;
    }

    public static String setStatValue36(PlayerStatsFragment  stats,String s)
    {
        stats.statValue36=s;
        return  s;
    }

    public static String getStatValue36(PlayerStatsFragment  stats)
    {
        return  stats.statValue36;
    }

    public static String setStatValue37(PlayerStatsFragment  stats,String s)
    {
        stats.statValue37=s;
        return  s;
    }

    public static String getStatValue37(PlayerStatsFragment  stats)
    {
        return  stats.statValue37;
    }

    public static String setStatValue38(PlayerStatsFragment  stats,String s)
    {
        stats.statValue38=s;
        return  s;
    }

    public static String getStatValue38(PlayerStatsFragment  stats)
    {
        return  stats.statValue38;
    }

    public static String setStatValue39(PlayerStatsFragment  stats,String s)
    {
        stats.statValue39=s;
        return  s;
    }

    public static String getStatValue39(PlayerStatsFragment  stats)
    {
        return  stats.statValue39;
    }

    public static String setStatValue41(PlayerStatsFragment  stats,String s)
    {
        stats.statValue41=s;
        return  s;
    }

    public static String getStatValue41(PlayerStatsFragment  stats)
    {
        return  stats.statValue41;
    }

    public static String setStatValue42(PlayerStatsFragment  stats,String s)
    {
        stats.statValue42=s;
        return  s;
    }

    public static String getStatValue42(PlayerStatsFragment  stats)
    {
        return  stats.statValue42;
    }

    public static String setStatValue43(PlayerStatsFragment  stats,String s)
    {
        stats.statValue43=s;
        return  s;
    }

    public static String getStatValue43(PlayerStatsFragment  stats)
    {
        return  stats.statValue43;
    }

    public static String setStatValue44(PlayerStatsFragment  stats,String s)
    {
        stats.statValue44=s;
        return  s;
    }

    public static String getStatValue44(PlayerStatsFragment  stats)
    {
        return  stats.statValue44;
    }

    public static JSONObject getStatsJson1(PlayerStatsFragment  stats)
    {
        return  stats.statsJson1;
    }

    public static JSONObject setStatsJson1(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson1=object;
        return  object;
    }

    public static JSONObject getStatsJson2(PlayerStatsFragment  stats)
    {
        return  stats.statsJson2;
    }

    public static JSONObject setStatsJson2(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson2=object;
        return  object;
    }

    public static JSONObject getStatsJson3(PlayerStatsFragment  stats)
    {
        return  stats.statsJson3;
    }

    public static JSONObject setStatsJson3(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson3=object;
        return  object;
    }

    public static JSONObject getStatsJson4(PlayerStatsFragment  stats)
    {
        return  stats.statsJson4;
    }

    public static JSONObject setStatsJson4(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson4=object;
        return  object;
    }

    public static JSONObject getStatsJson5(PlayerStatsFragment  stats)
    {
        return  stats.statsJson5;
    }

    public static JSONObject setStatsJson5(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson5=object;
        return  object;
    }

    public static JSONObject getStatsJson6(PlayerStatsFragment  stats)
    {
        return  stats.statsJson6;
    }

    public static JSONObject setStatsJson6(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson6=object;
        return  object;
    }

    public static JSONObject getStatsJson7(PlayerStatsFragment  stats)
    {
        return  stats.statsJson7;
    }

    public static JSONObject setStatsJson7(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson7=object;
        return  object;
    }

    public static JSONObject getStatsJson8(PlayerStatsFragment  stats)
    {
        return  stats.statsJson8;
    }

    public static JSONObject setStatsJson8(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson8=object;
        return  object;
    }

    public static JSONObject getStatsJson9(PlayerStatsFragment  stats)
    {
        return  stats.statsJson9;
    }

    public static JSONObject setStatsJson9(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statsJson9=object;
        return  object;
    }

    /**
     * Returns the key copied from AppConstants in onCreateView. Before that call it returns null.
     */
    public static String getPlayerKey(PlayerStatsFragment  stats)
    {
        return  stats.playerKey;
    }


    public static JSONArray getStatsArray(PlayerStatsFragment  stats)
    {
        return  stats.statsArray;
    }

    public static JSONArray setStatsArray(PlayerStatsFragment  stats, JSONArray jsonArray)
    {
        stats.statsArray=jsonArray;
        return  jsonArray;
    }

    /**
     * Stores the value and returns it, like the other setters. The fragment itself never reads
     * statValue40.
     */
    public static String setStatValue40(PlayerStatsFragment fragment, String optString) {
        fragment.statValue40=optString;
        return optString;
    }

    public static String getStatValue40(PlayerStatsFragment fragment) {
        return fragment.statValue40;
    }

    public static TextView getInningsBat(PlayerStatsFragment fragment) {
        return fragment.inningsBat;
    }

    public static TextView getBallsFaced(PlayerStatsFragment fragment) {
        return fragment.ballsFaced;
    }

    public static TextView getNotOuts(PlayerStatsFragment fragment) {
        return fragment.notOuts;
    }

    public static TextView getRuns(PlayerStatsFragment fragment) {
        return fragment.runs;
    }

    public static TextView getCenturies(PlayerStatsFragment fragment) {
        return fragment.centuries;
    }

    public static TextView getFifties(PlayerStatsFragment fragment) {
        return fragment.fifties;
    }

    public static TextView getAverage(PlayerStatsFragment fragment) {
        return fragment.average;
    }

    public static TextView getScoringRate(PlayerStatsFragment fragment) {
        return fragment.scoringRate;
    }

    public static TextView getDucks(PlayerStatsFragment fragment) {
        return fragment.ducks;
    }

    public static TextView getFours(PlayerStatsFragment fragment) {
        return fragment.fours;
    }

    public static TextView getSixes(PlayerStatsFragment fragment) {
        return fragment.sixes;
    }

    public static TextView getBowledWicket(PlayerStatsFragment fragment) {
        return fragment.bowledWicket;
    }

    public static TextView getInningsBowl(PlayerStatsFragment fragment) {
        return fragment.inningsBowl;
    }

    public static TextView getIsNotOut(PlayerStatsFragment fragment) {
        return fragment.isNotOut;
    }

    public static TextView getRuns2(PlayerStatsFragment fragment) {
        return fragment.runs2;
    }

    public static TextView getAbsent(PlayerStatsFragment fragment) {
        return fragment.absent;
    }

    public static TextView getCaught(PlayerStatsFragment fragment) {
        return fragment.caught;
    }

    public static TextView getCaughtAndBowled(PlayerStatsFragment fragment) {
        return fragment.caughtAndBowled;
    }

    public static TextView getStumped(PlayerStatsFragment fragment) {
        return fragment.stumped;
    }

    public static TextView getLbw(PlayerStatsFragment fragment) {
        return fragment.lbw;
    }

    public static TextView getHitWicket(PlayerStatsFragment fragment) {
        return fragment.hitWicket;
    }

    public static TextView getHitBallTwice(PlayerStatsFragment fragment) {
        return fragment.hitBallTwice;
    }

    public static TextView getRetiredHurt(PlayerStatsFragment fragment) {
        return fragment.retiredHurt;
    }

    public static TextView getRetired(PlayerStatsFragment fragment) {
        return fragment.retired;
    }

    public static TextView getHandledBall(PlayerStatsFragment fragment) {
        return fragment.handledBall;
    }

    public static TextView getObstructingField(PlayerStatsFragment fragment) {
        return fragment.obstructingField;
    }

    public static TextView getTimeOut(PlayerStatsFragment fragment) {
        return fragment.timeOut;
    }

    public static TextView getBowled(PlayerStatsFragment fragment) {
        return fragment.bowled;
    }

    public static TextView getNoBalls(PlayerStatsFragment fragment) {
        return fragment.noBalls;
    }

    public static TextView getWides(PlayerStatsFragment fragment) {
        return fragment.wides;
    }

    public static TextView getMaidens(PlayerStatsFragment fragment) {
        return fragment.maidens;
    }

    public static TextView getEconomyRate(PlayerStatsFragment fragment) {
        return fragment.economyRate;
    }

    public static TextView getAverageBowl(PlayerStatsFragment fragment) {
        return fragment.averageBowl;
    }

    public static TextView getFiveWickets(PlayerStatsFragment fragment) {
        return fragment.fiveWickets;
    }

    public static TextView getTenWickets(PlayerStatsFragment fragment) {
        return fragment.tenWickets;
    }

    public static TextView getWickets(PlayerStatsFragment fragment) {
        return fragment.wickets;
    }

    public static TextView getStrikeRate(PlayerStatsFragment fragment) {
        return fragment.strikeRate;
    }

    public static TextView getBestInning(PlayerStatsFragment fragment) {
        return fragment.bestInning;
    }

    public static TextView getBestMatch(PlayerStatsFragment fragment) {
        return fragment.bestMatch;
    }

    public static TextView getOvers(PlayerStatsFragment fragment) {
        return fragment.overs;
    }

    public static TextView getRunsBowl(PlayerStatsFragment fragment) {
        return fragment.runsBowl;
    }

    public static TextView getBalls(PlayerStatsFragment fragment) {
        return fragment.balls;
    }

    public static TextView getCaughtAndBowledWicket(PlayerStatsFragment fragment) {
        return fragment.caughtAndBowledWicket;
    }

    public static TextView getLbwWicket(PlayerStatsFragment fragment) {
        return fragment.lbwWicket;
    }

    public static TextView getStumpedWicket(PlayerStatsFragment fragment) {
        return fragment.stumpedWicket;
    }

    public static TextView getHitWicket2(PlayerStatsFragment fragment) {
        return fragment.hitWicket2;
    }

    public static TextView getInningsField(PlayerStatsFragment fragment) {
        return fragment.inningsField;
    }

    public static TextView getRunOuts(PlayerStatsFragment fragment) {
        return fragment.runOuts;
    }

    public static TextView getCatches(PlayerStatsFragment fragment) {
        return fragment.catches;
    }

    public static TextView getStumpingField(PlayerStatsFragment fragment) {
        return fragment.stumpingField;
    }

    public static TextView getNumberOfMatches(PlayerStatsFragment fragment) {
        return fragment.numberOfMatches;
    }

    /** Instance forms of the helpers, as StatsResponseListener calls them. */
    public TextView getAbsent() { return absent; }
    public TextView getAverage() { return average; }
    public TextView getAverageBowl() { return averageBowl; }
    public TextView getBalls() { return balls; }
    public TextView getBallsFaced() { return ballsFaced; }
    public TextView getBestInning() { return bestInning; }
    public TextView getBestMatch() { return bestMatch; }
    public TextView getBowled() { return bowled; }
    public TextView getBowledWicket() { return bowledWicket; }
    public TextView getCatches() { return catches; }
    public TextView getCaught() { return caught; }
    public TextView getCaughtAndBowled() { return caughtAndBowled; }
    public TextView getCaughtAndBowledWicket() { return caughtAndBowledWicket; }
    public TextView getCaughtWicket() { return caughtWicket; }
    public TextView getCenturies() { return centuries; }
    public TextView getDucks() { return ducks; }
    public TextView getEconomyRate() { return economyRate; }
    public TextView getFifties() { return fifties; }
    public TextView getFiveWickets() { return fiveWickets; }
    public TextView getFours() { return fours; }
    public TextView getHandledBall() { return handledBall; }
    public TextView getHitBallTwice() { return hitBallTwice; }
    public TextView getHitWicket() { return hitWicket; }
    public TextView getHitWicket2() { return hitWicket2; }
    public TextView getInningsBat() { return inningsBat; }
    public TextView getInningsBowl() { return inningsBowl; }
    public TextView getInningsField() { return inningsField; }
    public TextView getIsNotOut() { return isNotOut; }
    public TextView getLbw() { return lbw; }
    public TextView getLbwWicket() { return lbwWicket; }
    public TextView getMaidens() { return maidens; }
    public TextView getNoBalls() { return noBalls; }
    public TextView getNotOuts() { return notOuts; }
    public TextView getNumberOfMatches() { return numberOfMatches; }
    public TextView getObstructingField() { return obstructingField; }
    public TextView getOvers() { return overs; }
    public String getPlayerKey() { return playerKey; }
    public TextView getPlayerName() { return playerName; }
    public TextView getRetired() { return retired; }
    public TextView getRetiredHurt() { return retiredHurt; }
    public TextView getRunOuts() { return runOuts; }
    public TextView getRuns() { return runs; }
    public TextView getRuns2() { return runs2; }
    public TextView getRunsBowl() { return runsBowl; }
    public TextView getScoringRate() { return scoringRate; }
    public TextView getSixes() { return sixes; }
    public TextView getStrikeRate() { return strikeRate; }
    public TextView getStumped() { return stumped; }
    public TextView getStumpedWicket() { return stumpedWicket; }
    public TextView getStumpingField() { return stumpingField; }
    public TextView getTenWickets() { return tenWickets; }
    public TextView getTimeOut() { return timeOut; }
    public TextView getWickets() { return wickets; }
    public TextView getWides() { return wides; }
    public String getStatValue1() { return statValue1; }
    public String setStatValue1(String value) { return statValue1 = value; }
    public String getStatValue2() { return statValue2; }
    public String setStatValue2(String value) { return statValue2 = value; }
    public String getStatValue3() { return statValue3; }
    public String setStatValue3(String value) { return statValue3 = value; }
    public String getStatValue4() { return statValue4; }
    public String setStatValue4(String value) { return statValue4 = value; }
    public String getStatValue5() { return statValue5; }
    public String setStatValue5(String value) { return statValue5 = value; }
    public String getStatValue6() { return statValue6; }
    public String setStatValue6(String value) { return statValue6 = value; }
    public String getStatValue7() { return statValue7; }
    public String setStatValue7(String value) { return statValue7 = value; }
    public String getStatValue8() { return statValue8; }
    public String setStatValue8(String value) { return statValue8 = value; }
    public String getStatValue9() { return statValue9; }
    public String setStatValue9(String value) { return statValue9 = value; }
    public String getStatValue10() { return statValue10; }
    public String setStatValue10(String value) { return statValue10 = value; }
    public String getStatValue11() { return statValue11; }
    public String setStatValue11(String value) { return statValue11 = value; }
    public String getStatValue12() { return statValue12; }
    public String setStatValue12(String value) { return statValue12 = value; }
    public String getStatValue13() { return statValue13; }
    public String setStatValue13(String value) { return statValue13 = value; }
    public String getStatValue14() { return statValue14; }
    public String setStatValue14(String value) { return statValue14 = value; }
    public String getStatValue15() { return statValue15; }
    public String setStatValue15(String value) { return statValue15 = value; }
    public String getStatValue16() { return statValue16; }
    public String setStatValue16(String value) { return statValue16 = value; }
    public String getStatValue17() { return statValue17; }
    public String setStatValue17(String value) { return statValue17 = value; }
    public String getStatValue18() { return statValue18; }
    public String setStatValue18(String value) { return statValue18 = value; }
    public String getStatValue19() { return statValue19; }
    public String setStatValue19(String value) { return statValue19 = value; }
    public String getStatValue20() { return statValue20; }
    public String setStatValue20(String value) { return statValue20 = value; }
    public String getStatValue21() { return statValue21; }
    public String setStatValue21(String value) { return statValue21 = value; }
    public String getStatValue22() { return statValue22; }
    public String setStatValue22(String value) { return statValue22 = value; }
    public String getStatValue23() { return statValue23; }
    public String setStatValue23(String value) { return statValue23 = value; }
    public String getStatValue24() { return statValue24; }
    public String setStatValue24(String value) { return statValue24 = value; }
    public String getStatValue25() { return statValue25; }
    public String setStatValue25(String value) { return statValue25 = value; }
    public String getStatValue26() { return statValue26; }
    public String setStatValue26(String value) { return statValue26 = value; }
    public String getStatValue27() { return statValue27; }
    public String setStatValue27(String value) { return statValue27 = value; }
    public String getStatValue28() { return statValue28; }
    public String setStatValue28(String value) { return statValue28 = value; }
    public String getStatValue29() { return statValue29; }
    public String setStatValue29(String value) { return statValue29 = value; }
    public String getStatValue30() { return statValue30; }
    public String setStatValue30(String value) { return statValue30 = value; }
    public String getStatValue41() { return statValue41; }
    public String setStatValue41(String value) { return statValue41 = value; }
    public String getStatValue42() { return statValue42; }
    public String setStatValue42(String value) { return statValue42 = value; }
    public String setStatValue43(String value) { return statValue43 = value; }
    public String getStatValue44() { return statValue44; }
    public String setStatValue44(String value) { return statValue44 = value; }
    public String getStatValue45() { return statValue45; }
    public String setStatValue45(String value) { return statValue45 = value; }
    public String getStatValue46() { return statValue46; }
    public String setStatValue46(String value) { return statValue46 = value; }
    public String getStatValue47() { return statValue47; }
    public String setStatValue47(String value) { return statValue47 = value; }
    public String getStatValue48() { return statValue48; }
    public String setStatValue48(String value) { return statValue48 = value; }
    public String getStatValue49() { return statValue49; }
    public String setStatValue49(String value) { return statValue49 = value; }
    public String getStatValue50() { return statValue50; }
    public String setStatValue50(String value) { return statValue50 = value; }
    public String getStatValue51() { return statValue51; }
    public String setStatValue51(String value) { return statValue51 = value; }
    public String getStatValue52() { return statValue52; }
    public String setStatValue52(String value) { return statValue52 = value; }
    public String getStatValue53() { return statValue53; }
    public String setStatValue53(String value) { return statValue53 = value; }
    public String getStatValue54() { return statValue54; }
    public String setStatValue54(String value) { return statValue54 = value; }
    public JSONArray getStatsArray() { return statsArray; }
    public JSONArray setStatsArray(JSONArray value) { return statsArray = value; }
    public JSONObject getStatsJson1() { return statsJson1; }
    public JSONObject setStatsJson1(JSONObject value) { return statsJson1 = value; }
    public JSONObject getStatsJson2() { return statsJson2; }
    public JSONObject setStatsJson2(JSONObject value) { return statsJson2 = value; }
    public JSONObject getStatsJson3() { return statsJson3; }
    public JSONObject setStatsJson3(JSONObject value) { return statsJson3 = value; }
    public JSONObject getStatsJson4() { return statsJson4; }
    public JSONObject setStatsJson4(JSONObject value) { return statsJson4 = value; }
    public JSONObject getStatsJson5() { return statsJson5; }
    public JSONObject setStatsJson5(JSONObject value) { return statsJson5 = value; }
    public JSONObject getStatsJson6() { return statsJson6; }
    public JSONObject setStatsJson6(JSONObject value) { return statsJson6 = value; }
    public JSONObject getStatsJson7() { return statsJson7; }
    public JSONObject setStatsJson7(JSONObject value) { return statsJson7 = value; }
    public JSONObject getStatsJson8() { return statsJson8; }
    public JSONObject setStatsJson8(JSONObject value) { return statsJson8 = value; }
    public JSONObject getStatsJson9() { return statsJson9; }
    public JSONObject setStatsJson9(JSONObject value) { return statsJson9 = value; }

}
