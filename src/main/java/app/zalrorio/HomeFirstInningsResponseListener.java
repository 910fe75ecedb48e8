/*
 * Parses the commentary JSON for HomeFirstInningsFragment. Meta, series, name, commentary and
 * innings are required; if one is missing, the parse fails and the catch closes the dialog. For
 * innings whose name contains "1st" and whose teamId equals the host activity's homeTeamId, it
 * walks overs, balls and comments and copies each comment's values into the fragment. It adds one
 * item per over from what the last comments left. The adapter is rebuilt after each over.
 */
package app.zalrorio;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import live.commentary.adapter.CommentaryAdapter;
import live.commentary.adapter.CommentaryItem;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds one commentary entry per over of the home team's first innings.
public class HomeFirstInningsResponseListener implements Response.Listener<JSONObject> {

   public final HomeFirstInningsFragment fragment;

    public HomeFirstInningsResponseListener(HomeFirstInningsFragment fragment){
       this.fragment=fragment;
   }

    @Override
    public void onResponse(JSONObject mainJsonObject) {

        JSONArray commentsArray;
        JSONArray overArray;
        JSONArray inningsArray;



            try {

                // Missing keys throw here rather than being skipped, so a reply without series
                // metadata builds no items.
                JSONObject meta =  mainJsonObject.getJSONObject("meta");
                JSONObject seriesObj = meta.getJSONObject("series");
                fragment.seriesName = seriesObj.getString("name");

                JSONObject commentaryObject=mainJsonObject.getJSONObject("commentary");
                inningsArray=commentaryObject.getJSONArray("innings");

                for(int i=0; i<inningsArray.length(); i++){

                    JSONObject innings=inningsArray.getJSONObject(i);
                    // An innings without teamId is skipped, because without this check
                    // getString throws when teamId is absent, ending the whole loop rather than
                    // skipping that innings.
                    if (!innings.has("teamId")) continue;
                    String teamId=innings.getString("teamId");

                    // The team is matched against homeTeamId on the host. The cast requires
                    // LiveDetailFragmentActivity; any other host, a null activity or a missing
                    // name throws and ends parsing in the catch.
                    if(innings.getString("name").contains("1st") && teamId.equals(((LiveDetailFragmentActivity) fragment.getActivity()).homeTeamId)) {

                        if(innings.has("overs")){
                            overArray = innings.getJSONArray("overs");
                            for (int j = 0; j<overArray.length(); j++){
                                JSONObject overObject = overArray.getJSONObject(j);
                                // Read without has(), so an over without balls, or a ball without
                                // comments, throws; earlier items remain shown.
                                JSONArray balls=overObject.getJSONArray("balls");
                                for(int k=0; k<balls.length(); k++){
                                    JSONObject ballObj = balls.getJSONObject(k);
                                    commentsArray = ballObj.getJSONArray("comments");
                                    for (int m= 0; m<commentsArray.length(); m++){

                                        JSONObject comment = commentsArray.getJSONObject(m);
                                        // Each key is copied only if present, otherwise the value
                                        // from the previous comment stays. Example: comment 1 has
                                        // batsmanName "X" and comment 2 lacks it, so the item
                                        // still shows "X".
                                        if (comment.has("text")) {
                                            fragment.commentText = comment.getString("text");
                                        }

                                        if (comment.has("batsmanName")) {
                                            fragment.batsmanName = comment.getString("batsmanName");
                                        }

                                        if (comment.has("batsmanImageURL")) {
                                            fragment.batsmanImageUrl = comment.getString("batsmanImageURL");
                                        }

                                        if (comment.has("bowlerImageURL")) {
                                            fragment.bowlerImageUrl = comment.getString("bowlerImageURL");
                                        }

                                        if (comment.has("bowlerName")) {
                                            fragment.bowlerName = comment.getString("bowlerName");
                                        }

                                        // Runs per comment, so an innings with no comments never
                                        // sets the header.
                                        fragment.matchNameView.setText(fragment.seriesName);


                                    }


                                }

                                // Made after all the over's balls. An over with no balls repeats
                                // the prior item, or the initial empty values.
                                CommentaryItem item = new CommentaryItem(fragment.seriesName,fragment.batsmanImageUrl,fragment.bowlerImageUrl,fragment.batsmanName,fragment.bowlerName,fragment.commentText);

                                fragment.items.add(item);
                                // Each over creates a new adapter over the same list, so after the
                                // last over the RecyclerView shows every item.
                                fragment.adapter = new CommentaryAdapter(fragment.items);
                                fragment.recyclerView.setAdapter(fragment.adapter);


                            }

                        }




                    }




                }


                // Normal end of parsing; the catch handles the failing case.
                fragment.loadingDialog.dismiss();







            } catch (Exception e) {
                // Any failure lands here; items added so far remain visible.
                e.printStackTrace();
                fragment.loadingDialog.dismiss();
            }






    }
}
