/*
 * Shows a player ranking for one match format. onCreateView inflates the screen, makes a Volley
 * queue, sets up the RecyclerView and header views, shows a loading dialog and queues one GET for
 * a JSON array. The query is built from AppConstants gender, top and playerType.
 * TestResponseListener and TestErrorListener hold this fragment and write straight into its public
 * fields, which is the only state they share with it. Those fields are set before the request is
 * added. onDestroyView cancels the queue's requests, stops the queue and closes the dialog.
 */
package app.ranking.fetch;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.common.AppConstants;
import app.ranking.adapter.PlayerRankingAdapter;
import app.ranking.adapter.PlayerRankingItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.R;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class TestRankingFragment extends Fragment {

    public RecyclerView rankingList;
    public TextView teamNameView;
    public TextView playerNameView;
    public TextView ratingView;
    public ImageView playerImageView;

    /**
     * Shown before queuing; dismissed by the listener that runs and again in onDestroyView.
     */
    public AlertDialog loadingDialog;

    public RequestQueue requestQueue;


    public List<PlayerRankingItem> rankingItems;
    public PlayerRankingAdapter rankingAdapter;

    /**
     * Per-element scratch values written by the response listener; after the loop they belong to
     * the last element.
     */
    public String name;
    public String rank;
    public String playerId;
    public String team;
    public String rating;

    /**
     * Response listener's row number: becomes 1 at an element with rank "1", grows by one per
     * element, and keeps its value across onCreateView calls.
     */
    public int rankCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate View
        View view = inflater.inflate(R.layout.fragment_player_ranking, container, false);

        //Create instance of Request queue
        requestQueue = Volley.newRequestQueue(view.getContext());



        //Setup Recyler View
        rankingList = view.findViewById(R.id.PlayerRankingRecyler);
        //Setting the Recyclerview to LinearLayout
        rankingList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        //Settung the Size to Fix
        rankingList.setHasFixedSize(true);

        playerNameView = view.findViewById(R.id.playerNameRanking);
        teamNameView = view.findViewById(R.id.teamName);
        ratingView = view.findViewById(R.id.PlayerRating);
        playerImageView = view.findViewById(R.id.playerImage);

        // Fresh for each created view; rows are appended by the response listener, which rebuilds
        // the adapter around it.
        rankingItems = new ArrayList<>();


        loadingDialog = new SpotsDialog(view.getContext(), R.style.Custom);
        loadingDialog.show();

        //Preparing The URL
        String url = "https://rankings-server.example/cricketranking/playerrankings?gender="+AppConstants.gender+"&top="+AppConstants.top+"&mode=test&val=" + AppConstants.playerType;

        //Requesting data fro API;

        JsonArrayRequest rankingRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, url,null, new TestResponseListener(this), new TestErrorListener(this));

        //Adding Request to Queue
        requestQueue.add(rankingRequest);

        return view;


    }

    /** The view's request, queue and dialog go with it; onCreateView makes new ones. */
    @Override
    public void onDestroyView() {
        // Cancelling first keeps Volley from delivering into listeners that would update views of
        // this destroyed layout.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        loadingDialog.dismiss();
        super.onDestroyView();
    }
}
