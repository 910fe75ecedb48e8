/*
 * Lists the matches of the series that the hosting ActivitySeriesDetail holds. onCreateView copies
 * the series id, name, status and image URL from that activity, shows a progress dialog, prepares
 * the recycler and an empty matchItems list, then queues a Volley GET whose path ends in
 * AppConstants.matchPath. MatchListHandler parses the reply through this fragment's public fields
 * and binds a MatchAdapter, while MatchListErrorHandler logs the error and closes the dialog.
 */
package app.series.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.SeriesNew.ActivitySeriesDetail;

import app.match.model.MatchItem;
import app.series.adapter.MatchAdapter;

import com.obmetra.livecricket.common.AppConstants;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchListFragment extends Fragment {


    /**
     * JSON pieces that the handler stores for the match it is reading.
     */
    public JSONObject matchList, match, venue, homeTeam, awayTeam, scores;

    public RecyclerView matchRecycler;

    /**
     * Made anew in each onCreateView and filled by MatchListHandler, one MatchItem per entry in
     * the matches array.
     */
    public List<MatchItem> matchItems;

    public MatchAdapter matchAdapter;

    /**
     * Only status has an initializer, so every other String field starts as null.
     */
    public String matchId, seriesId, seriesName, shieldImageUrl, matchName,
            venueName, homeTeamName, homeTeamId, homeTeamLogo, homeShortName,
            awayTeamName, awayTeamId, awayTeamLogo, awayShortName, matchSummary,
            homeScore, homeOvers, awayScore, awayOvers, status = "";

    /**
     * A new queue is made on each onCreateView.
     */
    public RequestQueue requestQueue;
    public JSONArray matchesArray;
    public AlertDialog progressDialog;

    public MatchListFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fixture, container, false);

        // The value from getActivity() must be an ActivitySeriesDetail, or the cast throws
        // ClassCastException.
        seriesId = ((ActivitySeriesDetail) getActivity()).seriesId;
        // seriesId, seriesName and, below, shieldImageUrl are copied once here, and the handler
        // passes these same values into every MatchItem.
        seriesName = ((ActivitySeriesDetail) getActivity()).seriesName;
        // This series-level status is a starting value only; the handler replaces it with each
        // match's own status when the match has one.
        status = ((ActivitySeriesDetail) getActivity()).status;

        progressDialog = new SpotsDialog(rootView.getContext(), R.style.Custom);
        progressDialog.show();

        matchRecycler = rootView.findViewById(R.id.fixture_recycler);
        matchRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        matchRecycler.setHasFixedSize(true);

        matchItems = new ArrayList<>();

        requestQueue = Volley.newRequestQueue(rootView.getContext());
        // The activity's imageUrl becomes the shield shown on every match item.
        shieldImageUrl = ((ActivitySeriesDetail) getActivity()).imageUrl;
        // The request is queued only after the recycler, list and dialog exist, because the
        // handlers use all three.
        JsonObjectRequest matchListRequest = new JsonObjectRequest(
                Request.Method.GET,
                "http://origin-apinew.cricket.com.au/matches/" + AppConstants.matchPath,
                null,
                new MatchListHandler(this),
                new MatchListErrorHandler(this));
        requestQueue.add(matchListRequest);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
