/*
 * Turns the series feed into the upcoming-series list for UpcomingFragment. It walks
 * seriesJson.series and keeps the entries whose status equals UPCOMING, building a SeriesItem with
 * formatted dates for each. Each SeriesItem is added to the fragment's seriesList. After the loop
 * it closes loadingDialog and calls UpcomingFragment.setupRecyclerView with the fragment.
 * Intermediate values go through the fragment's public fields.
 */
package app.series.fragments;

import app.match.model.SeriesItem;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class UpcomingSeriesHandler implements com.android.volley.Response.Listener<JSONObject> {
    public final UpcomingFragment fragment;

    public UpcomingSeriesHandler(UpcomingFragment upcomingFragment) {
        this.fragment = upcomingFragment;
    }

    @Override
    public void onResponse(JSONObject seriesResponse) {
        try {
            // seriesJson holds the JSON object, while seriesList below is the collection that
            // receives the SeriesItems.
            fragment.seriesJson = seriesResponse.getJSONObject("seriesList");
            fragment.seriesArray = fragment.seriesJson.getJSONArray("series");

            for (int i = 0; i < fragment.seriesArray.length(); i++) {
                fragment.series = fragment.seriesArray.getJSONObject(i);
                fragment.seriesStatus = fragment.series.getString("status");
                // Exact, case-sensitive match; for example, an entry with status COMPLETED is
                // skipped before its other keys are read.
                if(fragment.seriesStatus.equals("UPCOMING")){
                    fragment.seriesId = fragment.series.getString("id");
                    fragment.seriesName = fragment.series.getString("name");
                    // statisticsProvider follows the same rule as the keys below: it gets "" when
                    // absent, so no value carries over from an earlier entry.
                    if (fragment.series.has("statisticsProvider")){
                        fragment.statisticsProvider = fragment.series.getString("statisticsProvider");
                    }
                    else fragment.statisticsProvider = "";
                    // An absent optional key gives "" (its else) instead of the previous upcoming series'
                    // value, or null for the first one.
                    if (fragment.series.has("shieldImageUrl")){
                        fragment.shieldImageUrl = fragment.series.getString("shieldImageUrl");
                    }
                    else fragment.shieldImageUrl = "";
                    // These are required keys; formatted versions replace them below.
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

                    // The SeriesItem receives the output of AppConstants.formatDate, not the raw
                    // strings.
                    fragment.startDateTime = AppConstants.formatDate(fragment.startDateTime);
                    fragment.endDateTime = AppConstants.formatDate(fragment.endDateTime);

                    // seriesStatus is always UPCOMING here, because only matching entries reach
                    // this line.
                    fragment.seriesList.add(new SeriesItem(fragment.seriesId,fragment.seriesName,fragment.statisticsProvider,fragment.shieldImageUrl,fragment.seriesStatus,fragment.startDateTime,fragment.endDateTime,fragment.seriesUrl,fragment.drinksNotificationEnabled));

                }
            }
            // These run once, after the loop, so an empty array also closes loadingDialog.
            fragment.loadingDialog.dismiss();
            // Runs after the loop, so setupRecyclerView sees the full list of upcoming series.
            UpcomingFragment.setupRecyclerView(fragment);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
