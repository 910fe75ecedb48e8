package app.series.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.model.SeriesItem;
import app.series.adapter.SeriesAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.R;

import com.android.volley.toolbox.JsonObjectRequest;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists series. The RecyclerView is looked up in this fragment's own view by setupRecyclerView,
 * and is bound to seriesList.
 */
public class UpcomingFragment extends Fragment {
 public RecyclerView recyclerView;
  public SeriesAdapter seriesAdapter;
  public List<SeriesItem> seriesList;
 public String seriesId;
public String seriesName;
public String statisticsProvider;
public String endDateTime;
public String startDateTime;
public String shieldImageUrl;
public String seriesStatus;
public String drinksNotificationEnabled;
public String seriesUrl;
public android.app.AlertDialog loadingDialog;
public JSONObject series,seriesJson;
public JSONArray seriesArray;
   public RequestQueue requestQueue;
    public UpcomingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_upcoming, container, false);
        // Shown before the request is queued, so it is already on screen when either callback
        // runs.
        loadingDialog = new SpotsDialog(view.getContext(),R.style.Custom);
        loadingDialog.show();
        // Created before fetchSeries so the list is never null when the callbacks run.
        // setupRecyclerView hands this same instance to the adapter.
        seriesList = new ArrayList<>();
        // A new queue is built on every onCreateView, so recreating the view builds another queue.
        requestQueue = Volley.newRequestQueue(view.getContext());
        fetchSeries();

        return view;
    }

    /**
     * A GET with no body. The success and error handlers each get this fragment.
     */
    public final void fetchSeries() {
        JsonObjectRequest jsonObjectRequest = new  JsonObjectRequest(Request.Method.GET, "http://origin-apinew.cricket.com.au/series", null, new UpcomingSeriesHandler(this), new UpcomingSeriesErrorHandler(this));
              requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * An answer still out would reach a view that is gone; onCreateView asks again when the view is
     * made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.cancelAll(request -> true);
        loadingDialog.dismiss();
    }

    /**
     * Static, taking the fragment. getView() is null until onCreateView has returned, so call this
     * only after that.
     */
    public static void setupRecyclerView(UpcomingFragment fragment){
        fragment.recyclerView = fragment.getView().findViewById(R.id.recyclerUpComing);
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.recyclerView.setHasFixedSize(true);
        // The adapter keeps the reference to seriesList, so later list changes show once it is
        // notified.
        fragment.seriesAdapter = new SeriesAdapter(fragment.seriesList);
        fragment.recyclerView.setAdapter(fragment.seriesAdapter);
    }


}
