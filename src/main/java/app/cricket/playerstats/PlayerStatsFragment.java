/*
 * Shows one player's statistics: when its view is created, it binds a set of TextViews from one
 * layout, copies the current player id and name from AppConstants, and sends a single GET request
 * for that player's stats through a Volley queue it owns. The fragment sets no text on any view
 * itself. Instead it passes itself to StatsResponseListener and StatsErrorListener, and exposes
 * every view, stat string and JSON section through public fields plus matching static and instance
 * accessors, so code outside the class can read and fill them. The queue and the bindings are
 * rebuilt on each onCreateView, and the queue is stopped again in onDestroyView. Reading any view,
 * id or JSON field before onCreateView gives null, and the stat strings follow the rules in their
 * own field comment.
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
 * Every field is public, so other classes can change state directly as well as through the
 * helpers. Both routes touch the same fields, so a write made one way is seen by a read made the
 * other way.
 */
public class PlayerStatsFragment extends Fragment {
    /**
     * Each of these views is null until onCreateView looks it up by id in the inflated layout.
     * findViewById returns null for an id the layout lacks, so a field can stay null even after
     * binding. onDestroyView does not clear them, so they keep pointing at the old widgets until
     * onCreateView binds the new ones.
     */
    public TextView numberOfMatches,playerName,inningsBat,ballsFaced,notOuts,runs,centuries,fifties,average,scoringRate,ducks,fours,sixes,isNotOut,
            runs2,absent,caught,caughtAndBowled,stumped,lbw,hitWicket,hitBallTwice,retiredHurt,retired,handledBall,obstructingField,timeOut,
            bowled,noBalls,wides,maidens,economyRate,averageBowl,
            fiveWickets,tenWickets,wickets,strikeRate,bestInning,bestMatch,overs,runsBowl,inningsBowl,balls,bowledWicket,
            caughtWicket,caughtAndBowledWicket,lbwWicket,stumpedWicket,hitWicket2,
            inningsField,runOuts,catches,stumpingField;

    /**
     * Created fresh in every onCreateView and stopped in onDestroyView. That stop call needs this
     * field to have been set first, so onDestroyView must not run on an instance whose
     * onCreateView never ran.
     */
    public RequestQueue requestQueue;

    /**
     * Only widesValue, numberOfMatchesValue, fiftiesValue and foursValue start as an empty
     * string. Every other stat value starts null and stays null until its setter runs, so code
     * that reads these values must expect null.
     */
    public String sixesValue,runs2Value,caughtValue,stumpedValue,bowledValue,lbwValue,hitWicketValue,handledBallValue,obstructingFieldValue,absentValue,caughtAndBowledValue,retiredValue,retiredHurtValue,hitBallTwiceValue,timeOutValue,
            inningsBowlValue,oversValue,ballsValue,maidensValue,runsBowlValue,wicketsValue,fiveWicketsValue,tenWicketsValue,bestInningValue,bestMatchValue,averageBowlValue,strikeRateValue,economyRateValue,widesValue="",noBallsValue,
            bowledWicketValue,caughtWicketValue,caughtAndBowledWicketValue,lbwWicketValue,stumpedWicketValue,hitWicket2Value,inningsFieldValue,runOutsValue,catchesValue,
            stumpingFieldValue,isNotOutValue,matchTypeIdValue,matchTypeNameValue,numberOfMatchesValue="",inningsBatValue,ballsFacedValue,notOutsValue,runsValue,centuriesValue,fiftiesValue="",averageValue,scoringRateValue,ducksValue,foursValue="";
    /**
     * Both hold null until onCreateView copies them from AppConstants. After that they keep the
     * copied values even if AppConstants changes.
     */
    public String playerId, playerFullName;
    /**
     * The JSON fields and careerStatsArray hold null until their setters run, and their getters
     * return null before then.
     */
    public JSONObject statisticsJson,battingStatsJson,bowlingStatsJson,highestScoreJson,howOutsJson,careerJson,extrasJson,wicketsStatsJson,fieldingStatsJson;
    public JSONArray careerStatsArray;
    /**
     * Set in onCreateView to a fixed prefix. The request URL is this prefix, then playerId, then
     * the literal "/stats", joined with no separator added, so the prefix must end with its own
     * slash.
     */
    public String baseUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on every view creation, including after onDestroyView, so each run rebinds the views,
     * builds a new queue and sends a new request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice. The
        // container is passed only so the layout's root can take its layout parameters.
        View view = inflater.inflate(R.layout.fragment_o_d_i, container, false);
        // All views are bound before the request is queued. Volley delivers responses on the main
        // thread, which is still busy in this method, so no response can run before every field
        // below is assigned.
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

        // These views are bound from the same layout as the batting ones above. Their order does
        // not matter, because each lookup is independent and only writes its own field.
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

        // Binding ends here and the network setup follows, so every TextView accessor returns a
        // bound view (or null for a missing id) by the time any listener runs.
        inningsField=view.findViewById(R.id.inningsField);
        runOuts=view.findViewById(R.id.runOuts);
        catches=view.findViewById(R.id.catches);
        stumpingField=view.findViewById(R.id.stumpingfield);

        // Uses the application context, not the activity, so the queue does not keep the activity
        // alive. getActivity() is non-null here because onCreateView runs only while the fragment
        // is attached. Volley.newRequestQueue starts the queue before returning it.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        // playerId and playerFullName are copied from AppConstants only once, when the view is created.
        // A later change in AppConstants does not reach this fragment or the request it has
        // already queued until onCreateView runs again.
        playerId = AppConstants.playerId;
        playerFullName = AppConstants.playerFullName;

        // The prefix is reassigned to the same constant on every view creation.
        baseUrl = "https://api.cricket.com.au/players/";

        // request the player's stats
        JsonObjectRequest request = new JsonObjectRequest(JsonObjectRequest.Method.GET, baseUrl + playerId + "/stats", null,
                new StatsResponseListener(this), new StatsErrorListener(this));

        // add returns at once. The request runs on Volley's worker threads, and the matching
        // listener is called later on the main thread, after onCreateView has returned the view.
        requestQueue.add(request);

      // The returned view is what the framework attaches, and it is the same view the TextView
      // fields were looked up from.
      return view;
    }

    /** The view's queue stops with the view; onCreateView makes a new one. */
    @Override
    public void onDestroyView() {
        // Stopping comes before super.onDestroyView, while the fragment still holds this queue.
        // The next onCreateView does not reuse this queue; it replaces the field with a new one.
        requestQueue.stop();
        super.onDestroyView();
    }

    /**
     * Like every static helper below, takes the fragment as its first argument and touches only
     * that instance's field. A null fragment throws NullPointerException.
     */
    public static TextView getPlayerName(PlayerStatsFragment  stats)
    {
        return  stats.playerName;
    }

    /**
     * Each static setter stores its argument in one field and returns that same argument, so a
     * caller can store and use a value in one expression. For example, setSixesValue(f, "12")
     * leaves f.sixesValue as "12" and returns "12". Passing null stores null.
     */
    public static String setSixesValue(PlayerStatsFragment  stats,String s)
    {
        stats.sixesValue=s;
        return  s;
    }

    /**
     * Returns null until setSixesValue or the instance setter has run for this fragment.
     */
    public static String getSixesValue(PlayerStatsFragment  stats)
    {
        return  stats.sixesValue;
    }

    /**
     * Writes the same field as the instance setRuns2Value, so either route overwrites the other.
     */
    public static String setRuns2Value(PlayerStatsFragment  stats,String s)
    {
        stats.runs2Value=s;
        return  s;
    }

    public static String getRuns2Value(PlayerStatsFragment  stats)
    {
        return  stats.runs2Value;
    }

    /**
     * Writes caughtValue, which the instance getCaughtValue reads back.
     */
    public static String setCaughtValue(PlayerStatsFragment  stats,String s)
    {
        stats.caughtValue=s;
        return  s;
    }

    /**
     * Static setters and getters from here on come in set/get pairs for one field each, behaving
     * as described at setSixesValue.
     */
    public static String setStumpedValue(PlayerStatsFragment  stats,String s)
    {
        stats.stumpedValue=s;
        return  s;
    }

    public static String getStumpedValue(PlayerStatsFragment  stats)
    {
        return  stats.stumpedValue;
    }

    public static String setBowledValue(PlayerStatsFragment  stats,String s)
    {
        stats.bowledValue=s;
        return  s;
    }

    public static String getBowledValue(PlayerStatsFragment  stats)
    {
        return  stats.bowledValue;
    }

    public static String setLbwValue(PlayerStatsFragment  stats,String s)
    {
        stats.lbwValue=s;
        return  s;
    }

    public static String getLbwValue(PlayerStatsFragment  stats)
    {
        return  stats.lbwValue;
    }

    public static String setHitWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.hitWicketValue=s;
        return  s;
    }

    public static String getHitWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.hitWicketValue;
    }

    public static String setHandledBallValue(PlayerStatsFragment  stats,String s)
    {
        stats.handledBallValue=s;
        return  s;
    }

    public static String getHandledBallValue(PlayerStatsFragment  stats)
    {
        return  stats.handledBallValue;
    }

    public static String setObstructingFieldValue(PlayerStatsFragment  stats,String s)
    {
        stats.obstructingFieldValue=s;
        return  s;
    }

    public static String getObstructingFieldValue(PlayerStatsFragment  stats)
    {
        return  stats.obstructingFieldValue;
    }

    public static String setAbsentValue(PlayerStatsFragment  stats,String s)
    {
        stats.absentValue=s;
        return  s;
    }

    public static String getAbsentValue(PlayerStatsFragment  stats)
    {
        return  stats.absentValue;
    }

    public static String setCaughtAndBowledValue(PlayerStatsFragment  stats,String s)
    {
        stats.caughtAndBowledValue=s;
        return  s;
    }

    public static String getCaughtAndBowledValue(PlayerStatsFragment  stats)
    {
        return  stats.caughtAndBowledValue;
    }

    public static String setRetiredValue(PlayerStatsFragment  stats,String s)
    {
        stats.retiredValue=s;
        return  s;
    }

    public static String getRetiredValue(PlayerStatsFragment  stats)
    {
        return  stats.retiredValue;
    }

    public static String setRetiredHurtValue(PlayerStatsFragment  stats,String s)
    {
        stats.retiredHurtValue=s;
        return  s;
    }

    public static String getRetiredHurtValue(PlayerStatsFragment  stats)
    {
        return  stats.retiredHurtValue;
    }

    public static String setHitBallTwiceValue(PlayerStatsFragment  stats,String s)
    {
        stats.hitBallTwiceValue=s;
        return  s;
    }

    public static String getHitBallTwiceValue(PlayerStatsFragment  stats)
    {
        return  stats.hitBallTwiceValue;
    }

    public static String setTimeOutValue(PlayerStatsFragment  stats,String s)
    {
        stats.timeOutValue=s;
        return  s;
    }

    public static String getTimeOutValue(PlayerStatsFragment  stats)
    {
        return  stats.timeOutValue;
    }

    /**
     * Bowling stat strings start here and follow the same store-and-return pattern. Each one is
     * null until its setter runs.
     */
    public static String setInningsBowlValue(PlayerStatsFragment  stats,String s)
    {
        stats.inningsBowlValue=s;
        return  s;
    }

    public static String getInningsBowlValue(PlayerStatsFragment  stats)
    {
        return  stats.inningsBowlValue;
    }

    public static String setOversValue(PlayerStatsFragment  stats,String s)
    {
        stats.oversValue=s;
        return  s;
    }

    public static String getOversValue(PlayerStatsFragment  stats)
    {
        return  stats.oversValue;
    }

    public static String setBallsValue(PlayerStatsFragment  stats,String s)
    {
        stats.ballsValue=s;
        return  s;
    }

    public static String getBallsValue(PlayerStatsFragment  stats)
    {
        return  stats.ballsValue;
    }

    public static String setMaidensValue(PlayerStatsFragment  stats,String s)
    {
        stats.maidensValue=s;
        return  s;
    }

    public static String getMaidensValue(PlayerStatsFragment  stats)
    {
        return  stats.maidensValue;
    }

    public static String setRunsBowlValue(PlayerStatsFragment  stats,String s)
    {
        stats.runsBowlValue=s;
        return  s;
    }

    public static String getRunsBowlValue(PlayerStatsFragment  stats)
    {
        return  stats.runsBowlValue;
    }

    public static String setWicketsValue(PlayerStatsFragment  stats,String s)
    {
        stats.wicketsValue=s;
        return  s;
    }

    public static String getWicketsValue(PlayerStatsFragment  stats)
    {
        return  stats.wicketsValue;
    }

    public static String setFiveWicketsValue(PlayerStatsFragment  stats,String s)
    {
        stats.fiveWicketsValue=s;
        return  s;
    }

    public static String getFiveWicketsValue(PlayerStatsFragment  stats)
    {
        return  stats.fiveWicketsValue;
    }

    public static String setTenWicketsValue(PlayerStatsFragment  stats,String s)
    {
        stats.tenWicketsValue=s;
        return  s;
    }

    public static String getTenWicketsValue(PlayerStatsFragment  stats)
    {
        return  stats.tenWicketsValue;
    }

    /**
     * Stores whatever string it is given as-is. No parsing or comparison is done, so the fragment
     * does not check the value.
     */
    public static String setBestInningValue(PlayerStatsFragment  stats,String s)
    {
        stats.bestInningValue=s;
        return  s;
    }

    public static String getBestInningValue(PlayerStatsFragment  stats)
    {
        return  stats.bestInningValue;
    }

    public static String setBestMatchValue(PlayerStatsFragment  stats,String s)
    {
        stats.bestMatchValue=s;
        return  s;
    }

    public static String getBestMatchValue(PlayerStatsFragment  stats)
    {
        return  stats.bestMatchValue;
    }

    public static String setAverageBowlValue(PlayerStatsFragment  stats,String s)
    {
        stats.averageBowlValue=s;
        return  s;
    }

    public static String getAverageBowlValue(PlayerStatsFragment  stats)
    {
        return  stats.averageBowlValue;
    }

    public static String setStrikeRateValue(PlayerStatsFragment  stats,String s)
    {
        stats.strikeRateValue=s;
        return  s;
    }

    public static String getStrikeRateValue(PlayerStatsFragment  stats)
    {
        return  stats.strikeRateValue;
    }

    public static String setEconomyRateValue(PlayerStatsFragment  stats,String s)
    {
        stats.economyRateValue=s;
        return  s;
    }

    public static String getEconomyRateValue(PlayerStatsFragment  stats)
    {
        return  stats.economyRateValue;
    }

    /**
     * widesValue starts as an empty string, so calling this with null changes what getWidesValue
     * returns from "" to null.
     */
    public static String setWidesValue(PlayerStatsFragment  stats,String s)
    {
        stats.widesValue=s;
        return  s;
    }

    /**
     * Returns "" rather than null if no setter has run yet for this fragment.
     */
    public static String getWidesValue(PlayerStatsFragment  stats)
    {
        return  stats.widesValue;
    }

    public static String setNoBallsValue(PlayerStatsFragment  stats,String s)
    {
        stats.noBallsValue=s;
        return  s;
    }

    public static String getNoBallsValue(PlayerStatsFragment  stats)
    {
        return  stats.noBallsValue;
    }

    /**
     * The wicket stat strings are separate fields from the batting dismissal strings above, though
     * their views are laid out in the same layout.
     */
    public static String setBowledWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.bowledWicketValue=s;
        return  s;
    }

    public static String getBowledWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.bowledWicketValue;
    }

    public static String setCaughtWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.caughtWicketValue=s;
        return  s;
    }

    public static String getCaughtWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.caughtWicketValue;
    }

    public static String setCaughtAndBowledWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.caughtAndBowledWicketValue=s;
        return  s;
    }

    public static String getCaughtAndBowledWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.caughtAndBowledWicketValue;
    }

    public static String setLbwWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.lbwWicketValue=s;
        return  s;
    }

    public static String getLbwWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.lbwWicketValue;
    }

    public static String setStumpedWicketValue(PlayerStatsFragment  stats,String s)
    {
        stats.stumpedWicketValue=s;
        return  s;
    }

    public static String getStumpedWicketValue(PlayerStatsFragment  stats)
    {
        return  stats.stumpedWicketValue;
    }

    public static String setHitWicket2Value(PlayerStatsFragment  stats,String s)
    {
        stats.hitWicket2Value=s;
        return  s;
    }

    public static String getHitWicket2Value(PlayerStatsFragment  stats)
    {
        return  stats.hitWicket2Value;
    }

    /**
     * Fielding stat strings start here and follow the same pattern as the others.
     */
    public static String setInningsFieldValue(PlayerStatsFragment  stats,String s)
    {
        stats.inningsFieldValue=s;
        return  s;
    }

    public static String getInningsFieldValue(PlayerStatsFragment  stats)
    {
        return  stats.inningsFieldValue;
    }

    public static String setRunOutsValue(PlayerStatsFragment  stats,String s)
    {
        stats.runOutsValue=s;
        return  s;
    }

    public static String getRunOutsValue(PlayerStatsFragment  stats)
    {
        return  stats.runOutsValue;
    }

    public static String setCatchesValue(PlayerStatsFragment  stats,String s)
    {
        stats.catchesValue=s;
        return  s;
    }

    public static String getCatchesValue(PlayerStatsFragment  stats)
    {
        return  stats.catchesValue;
    }

    /**
     * Stores the value as a String, not a boolean, so any text the caller passes is kept
     * unchanged.
     */
    public static String setIsNotOutValue(PlayerStatsFragment  stats,String s)
    {
        stats.isNotOutValue=s;
        return  s;
    }

    public static String getIsNotOutValue(PlayerStatsFragment  stats)
    {
        return  stats.isNotOutValue;
    }

    /**
     * The match-type id and name are plain strings held only here. The fragment never uses them
     * when building the request URL.
     */
    public static String setMatchTypeIdValue(PlayerStatsFragment  stats,String s)
    {
        stats.matchTypeIdValue=s;
        return  s;
    }

    public static String getMatchTypeIdValue(PlayerStatsFragment  stats)
    {
        return  stats.matchTypeIdValue;
    }

    /**
     * Stores the match-type name. Its static getter below is the only getter for this field in the
     * class.
     */
    public static String setMatchTypeNameValue(PlayerStatsFragment  stats,String s)
    {
        stats.matchTypeNameValue=s;
        return  s;
    }

    public static String getMatchTypeNameValue(PlayerStatsFragment  stats)
    {
        return  stats.matchTypeNameValue;
    }

    /**
     * numberOfMatchesValue starts as "", so a null passed here replaces that empty string with
     * null.
     */
    public static String setNumberOfMatchesValue(PlayerStatsFragment  stats,String s)
    {
        stats.numberOfMatchesValue=s;
        return  s;
    }

    /**
     * Returns "" until a value is set, and null only if null was set.
     */
    public static String getNumberOfMatchesValue(PlayerStatsFragment  stats)
    {
        return  stats.numberOfMatchesValue;
    }

    /**
     * Each JSON getter returns the field as it stands, which is null until its setter has run.
     */
    public static JSONObject getStatisticsJson(PlayerStatsFragment  stats)
    {
        return  stats.statisticsJson;
    }

    /**
     * Stores the reference to the caller's JSONObject, not a copy. Changes made to that object
     * after this call are therefore seen through getStatisticsJson.
     */
    public static JSONObject setStatisticsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.statisticsJson=object;
        return  object;
    }

    public static JSONObject getBattingStatsJson(PlayerStatsFragment  stats)
    {
        return  stats.battingStatsJson;
    }

    /**
     * Like the other JSON setters, overwrites the previous section outright, with no merging of
     * the old and new objects.
     */
    public static JSONObject setBattingStatsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.battingStatsJson=object;
        return  object;
    }

    public static JSONObject getBowlingStatsJson(PlayerStatsFragment  stats)
    {
        return  stats.bowlingStatsJson;
    }

    public static JSONObject setBowlingStatsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.bowlingStatsJson=object;
        return  object;
    }

    public static JSONObject getHighestScoreJson(PlayerStatsFragment  stats)
    {
        return  stats.highestScoreJson;
    }

    public static JSONObject setHighestScoreJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.highestScoreJson=object;
        return  object;
    }

    public static JSONObject getHowOutsJson(PlayerStatsFragment  stats)
    {
        return  stats.howOutsJson;
    }

    public static JSONObject setHowOutsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.howOutsJson=object;
        return  object;
    }

    /**
     * Holds one JSON section separate from careerStatsArray below. Setting one does not change the
     * other.
     */
    public static JSONObject getCareerJson(PlayerStatsFragment  stats)
    {
        return  stats.careerJson;
    }

    public static JSONObject setCareerJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.careerJson=object;
        return  object;
    }

    public static JSONObject getExtrasJson(PlayerStatsFragment  stats)
    {
        return  stats.extrasJson;
    }

    public static JSONObject setExtrasJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.extrasJson=object;
        return  object;
    }

    public static JSONObject getWicketsStatsJson(PlayerStatsFragment  stats)
    {
        return  stats.wicketsStatsJson;
    }

    public static JSONObject setWicketsStatsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.wicketsStatsJson=object;
        return  object;
    }

    public static JSONObject getFieldingStatsJson(PlayerStatsFragment  stats)
    {
        return  stats.fieldingStatsJson;
    }

    public static JSONObject setFieldingStatsJson(PlayerStatsFragment  stats,JSONObject object)
    {
        stats.fieldingStatsJson=object;
        return  object;
    }

    /**
     * Returns the name copied from AppConstants in onCreateView. Before that call it returns null.
     */
    public static String getPlayerFullName(PlayerStatsFragment  stats)
    {
        return  stats.playerFullName;
    }


    /**
     * Returns null until setCareerStatsArray or its instance form has run.
     */
    public static JSONArray getCareerStatsArray(PlayerStatsFragment  stats)
    {
        return  stats.careerStatsArray;
    }

    /**
     * Stores the caller's JSONArray by reference and returns it. Items added to that array later
     * are visible through the getter.
     */
    public static JSONArray setCareerStatsArray(PlayerStatsFragment  stats, JSONArray jsonArray)
    {
        stats.careerStatsArray=jsonArray;
        return  jsonArray;
    }

    /**
     * Stores the value and returns it, like the other setters. The fragment itself never reads
     * stumpingFieldValue.
     */
    public static String setStumpingFieldValue(PlayerStatsFragment fragment, String value) {
        fragment.stumpingFieldValue=value;
        return value;
    }

    /**
     * Returns null until a setter has run, because stumpingFieldValue has no initial value.
     */
    public static String getStumpingFieldValue(PlayerStatsFragment fragment) {
        return fragment.stumpingFieldValue;
    }

    /**
     * Each static TextView getter returns the view bound by the latest onCreateView. Before the
     * first one it returns null. After onDestroyView it returns a widget from the destroyed view
     * until the next onCreateView.
     */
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

    /**
     * Returns the view bound to the bowledwicket id, which is a different view from the one
     * getBowled returns.
     */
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

    /**
     * Bowling view getters start here and follow the same rules as the batting ones above.
     */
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

    /**
     * Fielding view getters return the views bound last in onCreateView.
     */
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

    /**
     * Returns the first view bound in onCreateView. It is null if that call has not run yet.
     */
    public static TextView getNumberOfMatches(PlayerStatsFragment fragment) {
        return fragment.numberOfMatches;
    }

    /** Instance forms of the helpers, as StatsResponseListener calls them. */
    public TextView getAbsent() { return absent; }
    /**
     * Each instance getter returns the same field as the static helper of the same name, so the
     * two routes always agree on the current view.
     */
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
    /**
     * Reads the caughtWicket view bound in onCreateView. Only this instance form returns it.
     */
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
    /**
     * Returns a String, not a view. It is null before onCreateView and afterwards holds the name
     * copied from AppConstants.
     */
    public String getPlayerFullName() { return playerFullName; }
    /**
     * Returns the view that the fragment itself never fills. Any text on it comes from code
     * outside this class.
     */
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
    /**
     * Each instance setter returns the value of the assignment expression, which is its argument.
     * For example, setSixesValue("3") stores "3" and returns "3", just as the static form does.
     */
    public String getSixesValue() { return sixesValue; }
    public String setSixesValue(String value) { return sixesValue = value; }
    public String getRuns2Value() { return runs2Value; }
    public String setRuns2Value(String value) { return runs2Value = value; }
    public String getCaughtValue() { return caughtValue; }
    public String setCaughtValue(String value) { return caughtValue = value; }
    public String getStumpedValue() { return stumpedValue; }
    public String setStumpedValue(String value) { return stumpedValue = value; }
    public String getBowledValue() { return bowledValue; }
    public String setBowledValue(String value) { return bowledValue = value; }
    public String getLbwValue() { return lbwValue; }
    public String setLbwValue(String value) { return lbwValue = value; }
    public String getHitWicketValue() { return hitWicketValue; }
    public String setHitWicketValue(String value) { return hitWicketValue = value; }
    public String getHandledBallValue() { return handledBallValue; }
    public String setHandledBallValue(String value) { return handledBallValue = value; }
    public String getObstructingFieldValue() { return obstructingFieldValue; }
    public String setObstructingFieldValue(String value) { return obstructingFieldValue = value; }
    public String getAbsentValue() { return absentValue; }
    public String setAbsentValue(String value) { return absentValue = value; }
    public String getCaughtAndBowledValue() { return caughtAndBowledValue; }
    public String setCaughtAndBowledValue(String value) { return caughtAndBowledValue = value; }
    public String getRetiredValue() { return retiredValue; }
    public String setRetiredValue(String value) { return retiredValue = value; }
    public String getRetiredHurtValue() { return retiredHurtValue; }
    public String setRetiredHurtValue(String value) { return retiredHurtValue = value; }
    public String getHitBallTwiceValue() { return hitBallTwiceValue; }
    public String setHitBallTwiceValue(String value) { return hitBallTwiceValue = value; }
    public String getTimeOutValue() { return timeOutValue; }
    public String setTimeOutValue(String value) { return timeOutValue = value; }
    public String getInningsBowlValue() { return inningsBowlValue; }
    public String setInningsBowlValue(String value) { return inningsBowlValue = value; }
    public String getOversValue() { return oversValue; }
    public String setOversValue(String value) { return oversValue = value; }
    public String getBallsValue() { return ballsValue; }
    public String setBallsValue(String value) { return ballsValue = value; }
    public String getMaidensValue() { return maidensValue; }
    public String setMaidensValue(String value) { return maidensValue = value; }
    public String getRunsBowlValue() { return runsBowlValue; }
    public String setRunsBowlValue(String value) { return runsBowlValue = value; }
    public String getWicketsValue() { return wicketsValue; }
    public String setWicketsValue(String value) { return wicketsValue = value; }
    public String getFiveWicketsValue() { return fiveWicketsValue; }
    public String setFiveWicketsValue(String value) { return fiveWicketsValue = value; }
    public String getTenWicketsValue() { return tenWicketsValue; }
    public String setTenWicketsValue(String value) { return tenWicketsValue = value; }
    public String getBestInningValue() { return bestInningValue; }
    public String setBestInningValue(String value) { return bestInningValue = value; }
    public String getBestMatchValue() { return bestMatchValue; }
    public String setBestMatchValue(String value) { return bestMatchValue = value; }
    public String getAverageBowlValue() { return averageBowlValue; }
    public String setAverageBowlValue(String value) { return averageBowlValue = value; }
    public String getStrikeRateValue() { return strikeRateValue; }
    public String setStrikeRateValue(String value) { return strikeRateValue = value; }
    public String getEconomyRateValue() { return economyRateValue; }
    public String setEconomyRateValue(String value) { return economyRateValue = value; }
    /**
     * The instance forms for wides, number of matches, fifties and fours return "" before any set,
     * while the other value getters return null.
     */
    public String getWidesValue() { return widesValue; }
    public String setWidesValue(String value) { return widesValue = value; }
    public String getNoBallsValue() { return noBallsValue; }
    public String setNoBallsValue(String value) { return noBallsValue = value; }
    public String getIsNotOutValue() { return isNotOutValue; }
    public String setIsNotOutValue(String value) { return isNotOutValue = value; }
    /**
     * Reads the same field that the static setMatchTypeIdValue writes.
     */
    public String getMatchTypeIdValue() { return matchTypeIdValue; }
    public String setMatchTypeIdValue(String value) { return matchTypeIdValue = value; }
    /**
     * Writes matchTypeNameValue, which the static getMatchTypeNameValue reads back.
     */
    public String setMatchTypeNameValue(String value) { return matchTypeNameValue = value; }
    public String getNumberOfMatchesValue() { return numberOfMatchesValue; }
    public String setNumberOfMatchesValue(String value) { return numberOfMatchesValue = value; }
    /**
     * These batting value fields have only instance accessors. No static helper reads or writes
     * them.
     */
    public String getInningsBatValue() { return inningsBatValue; }
    public String setInningsBatValue(String value) { return inningsBatValue = value; }
    public String getBallsFacedValue() { return ballsFacedValue; }
    public String setBallsFacedValue(String value) { return ballsFacedValue = value; }
    public String getNotOutsValue() { return notOutsValue; }
    public String setNotOutsValue(String value) { return notOutsValue = value; }
    public String getRunsValue() { return runsValue; }
    public String setRunsValue(String value) { return runsValue = value; }
    public String getCenturiesValue() { return centuriesValue; }
    public String setCenturiesValue(String value) { return centuriesValue = value; }
    /**
     * fiftiesValue starts as "", so this getter returns "" until setFiftiesValue runs.
     */
    public String getFiftiesValue() { return fiftiesValue; }
    public String setFiftiesValue(String value) { return fiftiesValue = value; }
    public String getAverageValue() { return averageValue; }
    public String setAverageValue(String value) { return averageValue = value; }
    public String getScoringRateValue() { return scoringRateValue; }
    public String setScoringRateValue(String value) { return scoringRateValue = value; }
    public String getDucksValue() { return ducksValue; }
    public String setDucksValue(String value) { return ducksValue = value; }
    public String getFoursValue() { return foursValue; }
    public String setFoursValue(String value) { return foursValue = value; }
    /**
     * Same field as the static careerStatsArray helpers. The array is held by reference, not
     * copied.
     */
    public JSONArray getCareerStatsArray() { return careerStatsArray; }
    public JSONArray setCareerStatsArray(JSONArray value) { return careerStatsArray = value; }
    /**
     * Each instance JSON accessor reads or replaces the same field as its static counterpart,
     * storing the caller's object by reference.
     */
    public JSONObject getStatisticsJson() { return statisticsJson; }
    public JSONObject setStatisticsJson(JSONObject value) { return statisticsJson = value; }
    public JSONObject getBattingStatsJson() { return battingStatsJson; }
    public JSONObject setBattingStatsJson(JSONObject value) { return battingStatsJson = value; }
    public JSONObject getBowlingStatsJson() { return bowlingStatsJson; }
    public JSONObject setBowlingStatsJson(JSONObject value) { return bowlingStatsJson = value; }
    public JSONObject getHighestScoreJson() { return highestScoreJson; }
    public JSONObject setHighestScoreJson(JSONObject value) { return highestScoreJson = value; }
    public JSONObject getHowOutsJson() { return howOutsJson; }
    public JSONObject setHowOutsJson(JSONObject value) { return howOutsJson = value; }
    public JSONObject getCareerJson() { return careerJson; }
    public JSONObject setCareerJson(JSONObject value) { return careerJson = value; }
    public JSONObject getExtrasJson() { return extrasJson; }
    public JSONObject setExtrasJson(JSONObject value) { return extrasJson = value; }
    public JSONObject getWicketsStatsJson() { return wicketsStatsJson; }
    public JSONObject setWicketsStatsJson(JSONObject value) { return wicketsStatsJson = value; }
    /**
     * Returns null until either setFieldingStatsJson form has run.
     */
    public JSONObject getFieldingStatsJson() { return fieldingStatsJson; }
    public JSONObject setFieldingStatsJson(JSONObject value) { return fieldingStatsJson = value; }

}
