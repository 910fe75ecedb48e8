/*
 * Fills a RecyclerView from one mixed list whose elements are either MatchData cards or
 * UnifiedNativeAd objects. getItemViewType gives 1 for an ad and 0 for anything else.
 * onCreateViewHolder inflates the ad or card layout for that type, and onBindViewHolder casts
 * holder and item by the same test, so an element's class decides both. Card binding sets scores,
 * team labels, flag images and state-driven visibility, and attaches a tap handler that starts
 * Fast_line_updated with the match's ids. Ad binding copies each optional asset into the
 * registered views, hides those the ad lacks, and then attaches the ad to its view.
 */
package app.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.livecricket.common.AppConstants;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;
import com.obmetra.livecricket.R;

import com.squareup.picasso.Picasso;

import java.util.List;

public class MatchCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller by reference. Each element must be a MatchData or a UnifiedNativeAd,
     * since any other class gets type 0 and fails the MatchData cast in onBindViewHolder.
     */
    public List<Object> items;
    /**
     * Used as the starting point for the tap intent, which is why that intent carries
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public Context context;
    /**
     * Read only by getItemViewType.
     */
    public int adFrequency;



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            // Uses the same type test as onCreateViewHolder, so the cast to MatchViewHolder
            // matches the holder created for this position.
            if (getItemViewType(position) != 1) {
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                // Throws ClassCastException if a non-ad element is not a MatchData.
                final MatchData match = (MatchData) items.get(position);

                // A "sorry" item is a placeholder row: the card body is hidden and the country
                // text becomes the status line. venueName must be non-null, or equals throws.
                if (match.venueName.equals("sorry")) {
                    matchViewHolder.mainLayout.setVisibility(View.GONE);
                    matchViewHolder.status.setText(match.venueLocation);

                } else {
                    // A recycled holder may come from a placeholder row, which hid the body.
                    matchViewHolder.mainLayout.setVisibility(View.VISIBLE);
                    matchViewHolder.seriesName.setText(match.seriesName);
                    matchViewHolder.matchType.setText(match.type);
                    // Example: overs "12.3" shows as "12.3:Ovs".
                    matchViewHolder.overs.setText(match.overs + ":Ovs");
                    matchViewHolder.runs.setText(match.batScore);
                    matchViewHolder.matchNumber.setText(match.matchDesc);
                    matchViewHolder.time.setText(AppConstants.formatTime(match.startTime));
                    matchViewHolder.ground.setText(match.venueName);
                    matchViewHolder.country.setText(match.venueLocation);

                    matchViewHolder.team1Name.setText(match.team1Name);
                    matchViewHolder.team2Name.setText(match.team2Name);

                    // The labels set here are replaced by the team-id chain below, which either
                    // adds ": " in batting order or clears them.
                    matchViewHolder.shortName1.setText(match.team1Name);
                    // Example: batScore "145" and batWkts "3" show as "145/3"; a null field appears
                    // as the text "null".
                    matchViewHolder.battingScore.setText(match.batScore + "/" + match.batWkts);

                    matchViewHolder.shortName2.setText(match.team2Name);
                    matchViewHolder.bowlingScore.setText(match.bowlScore + "/" + match.bowlWkts);

                    // The team id is placed into the flag image file name, and the same pattern
                    // serves both teams.
                    String url1 = "http://mapps.cricbuzz.com/cbzios/flags/team_" + match.team1Id + "_50.png";
                    String url2 = "http://mapps.cricbuzz.com/cbzios/flags/team_" + match.team2Id + "_50.png";
                    // Loads run asynchronously, so a flag may appear after the card is already on
                    // screen.
                    Picasso.get().load(url1).into(matchViewHolder.flag1, null);
                    Picasso.get().load(url2).into(matchViewHolder.flag2, null);

                    // The colour alternates by list position, and ad items count toward that
                    // position: positions 0 and 2 get the first colour, 1 and 3 the second.
                    matchViewHolder.bowlingScore.setTextColor(position % 2 == 0 ? Color.parseColor("#91BF17") : Color.parseColor("#3762ff"));
                    matchViewHolder.battingScore.setTextColor(position % 2 == 0 ? Color.parseColor("#91BF17") : Color.parseColor("#3762ff"));

                    // The first test that matches fixes the label order, so shortName1 names the
                    // team that the ids mark as batting. Example: team1Id "5", batTeamId "7" and
                    // bowlTeamId "5" fail the first test and pass the second, so shortName1 shows
                    // team2Name. team1Id and team2Id must be non-null, or equals throws.
                    if (match.team1Id.equals(match.batTeamId)) {
                        matchViewHolder.shortName1.setText(match.team1Name + ": ");
                        matchViewHolder.shortName2.setText(match.team2Name + ": ");
                    } else if (match.team1Id.equals(match.bowlTeamId)) {
                        matchViewHolder.shortName1.setText(match.team2Name + ": ");
                        matchViewHolder.shortName2.setText(match.team1Name + ": ");
                    } else if (match.team2Id.equals(match.batTeamId)) {
                        matchViewHolder.shortName1.setText(match.team2Name + ": ");
                        matchViewHolder.shortName2.setText(match.team1Name + ": ");
                    } else if (match.team2Id.equals(match.bowlTeamId)) {
                        matchViewHolder.shortName1.setText(match.team1Name + ": ");
                        matchViewHolder.shortName2.setText(match.team2Name + ": ");
                    } else {
                        // No id matched, so both labels are blanked rather than left with the
                        // plain names set above.
                        matchViewHolder.shortName1.setText("");
                        matchViewHolder.shortName2.setText("");
                    }

                    // Only these four state groups change visibility. Any other state, or a null
                    // state (equals would throw), leaves the visibility the recycled view already
                    // had.
                    if (match.state.equals("inprogress") || match.state.equals("stump") || match.state.equals("tea")) {
                        // matchNumber is not set in this group, so it keeps whatever an earlier
                        // bind of this holder left, for example GONE from a delay row.
                        matchViewHolder.time.setVisibility(View.GONE);
                        matchViewHolder.ground.setVisibility(View.GONE);
                        matchViewHolder.country.setVisibility(View.GONE);
                        matchViewHolder.layout3.setVisibility(View.GONE);
                        matchViewHolder.overs.setVisibility(View.VISIBLE);
                        matchViewHolder.layout2.setVisibility(View.VISIBLE);
                    }

                    // Preview rows show schedule details such as time, ground, country and match
                    // number in place of the overs and score layouts.
                    if (match.state.equals("preview")) {
                        matchViewHolder.overs.setVisibility(View.GONE);
                        matchViewHolder.matchNumber.setVisibility(View.VISIBLE);
                        matchViewHolder.time.setVisibility(View.VISIBLE);
                        matchViewHolder.ground.setVisibility(View.VISIBLE);
                        matchViewHolder.country.setVisibility(View.VISIBLE);
                        matchViewHolder.layout3.setVisibility(View.GONE);
                        matchViewHolder.layout3.setVisibility(View.GONE);
                        matchViewHolder.layout2.setVisibility(View.GONE);
                    }

                    if (match.state.equals("complete")) {
                        matchViewHolder.overs.setVisibility(View.GONE);
                        matchViewHolder.time.setVisibility(View.GONE);
                        matchViewHolder.ground.setVisibility(View.GONE);
                        matchViewHolder.country.setVisibility(View.GONE);
                        matchViewHolder.layout3.setVisibility(View.VISIBLE);
                        matchViewHolder.layout2.setVisibility(View.VISIBLE);
                    }

                    // Delay is the only state group that hides matchNumber.
                    if (match.state.equals("delay")) {

                        matchViewHolder.overs.setVisibility(View.GONE);
                        matchViewHolder.time.setVisibility(View.GONE);
                        matchViewHolder.matchNumber.setVisibility(View.GONE);
                        matchViewHolder.ground.setVisibility(View.GONE);
                        matchViewHolder.country.setVisibility(View.GONE);
                        matchViewHolder.layout3.setVisibility(View.GONE);
                        matchViewHolder.layout2.setVisibility(View.GONE);
                    }

                    // A new listener is attached on every bind and captures this bind's match, so
                    // a recycled card opens the match it now shows.
                    matchViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity
                            // context such as the application context.
                            Intent i = new Intent(context, Fast_line_updated.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("datapath", match.dataPath);
                            i.putExtra("status", match.status);
                            i.putExtra("matchDesc", match.matchDesc);
                            i.putExtra("matchID", match.matchId);
                            i.putExtra("seriesID", match.seriesId);
                            i.putExtra("team1_id", match.team1Id);
                            i.putExtra("team2_id", match.team2Id);
                            context.startActivity(i);

                        }
                    });
                }
            }else {
                // Type 1 only comes from a UnifiedNativeAd element, so both casts hold in this
                // branch.
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                UnifiedNativeAd unifiedNativeAd = (UnifiedNativeAd) items.get(position);
                UnifiedNativeAdView adView = nativeAdViewHolder.adView;

            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

            // Each optional asset below follows one rule: when missing it is set INVISIBLE, which
            // keeps its space, and when present it is filled and made VISIBLE. This way a recycled
            // ad view never shows the previous ad's asset.
            NativeAd.Image icon = unifiedNativeAd.getIcon();

            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }

            if (unifiedNativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }

            if (unifiedNativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(unifiedNativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after the assets are filled; it ties this view to the ad so that the SDK can
            // track its impressions and clicks.
            adView.setNativeAd(unifiedNativeAd);

            }

    }

    /**
     * No copy is made of items, so changes the caller makes to the list are what getItemCount and
     * binding see.
     */
    public MatchCardAdapter(Context context, List<Object> items, int adFrequency) {
        this.context = context;
        this.items = items;
        this.adFrequency = adFrequency;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type 1 is a native ad item, 0 a match card
    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        Object recyclerViewItem = items.get(position);
        if (adFrequency > 0) {
            // The loop returns 1 only when the item is an ad and the loop reaches i = 2.
            // That requires adFrequency + adFrequency/2 ≥ 3, i.e. adFrequency ≥ 2 (2 + 1 = 3).
            // With adFrequency 1 the bound is 1 and only i = 0 runs; an ad then gets 1 below.
            for (int i = 0; i < adFrequency + (adFrequency / 2); i++) {
                if (i != 0 && ( i % 2 == 0)) {
                    if (recyclerViewItem instanceof UnifiedNativeAd) {
                        return 1;
                    }
                }
            }

        }
        // Reached for every item when adFrequency is 0 or less, and for non-ad items in all cases,
        // so an ad always ends up as type 1 and everything else as 0.
        if (recyclerViewItem instanceof UnifiedNativeAd) return 1;
        return 0;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Type 1 gets the ad layout; every other value, including 0, gets the match card.
        switch (viewType) {
            case 1:
                View adLayout = inflater.inflate(R.layout.ad_unified, viewGroup, false);
                viewHolder = new NativeAdViewHolder(adLayout);
                break;
            default:
                View v = inflater.inflate(R.layout.livematch_card, viewGroup, false);
                viewHolder = new MatchViewHolder(v);
        }
        return viewHolder;

    }

    /**
     * Looks up every card view once when the holder is created, so binding only sets values.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public TextView seriesName, seriesDot, matchType, overs, runs, matchNumber, time, ground, country;
        public TextView team1Name, team2Name, shortName1, battingScore, shortName2, bowlingScore,status;
        public ImageView flag1, flag2;
        public RelativeLayout layout1,layout3,layout2,layout4,mainLayout;

        public MatchViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.cr_card);
            seriesName = v.findViewById(R.id.srs);
            seriesDot = v.findViewById(R.id.srs_dot);
            matchType = v.findViewById(R.id.type);
            overs = v.findViewById(R.id.overs);
            runs = v.findViewById(R.id.runs);
            matchNumber = v.findViewById(R.id.mnum);
            time = v.findViewById(R.id.time);
            ground = v.findViewById(R.id.grnd);
            country = v.findViewById(R.id.country);

            team1Name = v.findViewById(R.id.team1);
            team2Name = v.findViewById(R.id.team2);
            flag1 = v.findViewById(R.id.flag1);
            flag2 = v.findViewById(R.id.flag2);
            shortName1 = v.findViewById(R.id.sname);
            battingScore = v.findViewById(R.id.bateamscore);

            shortName2 = v.findViewById(R.id.scnd_sname);
            bowlingScore = v.findViewById(R.id.bowlteamscore);
            status = v.findViewById(R.id.status);
            layout1 = v.findViewById(R.id.layout1);
            layout3 = v.findViewById(R.id.layout3);
            layout2 = v.findViewById(R.id.layout2);
            layout4 = v.findViewById(R.id.layout4);
            mainLayout = v.findViewById(R.id.the_big_main);
        }
    }


}
