/*
 * Fills the fragment from the ranking array. Each element's fields are copied into the fragment's
 * string fields, teams with rank above 1 are appended to the RecyclerView list, and the rank-1
 * team fills the header views and logo. Any failure ends the loop and closes the loading dialog.
 */
package app.ranking.team;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import app.ranking.adapter.TeamRankingAdapter;
import app.ranking.adapter.TeamRankingItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class T20RankingResponseListener implements Response.Listener<JSONArray> {

    public final T20TeamRankingFragment fragment;
    public T20RankingResponseListener(T20TeamRankingFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResponse(JSONArray response) {
        try {
            for(int i=0;i<response.length();i++)
            {
                JSONObject object=(JSONObject)response.get(i);

                fragment.rankText   =object.getString("rank");
                fragment.matchesText=object.getString("matches");
                fragment.teamName    =object.getString("team");
                fragment.pointsText =object.getString("points");
                fragment.ratingText =object.getString("rating");

                // A non-numeric rank throws here and jumps to the catch, skipping all later
                // elements.
                if(Integer.parseInt(fragment.rankText)>1)
                {
                    fragment.teamList.add(new TeamRankingItem(fragment.rankText, fragment.teamName, fragment.matchesText, fragment.pointsText, fragment.ratingText));
                }
                // The adapter is rebuilt over the whole list on each element, so after the loop it
                // shows every listed team in response order.
                fragment.rankingAdapter=new TeamRankingAdapter(fragment.teamList);
                fragment.recyclerView.setAdapter(fragment.rankingAdapter);
                fragment.loadingDialog.dismiss();

                // This is a string match: a rank of "01" parses to 1, so it is neither listed nor
                // shown here.
                if(fragment.rankText.equals("1"))
                {
                    fragment.teamMatchesView.setText(fragment.matchesText);
                    fragment.teamPointsView.setText(fragment.pointsText);
                    fragment.teamNameView.setText(fragment.teamName);
                    fragment.teamRatingView.setText(fragment.ratingText);

                    if(fragment.teamName.contains(" "))
                    {
                        // Spaces are encoded for the logo URL only, since the name view was
                        // already set; "South Africa" becomes "South%20Africa".
                        fragment.teamName=fragment.teamName.replace(" ","%20");
                    }

                    Picasso.get().load("https://www.cricket.com.au/-/media/Logos/Teams/International/"+fragment.teamName+".ashx")
                            .into(fragment.teamImageView,null);
                }
            }
            fragment.loadingDialog.dismiss();
        }catch (Exception e)
        {
            fragment.loadingDialog.dismiss();
            e.printStackTrace();
        }
    }
}
