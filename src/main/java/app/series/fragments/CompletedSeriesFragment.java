package app.series.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.R;

import app.match.model.SeriesItem;
import app.series.adapter.SeriesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists completed series from the series endpoint. CompletedSeriesHandler parses the response and
 * writes into the public fields below.
 */
public class CompletedSeriesFragment extends Fragment {


    public RecyclerView seriesRecycler;

    public List<SeriesItem> seriesItems;

    public SeriesAdapter seriesAdapter;

    public AlertDialog progressDialog;

    /**
     * Scratch fields that the handler overwrites for each series entry before it builds the
     * SeriesItem.
     */
    public String seriesId, seriesName, statisticsProvider, shieldImageUrl, seriesStatus, startDateTime, endDateTime, seriesUrl, drinksNotificationEnabled;
    public d.b.b.p requestQueue;
    public JSONObject seriesList;
    public JSONArray seriesArray;
    public JSONObject series;


    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_completed, container, false);

        Context dialogContext = rootView.getContext();
        progressDialog = new g.a.j_2(dialogContext, null, R.style.Custom, true, null, null);
        // Shown before the request is queued, so the handler always has an open dialog to dismiss.
        progressDialog.show();

        seriesRecycler = (RecyclerView) rootView.findViewById(R.id.recyclerComplete);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        seriesRecycler.setHasFixedSize(true);

        // seriesItems and seriesRecycler must exist before fetchCompletedSeries runs, because the
        // handler writes to both.
        seriesItems = new ArrayList<>();

        requestQueue = d.b.b.w.l.d(rootView.getContext());
        fetchCompletedSeries();

        return rootView;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    public final void fetchCompletedSeries(){
        d.b.b.w.h_2 seriesRequest = new d.b.b.w.h_2(0, "http://origin-apinew.cricket.com.au/series", null, new CompletedSeriesHandler(this), new CompletedSeriesErrorHandler(this));
        requestQueue.a(seriesRequest);
    }
}
