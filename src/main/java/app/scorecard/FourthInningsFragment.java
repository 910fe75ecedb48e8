package app.scorecard;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.live.PlayerScore;
import app.live.match.adapter.FourthInningsBowlingAdapter;
import app.live.match.adapter.FourthInningsBattingAdapter;

import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.LiveMain.Allscorecard;
import com.obmetra.livecricket.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows one innings' batting and bowling cards. The request is sent when the view is created, and
 * FourthInningsResponseListener and FourthInningsErrorListener fill in the results.
 */
public class FourthInningsFragment extends Fragment{

    public ArrayList<PlayerScore> batsmanCards = new ArrayList<>();
    public ArrayList<PlayerScore> bowlerCards = new ArrayList<>();
    public TextView battingTeamText;

    public PlayerScore currentPlayer;
    public ListView batsmanList, bowlerList;
    public FourthInningsBattingAdapter batAdapter;
    public FourthInningsBowlingAdapter bowlAdapter;
    public LinearLayout battingTabLayout,bowlingTabLayout;
    public JSONObject currentJson;
    public Allscorecard allScorecard;
    /** The request this view sent, cancelled when the view goes. */
    public StringRequest scorecardRequest;
    public AlertDialog progressDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        allScorecard = (Allscorecard) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView reads baseUrl from this object to build the request URL, so it must exist
        // before onCreateView runs.
        currentPlayer = new PlayerScore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.bat_bowl_ining_1, container, false);
        progressDialog = new SpotsDialog(rootView.getContext(), R.style.Custom);
        // Shown before the request is queued. Both the success and error listeners dismiss it.
        progressDialog.show();

        batsmanList = rootView.findViewById(R.id.list);
        bowlerList = rootView.findViewById(R.id.list_bowlings);
        battingTeamText = rootView.findViewById(R.id.Batteam_description);
        battingTabLayout = rootView.findViewById(R.id.tabllayout);
        bowlingTabLayout = rootView.findViewById(R.id.tabllayout_bowl);
        batAdapter = new FourthInningsBattingAdapter(this);
        bowlAdapter = new FourthInningsBowlingAdapter(this);
        batsmanList.setAdapter(batAdapter);
        bowlerList.setAdapter(bowlAdapter);


        // The match id is appended directly, so baseUrl must already end with whatever
        // separator the id needs.
        String matchFromUrl = currentPlayer.baseUrl + Allscorecard.matchId;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, matchFromUrl, new FourthInningsResponseListener(this), new FourthInningsErrorListener(this));
        // onCreateView returns without waiting. The lists stay empty until the listener fills them
        // and refreshes the adapters.
        ApplicationControl.getInstance().addToRequestQueue(stringRequest, "string_req");
        scorecardRequest = stringRequest;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply that comes after the user has left is dropped, so its dialog is closed here.
        scorecardRequest.cancel();
        progressDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
