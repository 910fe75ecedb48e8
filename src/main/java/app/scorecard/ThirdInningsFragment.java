/*
 * Shows the third innings of a match's scorecard as batting and bowling lists, using the same
 * layout and view ids as the other innings screens. Creating the view shows a loading dialog,
 * attaches adapters built from this fragment, and queues one GET for the whole match scorecard.
 * ThirdInningsResponseListener fills battingEntries and bowlingEntries from innings 3 and
 * refreshes the adapters, or ThirdInningsErrorListener reports the failure. The public fields are
 * the state the fragment shares with those listeners. onAttach supplies the host for error toasts,
 * and onCreate creates currentEntry, whose baseUrl onCreateView needs.
 */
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
import app.live.match.adapter.ThirdInningsBattingAdapter;
import app.live.match.adapter.ThirdInningsBowlingAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.obmetra.livecricket.LiveLine_New.ApplicationControl;
import com.obmetra.livecricket.LiveMain.Allscorecard;
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class ThirdInningsFragment extends Fragment {

    /**
     * Rows that the response listener appends to before it notifies the adapters.
     */
    public ArrayList<PlayerScore> battingEntries = new ArrayList<>();
    public ArrayList<PlayerScore> bowlingEntries = new ArrayList<>();

    /**
     * Overwritten for each row while parsing. currentEntry also begins as the PlayerScore whose
     * baseUrl starts the request URL.
     */
    public JSONObject currentBatsmanJson;
    public PlayerScore currentEntry;

    public ListView battingList;
    public ListView bowlingList;
    public TextView teamDescription;
    public LinearLayout battingTabLayout;
    public LinearLayout bowlingTabLayout;

    public android.app.AlertDialog loadingDialog;

    public ThirdInningsBattingAdapter battingAdapter;
    public ThirdInningsBowlingAdapter bowlingAdapter;

    public Allscorecard scorecardHost;
    /** The request this view sent, cancelled when the view goes. */
    public StringRequest scorecardRequest;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host has to be an Allscorecard; any other activity makes this cast throw
        // ClassCastException.
        scorecardHost = (Allscorecard) activity;

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bat_bowl_ining_1, container, false);

        // Shown at once. Whichever listener runs, or onDestroyView, closes it.
        loadingDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        loadingDialog.show();

        battingList = view.findViewById(R.id.list);
        bowlingList = view.findViewById(R.id.list_bowlings);
        teamDescription = view.findViewById(R.id.Batteam_description);
        battingTabLayout = view.findViewById(R.id.tabllayout);
        bowlingTabLayout = view.findViewById(R.id.tabllayout_bowl);

        battingAdapter = new ThirdInningsBattingAdapter(this);
        bowlingAdapter = new ThirdInningsBowlingAdapter(this);

        battingList.setAdapter(battingAdapter);
        bowlingList.setAdapter(bowlingAdapter);
        // The baseUrl of the PlayerScore created in onCreate, followed by the static match id, so
        // Allscorecard.matchId must be set before this runs.
        String url = currentEntry.baseUrl+ Allscorecard.matchId;

        // fetch the match scorecard; the listeners fill the lists for this innings
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new ThirdInningsResponseListener(this), new ThirdInningsErrorListener(this));
        // Queued with the tag string_req. Keeping it in scorecardRequest lets onDestroyView cancel
        // it.
        ApplicationControl.getInstance().addToRequestQueue(strReq, "string_req");
        scorecardRequest = strReq;
        return view;
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // A reply that comes after the user has left is dropped, so its dialog is closed here.
        scorecardRequest.cancel();
        loadingDialog.dismiss();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentEntry = new PlayerScore();
    }


}
