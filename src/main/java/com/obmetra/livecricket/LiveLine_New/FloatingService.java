/*
 * Shows a live match score in a floating overlay window drawn over other apps and keeps it current
 * by polling. onCreate adds two overlay views to the WindowManager, a hidden remove target and the
 * score widget, and binds the widget's text and image views. onStartCommand takes the series and
 * match ids from the intent, fetches once at start, then every five seconds through the Handler.
 * Each fetch queues a Volley string request on the shared ApplicationControl queue, and its
 * response handler parses the match JSON and writes straight into the bound views. onDestroy stops
 * the polling and removes both overlay views.
 */
package com.obmetra.livecricket.LiveLine_New;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmetra.livecricket.R;

import app.live.FloatingTouchListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class FloatingService extends Service implements View.OnClickListener {
    public View floatingView;
    public View collapsedLayout;
    public ImageView removeImageView;
    public View expandedLayout;
    public LinearLayout progressBarLayout;
    public View miniScoreLayout;
    public WindowManager windowManager;

    public View removeView;

    public int savedX, savedY;

    /**
     * These position fields are not assigned within this class; they are public, and
     * FloatingTouchListener is constructed with this service.
     */
    public int windowStartX, windowStartY;

    // Screen size
    public Point screenSize = new Point();

    public ImageView flagTeam1Image;
    public ImageView flagTeam2Image;
    public TextView team1NameView;
    public TextView team1ScoreView;
    public TextView crrView;
    public TextView rrrView;

    public String seriesId;
    public String matchId;
    public String currentRunRate;
    public String requiredRunRate;
    public String homeLogoUrl = "";
    public String awayLogoUrl = "";
    public int currentOver;
    /**
     * Stored as a field because it is read from matchDetail and used later, in the commentary
     * section of the same response, to build the score line.
     */
    public String battingScore;
    public String bowlingScore;
    // Runs the five-second polling; onDestroy removes it.
    public Handler handler = new Handler();


    public TextView team1RunsView;
    public TextView battingTeamView;
    public TextView oversRunsView;
    public TextView bowlingTeamView;
    public TextView bowlingScoreView;
    public TextView strikerView;
    public TextView nonStrikerView;
    public TextView bowlerView;
    public TextView wicketsView;
    public TextView matchKtView;
    public TextView overSummaryView;
    public TextView matchStatusView;



    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so it returns no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Window Manager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Size of Screen in a Point Object
        windowManager.getDefaultDisplay().getSize(screenSize);

        // Layout Inflater Service
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflate Remove Layout.
        removeView = layoutInflater.inflate(R.layout.remove_floating_widget_layout, null);

        // WindowManager Layout Parameters
        WindowManager.LayoutParams params;
        // Check the SDK Version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }

        // With top-left gravity, the x and y of the layout params are offsets from the screen's
        // top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;

        // Initially Hide the Remove Floating View
        removeView.setVisibility(View.GONE);

        // Remove icon
        removeImageView = removeView.findViewById(R.id.remove_img);

        // Add View to Window Manager
        windowManager.addView(removeView, params);

        // Inflater for Floating Widget Layout.
        floatingView = layoutInflater.inflate(R.layout.layout_floating_widget, null);

        // Set The Floating View Params
        WindowManager.LayoutParams floatViewParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            floatViewParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            floatViewParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }

        floatViewParams.gravity = Gravity.TOP | Gravity.LEFT;


        // Some Starting Position on Window Manager
        floatViewParams.x = 0;
        floatViewParams.y = 100;

        // Add the View to Window Manager
        windowManager.addView(floatingView, floatViewParams);


        collapsedLayout = floatingView.findViewById(R.id.layoutCollapsed);
        expandedLayout = floatingView.findViewById(R.id.layoutExpanded);
        progressBarLayout = floatingView.findViewById(R.id.ll_progressBar);
        miniScoreLayout = floatingView.findViewById(R.id.layout_miniscore);
        flagTeam1Image = floatingView.findViewById(R.id.iv_flag_team1);
        flagTeam2Image = floatingView.findViewById(R.id.iv_flag_team2);
        team1NameView = floatingView.findViewById(R.id.tv_team1_name);
        team1ScoreView = floatingView.findViewById(R.id.tv_score_team1);

        //Sync With XML View
        crrView = floatingView.findViewById(R.id.crr);
        rrrView = floatingView.findViewById(R.id.rrr);
        wicketsView = floatingView.findViewById(R.id.wickets);
        matchStatusView = floatingView.findViewById(R.id.match_status);
        battingTeamView = floatingView.findViewById(R.id.team_name);
        team1RunsView = floatingView.findViewById(R.id.team_fast_1);
        bowlingTeamView = floatingView.findViewById(R.id.team2_name);
        bowlingScoreView = floatingView.findViewById(R.id.team_fast_2);
        strikerView = floatingView.findViewById(R.id.striker);
        nonStrikerView = floatingView.findViewById(R.id.nonstriker);
        bowlerView = floatingView.findViewById(R.id.bowler);
        oversRunsView = floatingView.findViewById(R.id.overs_runs);
        matchKtView = floatingView.findViewById(R.id.match_kt);
        overSummaryView = floatingView.findViewById(R.id.tv_over_summary);



        // Click Listener
        floatingView.findViewById(R.id.layoutExpanded).setOnClickListener(this);


        // Set the Touch Listener.
        floatingView.findViewById(R.id.relativeLayoutParent).setOnTouchListener(new FloatingTouchListener(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent must carry "mid" and "sid"; later polls reuse the stored fields rather than
        // re-reading the intent.
        matchId = intent.getStringExtra("mid");
        seriesId = intent.getStringExtra("sid");
        fetchMatchDetails(seriesId, matchId);
        // Refresh the score every five seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchMatchDetails(seriesId, matchId);
                handler.postDelayed(this, 5*1000);
            }
        }, 5*1000);
        // START_NOT_STICKY: if the system kills the service it is not recreated, so polling does
        // not resume by itself.
        return START_NOT_STICKY;
    }

    public void fetchMatchDetails(String seriesId, String matchId){
        // For series "S" and match "M" this requests ".../matches/S/M/detail". The reply is
        // handled on the main thread, so the views can be written directly.
        String url = "http://origin-apinew.cricket.com.au/matches/"+ seriesId+"/"+matchId+"/detail";
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try{
                    // The first successful reply swaps the loading bar for the mini score,
                    // whatever the JSON holds.
                    progressBarLayout.setVisibility(View.GONE);
                    miniScoreLayout.setVisibility(View.VISIBLE);
                    JSONObject obj = new JSONObject(response);

                    JSONObject meta = obj.getJSONObject("meta");
                    String hasCommentary = meta.getString("hasCommentary");
                    // Run rates are only shown when meta.hasCommentary is the string "true"; a
                    // missing rate shows as "0.0", and otherwise the views keep their previous
                    // text.
                    if(hasCommentary.equals("true")) {
                        if(meta.has("currentRunRate"))
                            currentRunRate = meta.getString("currentRunRate");
                        else
                            currentRunRate = "0.0";
                        if(meta.has("requiredRunRate"))
                            requiredRunRate = meta.getString("requiredRunRate");
                        else
                            requiredRunRate = "0.0";
                        crrView.setText(currentRunRate);
                        rrrView.setText(requiredRunRate);
                    }

                    if(obj.has("matchDetail")) {
                        JSONObject matchDetail = obj.getJSONObject("matchDetail");
                        if (matchDetail.has("teamBatting")) {
                            JSONObject teamBatting = matchDetail.getJSONObject("teamBatting");
                            // The batting team's name goes to both the expanded label and the
                            // collapsed widget; its score is kept for the commentary section
                            // below.
                            battingScore = teamBatting.getString("score");
                            String shortName = teamBatting.getString("shortName");
                            battingTeamView.setText(shortName + ": ");
                            team1NameView.setText(shortName);
                        }
                        if (matchDetail.has("teamBowling")) {
                            JSONObject teamBowling = matchDetail.getJSONObject("teamBowling");
                            bowlingScore = teamBowling.getString("score");
                            String shortName = teamBowling.getString("shortName");
                            bowlingTeamView.setText(shortName + ": ");
                            // Scores arrive with the two numbers joined by a hyphen and are shown
                            // swapped around a slash: "3-145" is displayed as "145/3". A score
                            // without a hyphen leaves the previous text in place.
                            if(bowlingScore.contains("-")) {
                                String[] bowlingSplit = bowlingScore.split("-");
                                bowlingScoreView.setText(bowlingSplit[1] + "/" + bowlingSplit[0]);
                            }
                        }

                        if (matchDetail.has("currentBatters")) {
                            JSONArray currentBatters = matchDetail.getJSONArray("currentBatters");
                            // Any batter whose isFacing is not the string "true" goes to the
                            // non-striker line, so with more than one such entry the last one
                            // wins.
                            for(int i=0;i<currentBatters.length();i++) {
                                JSONObject batter = currentBatters.getJSONObject(i);
                                String isFacing = batter.getString("isFacing");
                                String strikeRate = batter.getString("strikeRate");
                                if(isFacing.equals("true")) {
                                    String name = batter.getString("name");
                                    String runs = batter.getString("runs");
                                    String balls = batter.getString("ballsFaced");
                                    strikerView.setText(name + " * " + runs + " (" + balls + ")");
                                }
                                else {
                                    String name = batter.getString("name");
                                    String runs = batter.getString("runs");
                                    String balls = batter.getString("ballsFaced");
                                    nonStrikerView.setText(name + " " + runs + " (" + balls + ")");
                                }
                            }
                        }
                        if (matchDetail.has("bowler")) {
                            JSONObject bowler = matchDetail.getJSONObject("bowler");
                            String name = bowler.getString("name");
                            String wickets = bowler.getString("wickets");
                            String runsAgainst = bowler.getString("runsAgainst");
                            // The bowler line shows runs against with the overs in brackets, and
                            // the wickets line adds " (W)", for example "3 (W)".
                            String bowlerOver = bowler.getString("bowlerOver");
                            bowlerView.setText(name);
                            oversRunsView.setText(runsAgainst + " (" + bowlerOver + ")");
                            wicketsView.setText(wickets + " (W)");
                        }
                        if(matchDetail.has("matchSummary")) {
                            JSONObject matchSummary = matchDetail.getJSONObject("matchSummary");
                            if(matchSummary.has("homeTeam")) {
                                JSONObject homeTeam = matchSummary.getJSONObject("homeTeam");
                                if(homeTeam.has("logoUrl")){
                                    homeLogoUrl = homeTeam.getString("logoUrl");
                                }
                            }
                            if(matchSummary.has("awayTeam")) {
                                JSONObject awayTeam = matchSummary.getJSONObject("awayTeam");
                                if(awayTeam.has("logoUrl")){
                                    awayLogoUrl = awayTeam.getString("logoUrl");
                                }
                            }
                            // Flags are reloaded on every poll that contains matchSummary; a logo
                            // URL missing from this reply keeps the value from an earlier poll, or
                            // stays "" and gets the placeholder.
                            loadFlags(homeLogoUrl, awayLogoUrl);
                        }
                    }
                    // Only the first innings and its first over are read, because both loops stop
                    // after index 0.
                    if(obj.has("commentary")) {
                        JSONObject commentary = obj.getJSONObject("commentary");
                        JSONArray innings = commentary.getJSONArray("innings");
                        for(int i=0;i<1;i++) {
                            JSONObject inningsJson = innings.getJSONObject(i);
                            if(inningsJson.has("overs")) {
                                JSONArray overs = inningsJson.getJSONArray("overs");
                                for (int j = 0; j < 1; j++) {
                                    JSONObject overJson = overs.getJSONObject(j);
                                    if(overJson.has("number")) {
                                        String number = overJson.getString("number");
                                        // The over number is reduced by one before display: over
                                        // "12" shows as "11.x", with x the ball number.
                                        currentOver = Integer.parseInt(number);
                                        currentOver = currentOver - 1;
                                    }
                                    if(overJson.has("balls")) {
                                        JSONArray ballsList = overJson.getJSONArray("balls");
                                        // Balls are walked from last to first, and each one
                                        // rewrites both score views, so the text left on screen
                                        // uses the ball at index 0.
                                        for(int k=ballsList.length()-1;k>=0;k--) {
                                            JSONObject ball = ballsList.getJSONObject(k);
                                            if(ball.has("ballNumber")) {
                                                int ballNumber = ball.getInt("ballNumber");
                                                // battingScore is reused from the matchDetail
                                                // section, so a reply without teamBatting leaves an
                                                // earlier poll's value, or null on the first poll,
                                                // which ends in the catch below.
                                                if(battingScore.contains("-")) {
                                                    String[] battingSplit = battingScore.split("-");
                                                    team1RunsView.setText(battingSplit[1] + "/" + battingSplit[0] + " (" + currentOver + "." + ballNumber + ")");
                                                    team1ScoreView.setText(battingSplit[1] + "/" + battingSplit[0] + " (" + currentOver + "." + ballNumber + ")");
                                                }
                                                else {
                                                    team1RunsView.setText(battingScore + " (" + currentOver + "." + ballNumber + ")");
                                                    team1ScoreView.setText(battingScore + " (" + currentOver + "." + ballNumber + ")");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any parse failure or missing key stops the update at that point; views
                    // already written keep their new text and the rest keep their old.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Adding request to request queue
        ApplicationControl.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * An empty URL shows the built-in placeholder drawable; any other URL is loaded by Picasso
     * with no completion callback.
     */
    public void loadFlags(String flagUrl1, String flagUrl2) {
        if(flagUrl1.equals("")) {
            flagTeam1Image.setImageResource(R.drawable.ic_action_name);
        }
        else {
            Picasso.get().load(flagUrl1).into(flagTeam1Image, null);

        }
        if(flagUrl2.equals("")) {
            flagTeam2Image.setImageResource(R.drawable.ic_action_name);
        }
        else {
            Picasso.get().load(flagUrl2).into(flagTeam2Image, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all callbacks stops the polling loop before the views it writes to are removed.
        handler.removeCallbacksAndMessages(null);
        if (floatingView != null) windowManager.removeView(floatingView);
        if (removeView != null) windowManager.removeView(removeView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Refresh the Screen Size
        windowManager.getDefaultDisplay().getSize(screenSize);

        //Get the Window Manager Parameters
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();

        // Get the Current Orientation and Check for Landscape
        int orientation = newConfig.orientation;

        // Only landscape is clamped: if the widget's bottom plus the offset would pass the screen
        // height, it is pulled up to fit.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: keep the widget inside the screen height
            if ((params.y + (floatingView.getHeight() + getDpOffset())) > screenSize.y) {
                params.y = screenSize.y - (floatingView.getHeight() + getDpOffset());
                windowManager.updateViewLayout(floatingView, params);
            }
        }
    }

    public final int getDpOffset() {
        // 25 dp converted to pixels and rounded up: at density 2.75, 68.75 becomes 69.
        return (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View v) {
        // Tapping the expanded card hides it and shows the collapsed widget; clicks on any other
        // view do nothing.
        switch (v.getId()) {
            case R.id.layoutExpanded:
                // Show the collapsed layout and hide the expanded one
                collapsedLayout.setVisibility(View.VISIBLE);
                expandedLayout.setVisibility(View.GONE);
                break;
        }
    }
}
