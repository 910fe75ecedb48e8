/*
 * Turns the ranking JSON array into the fragment's screen. Per element it copies name, rank,
 * player_id, team and rating into fragment fields. The element ranked "1" fills the header views
 * and loads the player image by id. Each later element is appended as a PlayerRankingItem row.
 * Volley calls this on the main thread, so views can be set directly.
 */
package app.ranking.fetch;

import app.ranking.adapter.PlayerRankingAdapter;
import app.ranking.adapter.PlayerRankingItem;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class T20iResponseListener implements Response.Listener<JSONArray> {

    public final  T20iRankingFragment fragment;

    public T20iResponseListener(T20iRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONArray response) {

        try {
            for (int j = 0; j < response.length(); j++) {
                JSONObject player = (JSONObject) response.get(j);
                // Keys absent from an element keep the previous element's value, which then lands
                // in this element's row.
                if (player.has("name")) fragment.name = player.getString("name");
                if (player.has("rank")) fragment.rank = player.getString("rank");
                if (player.has("player_id")) fragment.playerId = player.getString("player_id");
                if (player.has("team")) fragment.team = player.getString("team");
                if (player.has("rating")) fragment.rating = player.getString("rating");


                // String.valueOf maps a null rank to "null", so equals cannot throw; on a match
                // rankCounter becomes 1.
                if (String.valueOf(fragment.rank).equals("1")) {
                    fragment.teamNameView.setText(fragment.team);
                    fragment.playerNameView.setText(fragment.name);
                    fragment.ratingView.setText(fragment.rating);
                    Picasso.get().load("https://resources.pulse.icc-cricket.com/players/130x150/" + fragment.playerId + ".png").into(fragment.playerImageView, null);
                    fragment.rankCounter = Integer.parseInt(fragment.rank);
                }
                // Row rank comes from the counter, not from the element. Ranks "1","2","3" give:
                // counter 1, no row, then 2; row "2", then 3; row "3", then 4.
                if (fragment.rankCounter > 1) {
                    fragment.rankingItems.add(new PlayerRankingItem(fragment.name,fragment.team,fragment.rating,String.valueOf(fragment.rankCounter)));
                    // Replacing the adapter after every row redraws the full list; no notify call
                    // is made.
                    fragment.rankingAdapter = new PlayerRankingAdapter(fragment.rankingItems);
                    fragment.rankingList.setAdapter(fragment.rankingAdapter);
                }
                fragment.rankCounter = fragment.rankCounter+1;

                // On an empty array this line never runs; the dismiss after the loop closes the dialog. Any exception
                // above also ends the loop, but keeps the rows already added.
                fragment.loadingDialog.dismiss();
            }
            fragment.loadingDialog.dismiss();

        }catch (Exception e){
            // Reached on a non-object element (ClassCastException) or a JSON read failure; rows
            // already added stay shown.
            fragment.loadingDialog.dismiss();
            e.printStackTrace();
        }



    }
}
