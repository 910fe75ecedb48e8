/*
 * Turns the series feed into the in-progress list. It walks seriesList.series and keeps each entry
 * whose status equals INPROGRESS, turning it into a SeriesItem appended to the fragment's
 * seriesItems. When the loop ends it sets a new SeriesAdapter on the recycler and dismisses the
 * dialog. Parsed values go through the fragment's public fields, which keep the last in-progress
 * entry's data afterwards.
 */
package app.series.fragments;

import app.match.model.SeriesItem;
import app.series.adapter.SeriesAdapter;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class InProgressSeriesHandler implements com.android.volley.Response.Listener<JSONObject> {
    public final InProgressSeriesFragment fragment;

    public InProgressSeriesHandler(InProgressSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject seriesResponse) {
        try {
            // getJSONObject and getJSONArray throw JSONException if their key is absent, which
            // ends the parse at once.
            fragment.seriesList = seriesResponse.getJSONObject("seriesList");
            fragment.seriesArray = this.fragment.seriesList.getJSONArray("series");

            for (int i = 0; i < fragment.seriesArray.length(); i++) {
                fragment.series = fragment.seriesArray.getJSONObject(i);
                fragment.seriesStatus = fragment.series.getString("status");
                // Exact, case-sensitive match; for example a COMPLETED entry is passed over before
                // its id, name or dates are read.
                if(fragment.seriesStatus.equals("INPROGRESS")){
                    fragment.seriesId = fragment.series.getString("id");
                    fragment.seriesName = fragment.series.getString("name");
                    // An absent optional key gives "" (its else) instead of the previous in-progress
                    // series' value, or null for the first one.
                    if (fragment.series.has("statisticsProvider")){
                        fragment.statisticsProvider = fragment.series.getString("statisticsProvider");
                    }
                    else fragment.statisticsProvider = "";
                    if (fragment.series.has("shieldImageUrl")){
                        fragment.shieldImageUrl = fragment.series.getString("shieldImageUrl");
                    }
                    else fragment.shieldImageUrl = "";
                    // startDateTime and endDateTime are required keys of a matching entry;
                    // formatted versions replace them below.
                    fragment.startDateTime = fragment.series.getString("startDateTime");
                    fragment.endDateTime = fragment.series.getString("endDateTime");
                    if (fragment.series.has("seriesUrl")) {
                        fragment.seriesUrl = fragment.series.getString("seriesUrl");
                    }
                    else fragment.seriesUrl = "";
                    if (fragment.series.has("isDrinksNotificationEnabled")){
                        fragment.drinksNotificationEnabled = fragment.series.getString("isDrinksNotificationEnabled");
                    }
                    else fragment.drinksNotificationEnabled = "";

                    // The SeriesItem gets the output of AppConstants.formatDate instead of the raw
                    // strings.
                    fragment.startDateTime = AppConstants.formatDate(fragment.startDateTime);
                    fragment.endDateTime = AppConstants.formatDate(fragment.endDateTime);

                    // seriesStatus is always INPROGRESS at this point, since only matching entries
                    // reach this line.
                    fragment.seriesItems.add(new SeriesItem(fragment.seriesId,fragment.seriesName,fragment.statisticsProvider,fragment.shieldImageUrl,fragment.seriesStatus,fragment.startDateTime,fragment.endDateTime,fragment.seriesUrl,fragment.drinksNotificationEnabled));

                }

            }
            // These run once, after the loop, so an empty array also sets an adapter and closes
            // the progress dialog.
            fragment.seriesAdapter = new SeriesAdapter(fragment.seriesItems);
            fragment.seriesRecycler.setAdapter(fragment.seriesAdapter);
            fragment.progressDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
