/*
 * Shows the commentary list for one innings of the current match. onCreateView sets up a vertical
 * RecyclerView, a header TextView and a loading dialog, then sends one GET for the match's
 * commentary JSON. The reply goes to AwayFirstInningsResponseListener, and a failure goes to
 * AwayFirstInningsErrorListener. Both listeners work directly on this fragment's public fields:
 * they build items and the adapter and close the dialog. onDestroyView ends the request and its
 * queue, so each view owns one request.
 */
package app.zalrorio;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.obmetra.livecricket.R;
import com.obmetra.livecricket.common.AppConstants;
import live.commentary.adapter.CommentaryAdapter;
import live.commentary.adapter.CommentaryItem;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

public class AwayFirstInningsFragment extends Fragment {
    /**
     * Public so the listeners can read and replace these fields; the response listener attaches a
     * new adapter after each over.
     */
    public RecyclerView recyclerView;
    public CommentaryAdapter adapter;
    public List<CommentaryItem> items;
    public RequestQueue requestQueue;
    public AlertDialog loadingDialog;

    /**
     * Per-comment scratch values written by the response listener. They persist from one comment
     * to the next, so a key missing from a comment keeps the previous value.
     */
    public String seriesName = "";
    public String batsmanName = "";
    public String bowlerName = "";
    public String batsmanImageUrl = "";
    public String bowlerImageUrl = "";
    public String commentText = "";
    public TextView matchNameView;




    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
// Retrieve the View holding the fragment layout
        View view = inflater.inflate(R.layout.fragment_away_team2,
                container, false);
// Retrieve the list view
       recyclerView = view.findViewById(R.id.recycler_commentary);

       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
       recyclerView.setLayoutManager(linearLayoutManager);
       recyclerView.setHasFixedSize(true);

        matchNameView = view.findViewById(R.id.matchNameTextView);


       items = new ArrayList<>();

       // Each view gets its own queue built from the view's context; onDestroyView stops it.
       requestQueue = Volley.newRequestQueue(view.getContext());


        loadingDialog = new SpotsDialog(view.getContext(), R.style.Custom);

        // The path is built from the match identifiers in AppConstants, so they must be set before
        // this view is created.
        String commentaryUrl = "http://origin-apinew.cricket.com.au/comments/" + AppConstants.seriesId+"/"+AppConstants.matchId;



        Response.Listener responseListener = new AwayFirstInningsResponseListener(this);
        Response.ErrorListener errorListener = new AwayFirstInningsErrorListener(this);

        // A GET with no body. Volley hands the parsed JSONObject or the error to the listeners on
        // the main thread, which is why they can update views directly.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, commentaryUrl,null,responseListener, errorListener);
        requestQueue.add(jsonRequest);


        // Showing the dialog after queueing still comes before any reply, because delivery waits
        // for the main thread, which is busy running this method.
        loadingDialog.show();


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This view's queue ends with it: its request is dropped (so its dialog is
        // closed here) and its threads stop.
        requestQueue.cancelAll(request -> true);
        // Stops the queue's dispatcher threads; a recreated view builds a fresh queue in
        // onCreateView.
        requestQueue.stop();
        loadingDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the superclass; all setup is in onCreateView, so it runs again for each
        // new view.
        super.onCreate(savedInstanceState);

    }





}
