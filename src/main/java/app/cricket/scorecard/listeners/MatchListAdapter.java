/*
 * Turns a list of match summaries and native ads into RecyclerView rows. getItemViewType picks
 * each row's type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * Match rows show scores, team short names ordered by batting side and flags fetched by team id,
 * and they show or hide blocks of the row by match state. Tapping a match card starts Allscorecard
 * with that match's identifiers. Ad rows fill the unified native ad view and hide optional assets
 * the ad lacks. items and adPosition are kept as passed and read again on every bind.
 */
package app.cricket.scorecard.listeners;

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

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obmetra.livecricket.LiveMain.Allscorecard;
import com.obmetra.livecricket.R;

import com.squareup.picasso.Picasso;

import app.live.MatchData;
import app.live.NativeAdViewHolder;
import com.obmetra.livecricket.common.AppConstants;

import java.util.List;

/**
 * Binds a mixed list: MatchData items inflate singlelist rows as view type 0, and native ad items
 * inflate ad_unified rows as type 1. Binding casts each item by its reported type, so the item and
 * the type must always agree.
 */
public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds MatchData and UnifiedNativeAd objects. Any other object reports type 0 and then fails
     * the MatchData cast in onBindViewHolder.
     */
    public List<Object> items;
    public Context context;
    /**
     * The only gate for type 1. A value of 0 or less makes every row report type 0, ad items
     * included.
     */
    public int adPosition;

    public MatchListAdapter(final Context context, List<Object> items, int adPosition) {
        this.context = context;
        this.items = items;
        this.adPosition = adPosition;
    }

    @Override
    public int getItemCount() {
        // The count covers ads and matches alike, since both sit in the same list.
        return items.size();
    }


    // Native ads sit in every fifth slot; they get view type 1, matches view type 0.
    @Override
    public int getItemViewType(final int position) {
        Object recyclerViewItem = items.get(position);

        // With adPosition at 0 or below the loop is skipped, so an ad item falls through to 0 and
        // then fails the MatchData cast during binding.
        if (adPosition > 0) {
            // The loop never looks at position. It only asks whether a multiple of 5 lies between
            // 1 and adPosition + m - 1. With adPosition 5, m is 1 and the bound 6 includes 5, so
            // every ad item is type 1. With adPosition 4 the bound is 4, no multiple is reached,
            // and even an ad item reports 0.
            int m = adPosition / 5;
            for (int i = 0; i < adPosition + m; i++) {
                if (i != 0 && (i % 5 == 0)) {
                    if (recyclerViewItem instanceof UnifiedNativeAd) {
                        return 1;
                    }
                }
            }
        }

        // Reached by every MatchData, and by ads when no multiple of 5 lies under the loop bound.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // holder stays null for any view type other than 0 or 1. getItemViewType produces only
        // those two.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // still supplies layout parameters.
                View singleList = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.singlelist, parent, false);

                holder = new MatchListAdapter.MatchViewHolder(singleList);

                break;
            case 1:
                View nativeAdLayout = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_unified, parent, false);

                holder = new NativeAdViewHolder(nativeAdLayout);
                break;

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The type is recomputed from position rather than read from the holder. Creation and
        // binding therefore agree only while items and adPosition are unchanged between them.
        switch (getItemViewType(position)) {

            case 0:
                final MatchData match = (MatchData) items.get(position);
                final MatchViewHolder mViewHolder = (MatchViewHolder) viewHolder;
                mViewHolder.series.setText(match.seriesName);
                mViewHolder.seriesDot.setText("");
                mViewHolder.matchType.setText(match.type);
                // For example, overs "12.3" shows as "12.3:Ovs".
                mViewHolder.overs.setText(match.overs + ":Ovs");
                mViewHolder.runs.setText(match.batScore);
                mViewHolder.matchNumber.setText(match.matchDesc);
                mViewHolder.time.setText(AppConstants.formatDate(match.startTime));
                mViewHolder.ground.setText(match.venueName);
                mViewHolder.country.setText(match.venueLocation);
                mViewHolder.team1Name.setText(match.team1Short);
                mViewHolder.team2Name.setText(match.team2Short);
                mViewHolder.shortName1.setText(match.team1Short);
                // For example, batScore "145" and batWkts "4" show as "145/4". A null part would
                // print as "null" through string concatenation.
                mViewHolder.battingScore.setText(match.batScore + "/" + match.batWkts);
                mViewHolder.shortName2.setText(match.team2Short);
                mViewHolder.bowlingScore.setText(match.bowlScore + "/" + match.bowlWkts);
                mViewHolder.status.setText(match.status);
                // The image address is built only from the team id. team1Flag and team2Flag from
                // the data are passed on to the next screen instead.
                String team1FlagUrl = "http://mapps.cricbuzz.com/cbzios/flags/team_" + match.team1Id + "_50.png";
                String team2FlagUrl = "http://mapps.cricbuzz.com/cbzios/flags/team_" + match.team2Id + "_50.png";
                // Picasso loads the image asynchronously into the view. The null callback means
                // success and failure are not reported.
                Picasso.get().load(team1FlagUrl).into(mViewHolder.team1Flag, null);
                Picasso.get().load(team2FlagUrl).into(mViewHolder.team2Flag, null);
                // Even list positions get one color and odd positions the other. Position counts
                // ad rows too, so the color follows the list index rather than the match index.
                mViewHolder.bowlingScore.setTextColor(position % 2 == 0 ? Color.parseColor("#91BF17") : Color.parseColor("#3762ff"));
                mViewHolder.battingScore.setTextColor(position % 2 == 0 ? Color.parseColor("#91BF17") : Color.parseColor("#3762ff"));

                // shortName1 labels battingScore and shortName2 labels bowlingScore, replacing the
                // plain short names set above. The tests run in order and the first match wins.
                // For example, with team1Id "2", team2Id "9", batTeamId "9" and bowlTeamId "2",
                // the first test fails and the second finds team1 bowling. shortName1 then gets
                // team2's short name and shortName2 gets team1's.
                if (match.team1Id.equals(match.batTeamId))
                {

                    mViewHolder.shortName1.setText(match.team1Short + ": ");
                    mViewHolder.shortName2.setText(match.team2Short + ": ");

                } else if (match.team1Id.equals(match.bowlTeamId))
                {

                    mViewHolder.shortName1.setText(match.team2Short + ": ");
                    mViewHolder.shortName2.setText(match.team1Short + ": ");

                } else if (match.team2Id.equals(match.batTeamId))
                {

                    mViewHolder.shortName1.setText(match.team2Short + ": ");
                    mViewHolder.shortName2.setText(match.team1Short + ": ");

                } else if (match.team2Id.equals(match.bowlTeamId))
                {

                    mViewHolder.shortName1.setText(match.team1Short + ": ");
                    mViewHolder.shortName2.setText(match.team2Short + ": ");

                } else {

                    // Neither team id matches the batting or bowling id, so the labels are blanked
                    // while both scores still show.
                    mViewHolder.shortName1.setText("");
                    mViewHolder.shortName2.setText("");


                }

                // Each state is tested on its own and at most one can match. Any other state,
                // including "", changes no visibility here.
                if (match.state.equals("inprogress") || match.state.equals("stump") || match.state.equals("tea")) {

                    // A match in play hides schedule and venue details and shows overs and the
                    // layout2 block. matchNumber is left as it is.
                    mViewHolder.time.setVisibility(View.GONE);
                    mViewHolder.ground.setVisibility(View.GONE);
                    mViewHolder.country.setVisibility(View.GONE);
                    mViewHolder.layout3.setVisibility(View.GONE);
                    mViewHolder.overs.setVisibility(View.VISIBLE);
                    mViewHolder.layout2.setVisibility(View.VISIBLE);

                }

                if (match.state.equals("preview")) {

                    // A preview shows the schedule, venue and match number and hides every score
                    // block.
                    mViewHolder.overs.setVisibility(View.GONE);
                    mViewHolder.matchNumber.setVisibility(View.VISIBLE);
                    mViewHolder.time.setVisibility(View.VISIBLE);
                    mViewHolder.ground.setVisibility(View.VISIBLE);
                    mViewHolder.country.setVisibility(View.VISIBLE);
                    mViewHolder.layout3.setVisibility(View.GONE);
                    mViewHolder.layout3.setVisibility(View.GONE);
                    mViewHolder.layout2.setVisibility(View.GONE);

                }
                if (match.state.equals("complete")) {

                    // A finished match shows both result blocks and hides the schedule and overs.
                    mViewHolder.overs.setVisibility(View.GONE);
                    mViewHolder.time.setVisibility(View.GONE);
                    mViewHolder.ground.setVisibility(View.GONE);
                    mViewHolder.country.setVisibility(View.GONE);
                    mViewHolder.layout3.setVisibility(View.VISIBLE);
                    mViewHolder.layout2.setVisibility(View.VISIBLE);


                }
                if (match.state.equals("delay")) {

                    // A delayed match hides every view this method toggles, leaving only views it
                    // never hides.
                    mViewHolder.overs.setVisibility(View.GONE);
                    mViewHolder.time.setVisibility(View.GONE);
                    mViewHolder.matchNumber.setVisibility(View.GONE);
                    mViewHolder.ground.setVisibility(View.GONE);
                    mViewHolder.country.setVisibility(View.GONE);
                    mViewHolder.layout3.setVisibility(View.GONE);
                    mViewHolder.layout2.setVisibility(View.GONE);

                }


                // A new listener is set on each bind and captures that row's match, so a reused
                // card opens the match last bound to it.
                mViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity.
                        Intent intent = new Intent(context, Allscorecard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The extras carry the identifiers under these exact keys. Renaming a key
                        // changes what the receiving activity finds.
                        intent.putExtra("matchID", match.matchId);
                        intent.putExtra("dataPath", match.dataPath);
                        intent.putExtra("status", match.status);
                        intent.putExtra("matchDesc", match.matchDesc);
                        intent.putExtra("team1Id", match.team1Id);
                        intent.putExtra("team2Id", match.team2Id);
                        intent.putExtra("team1Flag", match.team1Flag);
                        intent.putExtra("team2Flag", match.team2Flag);
                        context.startActivity(intent);
                    }
                });
                break;

            case 1:

                // This cast holds only because type 1 is reported solely for ad items.
                final UnifiedNativeAd nativeAd = (UnifiedNativeAd) items.get(position);
                // NativeAdViewHolder exposes the UnifiedNativeAdView, whose asset views are read
                // below.
                final UnifiedNativeAdView adView = ((NativeAdViewHolder) viewHolder).adView;

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                // Each optional asset below is set VISIBLE or INVISIBLE on every bind, because
                // holders are reused across ads. INVISIBLE keeps the view's space in the layout.
                NativeAd.Image icon = nativeAd.getIcon();

                if (icon == null) {
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {

                    ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }

                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Called after the asset views are filled; it hands the ad to the view that
                // displays it.
                adView.setNativeAd(nativeAd);

                break;
        }
    }

    /**
     * Looks up every row view once when the layout is inflated, so binding only sets values.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {

        public TextView series, seriesDot, matchType, overs, runs, matchNumber, time, ground, country, team1Name, team2Name, shortName1, battingScore, shortName2, bowlingScore, status, statusAlt;
        public ImageView team1Flag, team2Flag;
        public CardView cardView;
        public RelativeLayout layout1, layout2, layout3, layout4;

        public MatchViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null for an id missing from singlelist, and binding that view
            // would then throw.
            cardView = itemView.findViewById(R.id.cr_card);
            series = itemView.findViewById(R.id.srs);
            seriesDot = itemView.findViewById(R.id.srs_dot);
            matchType = itemView.findViewById(R.id.type);
            overs = itemView.findViewById(R.id.overs);
            runs = itemView.findViewById(R.id.runs);
            matchNumber = itemView.findViewById(R.id.mnum);
            time = itemView.findViewById(R.id.time);
            ground = itemView.findViewById(R.id.grnd);
            country = itemView.findViewById(R.id.country);
            team1Name = itemView.findViewById(R.id.team1);
            team2Name = itemView.findViewById(R.id.team2);
            team1Flag = itemView.findViewById(R.id.flag1);
            team2Flag = itemView.findViewById(R.id.flag2);
            shortName1 = itemView.findViewById(R.id.sname);
            battingScore = itemView.findViewById(R.id.bateamscore);
            shortName2 = itemView.findViewById(R.id.scnd_sname);
            bowlingScore = itemView.findViewById(R.id.bowlteamscore);
            status = itemView.findViewById(R.id.status);
            statusAlt = itemView.findViewById(R.id.sttus);
            layout1 = itemView.findViewById(R.id.layout1);
            layout3 = itemView.findViewById(R.id.layout3);
            layout2 = itemView.findViewById(R.id.layout2);
            layout4 = itemView.findViewById(R.id.layout4);

        }
    }
}
