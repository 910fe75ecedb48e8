/*
 * Parses the commentary JSON for AwayFirstInningsFragment. It walks the innings, then overs, balls
 * and comments, and adds one item per over for the innings whose name contains "1st" and whose
 * teamId matches the host activity's awayTeamId. Comment values pass through the fragment's public
 * strings, so each item takes whatever the last comments of its over left there. After each over
 * the adapter is rebuilt over the same items list. Both the normal end and the catch dismiss the
 * loading dialog.
 */
package app.zalrorio;

import com.android.volley.Response;
import com.obmetra.livecricket.LiveDetailFragment.LiveDetailFragmentActivity;
import live.commentary.adapter.CommentaryAdapter;
import live.commentary.adapter.CommentaryItem;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds one commentary entry per over of the away team's first innings.
public class AwayFirstInningsResponseListener implements Response.Listener<JSONObject> {


    public final AwayFirstInningsFragment fragment;

    public AwayFirstInningsResponseListener(AwayFirstInningsFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onResponse(JSONObject mainJsonObject) {

        JSONArray commentsArray;
        JSONArray overArray;
        JSONArray inningsArray;


        try {

            // Each outer level is guarded with has(), so a reply without meta or series is not
            // parsed at all. Commentary is only read inside the series branch, so without series
            // no items are built.
            if (mainJsonObject.has("meta")) {
                JSONObject meta = mainJsonObject.getJSONObject("meta");

                if (meta.has("series")) {
                    JSONObject seriesObj = meta.getJSONObject("series");

                    if (seriesObj.has("name")) {
                        // Without a name, seriesName keeps its earlier value; it starts empty.
                        fragment.seriesName = seriesObj.getString("name");
                    }

                    if (mainJsonObject.has("commentary")) {
                        JSONObject commentaryObject = mainJsonObject.getJSONObject("commentary");

                        if (commentaryObject.has("innings")) {
                            inningsArray = commentaryObject.getJSONArray("innings");

                            for (int i = 0; i < inningsArray.length(); i++) {

                                JSONObject innings = inningsArray.getJSONObject(i);
                                // An innings without teamId is skipped instead of ending the loop.
                                if (!innings.has("teamId")) continue;
                                String teamId = innings.getString("teamId");

                                // getString("name") throws when name is absent, which jumps to the
                                // catch and ends all parsing. contains is a substring test. The
                                // cast requires the host to be LiveDetailFragmentActivity; another
                                // host or a null activity throws, and the catch handles that as
                                // well.
                                if (innings.getString("name").contains("1st")
                                        && teamId.equals(((LiveDetailFragmentActivity) fragment.getActivity()).awayTeamId)) {

                                    if (innings.has("overs")) {
                                        overArray = innings.getJSONArray("overs");
                                        for (int j = 0; j < overArray.length(); j++) {
                                            JSONObject overObject = overArray.getJSONObject(j);
                                            // Unlike overs, balls and comments are read without
                                            // has(), so an over missing either one throws. Items
                                            // already added for earlier overs stay in the list.
                                            JSONArray balls = overObject.getJSONArray("balls");
                                            for (int k = 0; k < balls.length(); k++) {
                                                JSONObject ballObj = balls.getJSONObject(k);
                                                commentsArray = ballObj.getJSONArray("comments");
                                                for (int m = 0; m < commentsArray.length(); m++) {

                                                    JSONObject comment = commentsArray.getJSONObject(m);
                                                    // A key absent from a comment keeps the value from
                                                    // the comment before, even one in an earlier over.
                                                    // Example: over 1 ends with text "A" and over 2's
                                                    // only comment has no text, so over 2's item also
                                                    // carries "A".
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

                                                    // The header is set once per comment, so an innings
                                                    // with no comments never updates it.
                                                    fragment.matchNameView.setText(fragment.seriesName);


                                                }


                                            }

                                            // Built after all balls of the over. An over with no
                                            // balls repeats the previous item's values, or the
                                            // initial empty values if it is the first over.
                                            CommentaryItem item = new CommentaryItem(fragment.seriesName,fragment.batsmanImageUrl,fragment.bowlerImageUrl,fragment.batsmanName,fragment.bowlerName,fragment.commentText);

                                            fragment.items.add(item);
                                            // A new adapter is made for every over over the same
                                            // list. With 3 overs the RecyclerView gets three
                                            // adapters in turn, and the last one shows all three
                                            // items.
                                            fragment.adapter = new CommentaryAdapter(fragment.items);
                                            fragment.recyclerView.setAdapter(fragment.adapter);

                                        }

                                    }


                                }


                            }


                        }
                    }


                    // The dismiss after the if-blocks also runs; dismissing a dialog that is no
                    // longer showing has no effect.
                    fragment.loadingDialog.dismiss();
                }
            }
            // Also covers a response without meta or series, where nothing was parsed.
            fragment.loadingDialog.dismiss();


        } catch (Exception e) {
            // Reached on any JSON, cast or null failure. Items added before the failure stay
            // shown, and the dialog is still closed.
            e.printStackTrace();
            fragment.loadingDialog.dismiss();
        }


    }
}
