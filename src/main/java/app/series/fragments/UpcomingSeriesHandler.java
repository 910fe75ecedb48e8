package app.series.fragments;

import app.match.model.SeriesItem;

import com.obmetra.livecricket.common.AppConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the series list response and keeps only entries whose status equals "UPCOMING" exactly.
 */
public class UpcomingSeriesHandler implements com.android.volley.Response.Listener {
    public final UpcomingFragment fragment;

    public UpcomingSeriesHandler(UpcomingFragment upcomingFragment) {
        this.fragment = upcomingFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject newsResponse = (JSONObject) response;
        try {
            fragment.seriesJson = newsResponse.getJSONObject("seriesList");
            fragment.matchesJson = fragment.seriesJson.getJSONArray("series");

            for (int i = 0; i < fragment.matchesJson.length(); i++) {
                fragment.matchJson = fragment.matchesJson.getJSONObject(i);
                // Fields are filled to match the SeriesItem constructor's order, not their names.
                // seriesEndDate holds the status, and seriesStatus and seriesImageUrl hold the
                // formatted start and end dates.
                fragment.seriesEndDate = fragment.matchJson.getString("status");
                if(fragment.seriesEndDate.equals("UPCOMING")){
                    fragment.seriesTitle = fragment.matchJson.getString("id");
                    fragment.seriesSubtitle = fragment.matchJson.getString("name");
                    if (fragment.matchJson.has("statisticsProvider")){
                        fragment.seriesLogoUrl = fragment.matchJson.getString("statisticsProvider");
                    }
                    else fragment.seriesLogoUrl = "";
                    // An absent optional key gives "" (its else) instead of the previous upcoming series'
                    // value, or null for the first one.
                    if (fragment.matchJson.has("shieldImageUrl")){
                        fragment.seriesStartDate = fragment.matchJson.getString("shieldImageUrl");
                    }
                    else fragment.seriesStartDate = "";
                    fragment.seriesStatus = fragment.matchJson.getString("startDateTime");
                    fragment.seriesImageUrl = fragment.matchJson.getString("endDateTime");
                    if (fragment.matchJson.has("seriesUrl")) {
                        fragment.seriesCountry = fragment.matchJson.getString("seriesUrl");
                    }
                    else fragment.seriesCountry = "";
                    if (fragment.matchJson.has("isDrinksNotificationEnabled")){
                        fragment.seriesType = fragment.matchJson.getString("isDrinksNotificationEnabled");
                    }
                    else fragment.seriesType = "";

                    fragment.seriesStatus = AppConstants.formatDate(fragment.seriesStatus);
                    fragment.seriesImageUrl = AppConstants.formatDate(fragment.seriesImageUrl);

                    fragment.seriesList.add(new SeriesItem(fragment.seriesTitle,fragment.seriesSubtitle,fragment.seriesLogoUrl,fragment.seriesStartDate,fragment.seriesEndDate,fragment.seriesStatus,fragment.seriesImageUrl,fragment.seriesCountry,fragment.seriesType));

                }
            }
            // These run once, after the loop, so an empty array also closes loadingDialog.
            fragment.loadingDialog.dismiss();
            UpcomingFragment.setupRecyclerView(fragment);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
