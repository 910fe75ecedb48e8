/*
 * Shows one format's team rankings. onCreateView binds the header views and RecyclerView, opens a
 * loading dialog, then queues one GET whose response or error listener writes this fragment's
 * public fields directly, so every field they touch is assigned before the request is added.
 * onDestroyView cancels and stops the queue.
 */
package app.ranking.team;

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

import com.obmetra.livecricket.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.common.AppConstants;

import dmax.dialog.SpotsDialog;

import app.ranking.adapter.TeamRankingAdapter;
import app.ranking.adapter.TeamRankingItem;

import java.util.ArrayList;
import java.util.List;

public class T20TeamRankingFragment extends Fragment
{
    public RecyclerView recyclerView;
    public TextView teamNameView,teamPointsView,teamMatchesView,teamRatingView;
    public ImageView teamImageView;
    /**
     * These are scratch fields overwritten by the response listener for each array element; after
     * a response they hold the last element's values, and teamName may carry %20 in place of
     * spaces.
     */
    public String rankText, matchesText,teamName, pointsText,ratingText;
    public RequestQueue requestQueue;
    public AlertDialog loadingDialog;
    /**
     * The list is recreated on each onCreateView, so a rebuilt view starts with no rows instead of
     * appending to the previous ones.
     */
    public List<TeamRankingItem> teamList;
    public TeamRankingAdapter rankingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
    {
        View view=inflater.inflate(R.layout.fragment_team_ranking, group, false);
        requestQueue= Volley.newRequestQueue(view.getContext());

        recyclerView=view.findViewById(R.id.teamRankingRecyler);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setHasFixedSize(true);

        teamMatchesView =view.findViewById(R.id.teamMatches);
        teamPointsView  =view.findViewById(R.id.teamPoints);
        teamNameView    =view.findViewById(R.id.teamNameRanking);
        teamRatingView  =view.findViewById(R.id.teamRating);

        teamImageView   =view.findViewById(R.id.teamImage);
        teamList=new ArrayList<>();

        loadingDialog=new SpotsDialog(view.getContext(), R.style.Custom);
        // The dialog stays open until a listener or onDestroyView dismisses it.
        loadingDialog.show();

        // gender and top are read from AppConstants when the view is created, so later changes
        // apply only after a rebuild; mode=t20i fixes the format.
        String url= "https://rankings.example/cricketranking/teamrankings?gender="+ AppConstants.gender +"&top="+ AppConstants.top +"&mode=t20i";

        JsonArrayRequest listRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, url, null,
                new T20RankingResponseListener(this),
                new T20RankingErrorListener(this));

        requestQueue.add(listRequest);

        return view;
    }

    /** The view's request, queue and dialog go with it; onCreateView makes new ones. */
    @Override
    public void onDestroyView()
    {
        // Cancelling every queued request keeps Volley from delivering a response or error to
        // listeners that would touch this destroyed view.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }
}
