/*
 * Shows the completed series as a list. onCreateView inflates the layout, shows a progress dialog,
 * sets up the RecyclerView and an empty seriesItems list, then queues one Volley GET for the
 * series feed. CompletedSeriesHandler fills seriesItems from the reply and binds an adapter, while
 * CompletedSeriesErrorHandler only closes the dialog. The handlers write straight into this
 * fragment's public fields, so the list, recycler and dialog must exist before
 * fetchCompletedSeries runs.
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

import app.match.model.SeriesItem;
import app.series.adapter.SeriesAdapter;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompletedSeriesFragment extends Fragment {


    public RecyclerView seriesRecycler;

    /**
     * Made anew in each onCreateView; the handler appends to it and then hands this same list to
     * the adapter.
     */
    public List<SeriesItem> seriesItems;

    public SeriesAdapter seriesAdapter;

    /**
     * Shown in onCreateView and dismissed by whichever handler answers.
     */
    public AlertDialog progressDialog;

    /**
     * Scratch values that the handler overwrites for each completed entry before it builds a
     * SeriesItem; afterwards they hold the last completed entry read.
     */
    public String seriesId, seriesName, statisticsProvider, shieldImageUrl, seriesStatus, startDateTime, endDateTime, seriesUrl, drinksNotificationEnabled;
    /**
     * A new queue is made each time the view is created.
     */
    public RequestQueue requestQueue;
    /**
     * Raw JSON pieces that the handler stores while it walks the response.
     */
    public JSONObject seriesList;
    public JSONArray seriesArray;
    public JSONObject series;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_completed, container, false);

        progressDialog = new SpotsDialog(rootView.getContext(), R.style.Custom);
        progressDialog.show();

        seriesRecycler = rootView.findViewById(R.id.recyclerComplete);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        // Tells the RecyclerView that its own size does not change with the adapter's contents.
        seriesRecycler.setHasFixedSize(true);

        seriesItems = new ArrayList<>();

        requestQueue = Volley.newRequestQueue(rootView.getContext());
        // Called last, so that the list, recycler and dialog the handlers use are already set.
        fetchCompletedSeries();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void fetchCompletedSeries(){
        // The in-progress fragment reads the same endpoint; this one's handler keeps only the
        // entries whose status is COMPLETED.
        JsonObjectRequest seriesRequest = new JsonObjectRequest(Request.Method.GET, "http://origin-apinew.cricket.com.au/series", null, new CompletedSeriesHandler(this), new CompletedSeriesErrorHandler(this));
        requestQueue.add(seriesRequest);
    }
}
