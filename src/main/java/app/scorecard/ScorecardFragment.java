package app.scorecard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.live.PlayerScore;
import app.live.match.adapter.LayoutBowlingListAdapter;
import app.live.match.adapter.TeamBattingListAdapter;

import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.LiveMain.Allscorecard;
import com.obmetra.livecricket.R;

import d.b.b.w.k_2;
import g.a.j_2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows one innings' batting and bowling cards. The request is sent when the view is created, and
 * ScorecardListener and ScorecardErrorListener fill in the results.
 */
public class ScorecardFragment extends Fragment{

    public ArrayList<PlayerScore> batsmanCards = new ArrayList<>();
    public ArrayList<PlayerScore> bowlerCards = new ArrayList<>();
    public TextView battingTeamText;

    public PlayerScore currentPlayer;
    public ListView batsmanList, bowlerList;
    public TeamBattingListAdapter batAdapter;
    public LayoutBowlingListAdapter bowlAdapter;
    public LinearLayout battingTabLayout,bowlingTabLayout;
    public JSONObject currentJson;
    public Allscorecard allScorecard;
    public AlertDialog progressDialog;

    @Override
    public void E(Activity activity) {
        F = true;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        // L reads scorecardUrl from this object to build the request URL, so it must exist before
        // L runs.
        currentPlayer = new PlayerScore();
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.bat_bowl_ining_1, container, false);
        Context context = rootView.getContext();
        progressDialog = new j_2(context, null, R.style.Custom, true, null, null);
        // Shown before the request is queued. Both the success and error listeners dismiss it.
        progressDialog.show();

        batsmanList = rootView.findViewById(R.id.list);
        bowlerList = rootView.findViewById(R.id.list_bowlings);
        battingTeamText = rootView.findViewById(R.id.Batteam_description);
        battingTabLayout = rootView.findViewById(R.id.tabllayout);
        bowlingTabLayout = rootView.findViewById(R.id.tabllayout_bowl);
        batAdapter = new TeamBattingListAdapter(this);
        bowlAdapter = new LayoutBowlingListAdapter(this);
        batsmanList.setAdapter(batAdapter);
        bowlerList.setAdapter(bowlAdapter);


        // The match id is appended directly, so scorecardUrl must already end with whatever
        // separator the id needs.
        String matchFromUrl = currentPlayer.scorecardUrl + Allscorecard.matchId;

        // 0 is a GET request
        k_2 stringRequest = new k_2(0, matchFromUrl, new ScorecardListener(this), new ScorecardErrorListener(this));
        // L returns without waiting. The lists stay empty until the listener fills them and
        // refreshes the adapters.
        ApplicationControl.getInstance().addToRequestQueue(stringRequest, "string_req");
        return rootView;
    }

    @Override
    public void O() {
        F = true;
    }

}
