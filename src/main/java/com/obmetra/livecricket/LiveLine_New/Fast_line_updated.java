/*
 * Shows a live cricket score screen that polls a match detail endpoint every five seconds, fills
 * the score, batter and bowler views from the JSON reply, and speaks the newest ball aloud when
 * the speaker is on. A group chat for the match sits beside it: messages are pushed under the
 * match id in the Firebase Realtime Database and read back by a listener that onResume adds and
 * onPause removes. Email sign-in and sign-up dialogs save the user's email and name in two
 * preference stores, and those stores decide whether sending and the chat card are available.
 * onCreate must run first, because it reads the matchID and seriesID extras and builds the
 * handler, views and database reference that every other method uses. Banner and interstitial ads
 * load alongside, and a toolbar card starts a floating score service once overlay permission is
 * granted.
 */
package com.obmetra.livecricket.LiveLine_New;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.livecricket.R;

import app.live.FastLineBannerListener;
import app.live.ChatAdapter;
import app.live.ChatMessage;
import app.live.FastLineAdCallbacks;
import app.live.FastLineAdListener;
import app.live.FastLineEventListener;
import app.live.FastLineInterstitialListener;
import app.live.GroupChatPrefs;
import app.cricket.live.score.BallResult;
import app.cricket.live.score.BallResultsAdapter;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdFormat;
import app.ads.sdk.AdListener;
import app.ads.sdk.AdManager;
import app.ads.sdk.AdRequestHelper;
import app.ads.sdk.AdSettings;
import app.ads.sdk.InterstitialAd;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mapzen.speakerbox.Speakerbox;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Fast_line_updated extends AppCompatActivity {

    public ImageView iv_logout, speaker;
    public TextView tv_team1;
    /**
     * Static flag that onBackPressed reads and then clears; when it is true and popupAd exists, a
     * back press shows popupAd. No line of this class sets it to true.
     */
    public static boolean interstitialShown;

    public TextView team1_name, team2_name, team2_score, match_status, crr, rrr, striker, nonstriker, bowler, over_runs, wickets;

    public RecyclerView recycler_score;
    /**
     * Both are rewritten for each parsed ball and joined into the "over.ball" suffix of the
     * batting score, so over number 12 with ball 4 gives "(11.4)".
     */
    public int ball_num, over_num;
    /**
     * Raw batting score from the latest reply, held until the commentary section knows the ball
     * number and can reformat it; "3-120" is shown as "120/3".
     */
    public String batting_score;

    /**
     * Ball results of the current over. The poller clears it before each fetch and the response
     * handler refills it, so its size is the ball count of the latest reply.
     */
    public List<BallResult> ballResultArrayList = new ArrayList<>();

    public BallResultsAdapter adapter;
    public String crr_value, rrr_value;


    public AdConfig adConfig;
    public InterstitialAd popupAd;
    public AdRequestHelper popupBanner;

    /**
     * Both zone ids go to AdManager.initialize, and the same strings are used again for the banner
     * load and the interstitial registration.
     */
    public static final String[] zoneIds = new String[]{
            "YOUR_BANNER_ZONE_ID", "YOUR_INTERSTITIAL_ZONE_ID"
    };


    /**
     * Preference store named USER_NAME; login writes "User_id", "email" and "name" to it, and
     * sending a chat message reads "email" and "name" back.
     */
    public SharedPreferences userPreferences;
    public SharedPreferences.Editor prefsEditor;
    public String userName;

    public AdListener popupAdListener;
    public LinearLayout progress_layout;

    public CardView pinscorecard;

    public FirebaseAuth firebaseAuth;
    public DatabaseReference usersRef;
    public ProgressDialog progressDialog;
    /**
     * speakermode flips between "Speaker" and "Mute" from the speaker icon. Only "Speaker" lets
     * the announcement code call textToSpeech.play, while the on-screen result text updates in
     * both modes.
     */
    public String email, password, commentaryAvailable, speakermode = "Speaker";
    public LinearLayout main_layout;


    /* chat view */

    public LinearLayout chat;
    public CardView chatCard, cv_sign_up;
    public EditText chatMessage;
    public Button signin, signup;
    public LinearLayoutManager mLayoutManager;
    public RecyclerView chatRecycler;
    public ChatAdapter mFirebaseAdapter;
    public String message_time, message_date, sender_email, sender_name;

    public ImageView iv_send_msg;
    /**
     * Second preference store; its name key decides whether the chat card replaces the sign-up
     * card and whether logout does anything.
     */
    public GroupChatPrefs chatPrefs;

    //textview

    public TextView overview;
    /**
     * Starts at 0, so a first reply with an empty ball list announces nothing.
     */
    public int announcedBallCount = 0;



    // Realtime firebase
    public FirebaseDatabase mFirebaseInstance;
    /**
     * Root reference of the database; chat messages sit under child(match_id) and user names under
     * child(uid) of this same root.
     */
    public DatabaseReference mFirebaseDatabase;
    // The chat listener attached in onResume; onPause removes it.
    public ValueEventListener chatListener;
    /**
     * Created in onCreate and used to repeat the fetch every five seconds; onBackPressed and
     * onDestroy clear it.
     */
    public Handler handler;
    /**
     * Both come from the launching intent's extras and build the request URL; match_id is also the
     * chat node key and is passed on to the floating service.
     */
    public String seriesid, match_id;

    //Text To Speech

    public Speakerbox textToSpeech;
    public TextView tv_result;
    /**
     * These two are set from the comments of each parsed ball. After a fetch they hold the values
     * from the last comment of the ball at index 0 of the over, and that ball's result is the last
     * entry in ballResultArrayList.
     */
    public Boolean fallOfWicket = Boolean.FALSE;
    public String ballType = "";




    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    public com.google.android.gms.ads.AdView bannerAdView;

    public LinearLayout adContainer;

    /**
     * Requests a banner for the banner zone with a fresh AdConfig and reports the result to a
     * FastLineBannerListener bound to the given activity. Nothing in this class calls it.
     */
    public static void loadBanner(Fast_line_updated activity) {
        FastLineBannerListener bannerAdListener = new FastLineBannerListener(activity);
        AdConfig adOptions = new AdConfig();
        AdManager.load("YOUR_BANNER_ZONE_ID", bannerAdListener, AdFormat.BANNER, adOptions);
    }

    /**
     * Back first calls Utilities.goBack and then shows the loaded interstitial if there is one.
     * Otherwise it shows popupAd when the static flag is set. In every case it then stops polling.
     */
    @Override
    public void onBackPressed() {

        Utilities.goBack(this);
        // mInterstitialAd is null when the screen was opened offline.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (popupAd != null) {
                // The flag is cleared right after use so a later back press does not call
                // popupAd.show() again.
                if (interstitialShown) {
                    popupAd.show();
                    interstitialShown = false;
                }
            }

        }
        // Passing null removes every pending callback and message on handler, which stops the
        // five-second polling.
        handler.removeCallbacksAndMessages(null);

    }

    public static void requestOverlayPermission(Fast_line_updated activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 2084);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_line);

        // Keeping the screen on stops the display from sleeping while score updates keep arriving.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        chatPrefs = new GroupChatPrefs(getApplicationContext());
        // This store holds "User_id", "email" and "name".
        this.userPreferences = getSharedPreferences("USER_NAME", MODE_PRIVATE);
        this.prefsEditor = this.userPreferences.edit();

        // The Mobile Ads SDK is initialized with a FastLineEventListener bound to this activity
        // before the banner view below is built and loaded.
        MobileAds.initialize(this, new FastLineEventListener(this));
        adContainer = findViewById(R.id.adView_container);
        bannerAdView = new com.google.android.gms.ads.AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.adaptive_banner_ad_id));

        com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        requestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        com.google.android.gms.ads.AdRequest adRequest = requestBuilder.build();

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // The adaptive banner width is given in dp, which is the pixel width divided by density;
        // 1080 pixels at density 3.0 gives 360.
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        // Set the adaptive ad size on the ad view.
        bannerAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new FastLineAdCallbacks(this));

        AdSettings adSettings = new AdSettings();
        adSettings.setEnabled(true);
        // The interstitial zone is registered on the following lines, only after this initialize
        // call has received both zone ids.
        AdManager.initialize(this, adSettings, "YOUR_AD_APP_ID", zoneIds);

        popupAdListener = new FastLineInterstitialListener(this);
        adConfig = new AdConfig();
        AdManager.register("YOUR_INTERSTITIAL_ZONE_ID", popupAdListener, adConfig);

        // The text-to-speech engine is built once on the application context and used by the
        // announcement code in fetchMatchDetail.
        textToSpeech = new Speakerbox(getApplication());


            // tv_result shows the latest ball outcome. Its zoom animation starts once here and
            // does not replay for each new ball.
            tv_result = findViewById(R.id.tv_runs_score);
            Animation animSlide =    AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.zoom);
            // start the animation
            tv_result.startAnimation(animSlide);

        chatRecycler = findViewById(R.id.rv_chat);



        progress_layout = findViewById(R.id.progress_circular);
        chat = findViewById(R.id.chat_lay);


        chatRecycler.setHasFixedSize(true);

        // The adapter starts with an empty list; the chat listener in onResume swaps in a new
        // messages list and notifies it.
        mFirebaseAdapter = new ChatAdapter(Collections.<ChatMessage>emptyList(), Fast_line_updated.this);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chatRecycler.setLayoutManager(mLayoutManager);
        chatRecycler.setAdapter(mFirebaseAdapter);

        //Realtime firebase
        mFirebaseInstance = FirebaseDatabase.getInstance();

        mFirebaseDatabase = mFirebaseInstance.getReference();

       Toolbar toolbar = findViewById(R.id.toolbar);

        pinscorecard = toolbar.findViewById(R.id.cv_pin_score);

        iv_logout = toolbar.findViewById(R.id.iv_logout);
       main_layout = findViewById(R.id.main_layout);


        /* Send messgae */

        chatCard = findViewById(R.id.cv_chat_layout);
        cv_sign_up = findViewById(R.id.cv_sign_up);
        chatMessage = findViewById(R.id.et_message);

        iv_send_msg = findViewById(R.id.iv_send_message);
        signin = findViewById(R.id.btn_sign_in);
        signup = findViewById(R.id.btn_sign_up);

        overview = findViewById(R.id.over);



        Intent intent = getIntent();

        // getExtras() returns null when the intent carries no extras, and this call then throws,
        // so the launching intent must supply matchID and seriesID.
        match_id = intent.getExtras().getString("matchID");
        seriesid = intent.getExtras().getString("seriesID");



        recycler_score = findViewById(R.id.recycler_score);
        // Horizontal list of the current over's ball results, filled by fetchMatchDetail.
        recycler_score.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        this.speaker = findViewById(R.id.speaker);
        this.speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two-state toggle. The return after switching to "Speaker" keeps the second check
                // from switching straight back to "Mute" in the same tap.
                if (speakermode.equals("Mute")) {
                    speaker.setImageResource(R.drawable.ic_speakers);
                    speakermode = "Speaker";
                    return;
                }
                if (speakermode.equals("Speaker")) {
                    speaker.setImageResource(R.drawable.ic_mute);
                    speakermode = "Mute";
                }
            }
        });

        tv_team1 = findViewById(R.id.team_fast_1);
        team1_name = findViewById(R.id.team_name);
        team2_name = findViewById(R.id.team2_name);
        team2_score = findViewById(R.id.team_fast_2);
        match_status = findViewById(R.id.match_status);
        crr = findViewById(R.id.crr);
        rrr = findViewById(R.id.rrr);
        striker = findViewById(R.id.striker);
        nonstriker = findViewById(R.id.nonstriker);
        bowler = findViewById(R.id.bowler);
        over_runs = findViewById(R.id.overs_runs);
        wickets = findViewById(R.id.wickets);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        boolean isConnected = false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // An active network that is connected or connecting counts as online. Only then is the
        // interstitial created and loaded, so mInterstitialAd stays null offline.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        }

        if (isConnected) {


            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Fast_line_updated.this);


            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_ad_id));


            mInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new FastLineAdListener(Fast_line_updated.this));

        }
        // The first fetch runs at once; the handler below repeats it every five seconds, starting
        // five seconds from now.
        fetchMatchDetail(seriesid, match_id);


        try {
            // The chat card is shown only when chatPrefs holds a name. With no name, neither view
            // is touched here and the layout's own visibility stands. A NullPointerException
            // during the check shows the sign-up card instead, and any other exception appears as
            // a toast.
            if (!TextUtils.isEmpty(chatPrefs.prefs.getString(chatPrefs.nameKey, null))) {
                chatCard.setVisibility(View.VISIBLE);
                cv_sign_up.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            cv_sign_up.setVisibility(View.VISIBLE);
            chatCard.setVisibility(View.GONE);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }


        handler = new Handler();
        handler.postDelayed(new Runnable() {   //5 seconds
            @Override
            public void run() {

                // The list is cleared before each fetch because the response handler appends every
                // ball of the over again. Without this the list would grow by a whole over every
                // five seconds and announcedBallCount would never match.
                ballResultArrayList.clear();
                fetchMatchDetail(seriesid, match_id);
                // Re-posting this same Runnable at the end of each run repeats the loop every 5000
                // ms until the handler's callbacks are removed.
                handler.postDelayed(this, 5000);
            }
        }, 5000);


        iv_send_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // send message to firebase real time database
                Calendar c = Calendar.getInstance();
                // Date and time are formatted from one Calendar instant so they agree; both are
                // stored as plain text, not as a timestamp.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
                message_date = sdf.format(c.getTime());

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
                message_time = simpleDateFormat.format(c.getTime());
                sender_email = userPreferences.getString("email", null);
                sender_name = userPreferences.getString("name", null);
                // With no saved email the sign-up dialog opens instead of sending, and the typed
                // text stays in the box.
                if (TextUtils.isEmpty(sender_email)) {
                    showRegisterDialog();
                } else {
                    String message = chatMessage.getText().toString().trim();

                    // Input made only of whitespace trims to empty and is dropped. The box is
                    // cleared before the write starts, so a second tap finds it empty and sends
                    // nothing.
                    if (!TextUtils.isEmpty(message)) {
                        chatMessage.setText("");

                        // The keys sender, message, time and date must match what the onResume
                        // listener reads back. sender_name is whatever the USER_NAME store holds,
                        // which is null until the name lookup after login has written it.
                        final HashMap<String, Object> chatMap = new HashMap<>();

                        chatMap.put("sender", sender_name);
                        chatMap.put("message", message);
                        chatMap.put("time", message_time);
                        chatMap.put("date", message_date);

                        // store the message under a newly generated child key of this match
                        Task<Void> sendTask = mFirebaseDatabase.child(match_id).push().setValue(chatMap);
                        // The outcome is only logged. A failed write gives the user no message,
                        // and the typed text has already been cleared.
                        sendTask.addOnCompleteListener(Fast_line_updated.this, new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                String result;
                                if (task.isSuccessful()) {
                                    result = "Ss";
                                } else {
                                    result = "failed ";
                                }
                                Log.d("SendMessage", result);
                            }
                        });
                    }
                }
            }
        });

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoginDialog();
            }
        });


        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRegisterDialog();
            }
        });

        pinscorecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android M on, drawing over other apps needs a runtime grant. Without it the
                // settings screen opens and no service starts; below M no grant is checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(getApplicationContext())) {
                        Fast_line_updated.requestOverlayPermission(Fast_line_updated.this);
                        return;
                    }
                }
                Intent intent;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    intent = new Intent(Fast_line_updated.this, FloatingService.class);
                } else if (Settings.canDrawOverlays(Fast_line_updated.this)) {
                    intent = new Intent(Fast_line_updated.this, FloatingService.class);
                } else {
                    Fast_line_updated.requestOverlayPermission(Fast_line_updated.this);
                    Toast.makeText(Fast_line_updated.this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The floating service receives the same ids this screen polls with, under the
                // keys mid and sid.
                intent.putExtra("mid", match_id);
                intent.putExtra("sid", seriesid);
                startService(intent);
            }
        });

        iv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-in state is judged by the name saved in chatPrefs, not by FirebaseAuth's
                // current user. Logout clears every chatPrefs entry but leaves the USER_NAME store
                // and the FirebaseAuth session as they are.
                if (TextUtils.isEmpty(chatPrefs.prefs.getString(chatPrefs.nameKey, null))) {
                    Toast.makeText(getApplicationContext(), "You are not signed in", Toast.LENGTH_SHORT).show();
                } else {
                    chatPrefs.editor.clear();
                    chatPrefs.editor.commit();
                    cv_sign_up.setVisibility(View.VISIBLE);
                    chatCard.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Logout", Toast.LENGTH_SHORT).show();
                }
            }
        });





    }

    /**
     * Inflates the login layout into a dialog. Its button validates both fields and signs in with
     * FirebaseAuth. On success it saves the uid and email, swaps the sign-up card for the chat
     * card, and starts a listener that copies the user's name from the database into both
     * preference stores.
     */
    public void showLoginDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View v = getLayoutInflater().inflate(R.layout.activity_login, null);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        final EditText edt_email = v.findViewById(R.id.edt_email);
        final EditText edt_password = v.findViewById(R.id.edt_password);
        Button btn_login = v.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // A new ProgressDialog is built on each tap and is shown only after both fields
                // pass validation.
                firebaseAuth = FirebaseAuth.getInstance();
                progressDialog = new ProgressDialog(Fast_line_updated.this);
                progressDialog.setTitle("Login");
                progressDialog.setMessage("Please wait..");
                email = edt_email.getText().toString().trim();
                password = edt_password.getText().toString().trim();
                // Both fields are checked before anything else runs, so each empty field gets its
                // own error mark on the same tap.
                boolean cancel = false;
                if (TextUtils.isEmpty(email)) {
                    edt_email.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(password)) {
                    edt_password.setError("required");
                    cancel = true;
                }
                if (!cancel) {
                    progressDialog.show();
                    Task<AuthResult> loginTask = firebaseAuth.signInWithEmailAndPassword(email, password);
                    loginTask.addOnCompleteListener(Fast_line_updated.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                progressDialog.dismiss();
                                cv_sign_up.setVisibility(View.INVISIBLE);
                                chatCard.setVisibility(View.VISIBLE);
                                // getCurrentUser is read right after a successful sign-in, when
                                // FirebaseAuth holds the signed-in user.
                                String mUserId = firebaseAuth.getCurrentUser().getUid();

                                prefsEditor.putString("User_id", mUserId);
                                prefsEditor.putString("email", email);
                                prefsEditor.apply();
                                chatPrefs.editor.putString(chatPrefs.emailKey, email);
                                chatPrefs.editor.commit();
                                // This local reference shadows the field but also points at the
                                // database root, so userRef is root/uid, where registration wrote
                                // the name.
                                DatabaseReference mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
                                DatabaseReference userRef = mFirebaseDatabase.child(mUserId);

                                // addValueEventListener also fires on later changes to the user
                                // node, and this listener is never removed here, so each change
                                // rewrites the saved name. The name is stored as registration
                                // wrote it, for example "@abc".
                                userRef.addValueEventListener(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot dataSnapshot) {
                                        userName = dataSnapshot.child("name").getValue(String.class);
                                        prefsEditor.putString("name",userName);
                                        prefsEditor.apply();
                                        chatPrefs.editor.putString(chatPrefs.nameKey, userName);
                                        chatPrefs.editor.commit();

                                    }

                                    @Override
                                    public void onCancelled(DatabaseError databaseError) {
                                        Log.w("This  is testing", "onCancelled", databaseError.toException());

                                    }
                                });
                                Toast.makeText(Fast_line_updated.this, "Successfully Login", Toast.LENGTH_SHORT).show();

                                // The dialog closes only on success; after a failure it stays open
                                // with the typed values so the user can try again.
                                dialog.cancel();
                                return;
                            }
                            Toast.makeText(Fast_line_updated.this, "User Login failed", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });

                }
            }
        });

        dialog.show();
    }




    /**
     * Inflates the sign-up layout. The button validates name, email and password, creates the
     * FirebaseAuth account, writes the name to root/uid/name, and then opens the login dialog so
     * the user signs in with the new account. A text link in the layout also jumps straight to the
     * login dialog.
     */
    public void showRegisterDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final View v = getLayoutInflater().inflate(R.layout.dialog_reg, null);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        final EditText edt_name = v.findViewById(R.id.edt_name);
        final EditText edt_email = v.findViewById(R.id.edt_email);
        final EditText edt_password = v.findViewById(R.id.edt_password);
        final Button btn_register = v.findViewById(R.id.btn_register);

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                firebaseAuth = FirebaseAuth.getInstance();
                usersRef = FirebaseDatabase.getInstance().getReference();

                progressDialog = new ProgressDialog(Fast_line_updated.this);
                progressDialog.setTitle("Register");
                progressDialog.setMessage("Please wait....");

                // userName is a field, and the completion callback reads it later, so it holds the
                // name typed when the button was tapped.
                userName = edt_name.getText().toString().trim();
                String email = edt_email.getText().toString().trim();
                String password = edt_password.getText().toString().trim();
                boolean cancel = false;

                if (TextUtils.isEmpty(userName)) {
                    edt_name.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(email)) {
                    edt_email.setError("required");
                    cancel = true;
                }
                if (TextUtils.isEmpty(password)) {
                    edt_password.setError("required");
                    cancel = true;
                }
                // Passwords shorter than 6 characters are rejected. An empty password fails both
                // checks and ends up marked "Short", because this check runs last.
                if (password.length() < 6) {
                    edt_password.setError("Short");
                    cancel = true;
                }

                if (!cancel) {

                    progressDialog.show();

                    Task<AuthResult> registerTask = firebaseAuth.createUserWithEmailAndPassword(email, password);
                    registerTask.addOnCompleteListener(Fast_line_updated.this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                String mCurrentUserId = firebaseAuth.getCurrentUser().getUid();

                                // The stored name gets an "@" prefix: typing abc writes "@abc",
                                // which the login listener later copies into both stores and which
                                // chat messages then show as the sender. The result of setValue is
                                // not awaited.
                                usersRef.child(mCurrentUserId).child("name").setValue("@" + userName);

                                progressDialog.dismiss();

                                Toast.makeText(Fast_line_updated.this, "Registered", Toast.LENGTH_SHORT).show();

                                showLoginDialog();
                                dialog.cancel();

                            } else {
                                Toast.makeText(Fast_line_updated.this, "Register user failed",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        TextView toolbar_login = v.findViewById(R.id.tv_login);

        toolbar_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoginDialog();
                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * Chat is live only between onResume and onPause, which keeps a single listener on the match
     * node while the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The listener fires once with the current children and again on each change under this
        // match's node. Each call rebuilds the whole list from scratch instead of applying only
        // the change.
        chatListener = mFirebaseDatabase.child(match_id).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                ArrayList<ChatMessage> mChatMessages = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    ChatMessage message = new ChatMessage();
                    // A message with no sender child shows "unknow" as its sender.
                    message.senderName = snapshot.child("sender").exists()
                            ? snapshot.child("sender").getValue().toString() : "unknow";
                    message.messageText = snapshot.child("message").getValue().toString();
                    message.time = snapshot.child("time").getValue().toString();

                    snapshot.child("date").getValue().toString();
                    mChatMessages.add(message);
                }

                // replace the adapter's messages only when they changed
                // The adapter list is replaced only when the count differs or a message is
                // missing, so the same messages arriving again do not redraw the list.
                if (mChatMessages.size() != mFirebaseAdapter.messages.size()
                        || !mFirebaseAdapter.messages.containsAll(mChatMessages)) {
                    // containsAll compares with ChatMessage.equals. The list is replaced rather
                    // than changed in place, so the adapter then holds the new list object.
                    mFirebaseAdapter.messages = mChatMessages;
                    mFirebaseAdapter.notifyDataSetChanged();
                }
                chatRecycler.smoothScrollToPosition(chatRecycler.getAdapter().getItemCount());

                // The first delivery replaces the progress spinner with the chat area, and later
                // deliveries leave both views as they are.
                chat.setVisibility(View.VISIBLE);
                progress_layout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // Removal uses the same child(match_id) path and listener object that onResume added, so
        // each resume and pause pair attaches one listener at a time.
        mFirebaseDatabase.child(match_id).removeEventListener(chatListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the five-second polling however the screen is left.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * method to fetch API Details
     **/

    public void fetchMatchDetail(String seriesId, String matchId) {
        // The URL is rebuilt on each call from the two ids. Volley runs the GET off the main
        // thread and delivers onResponse on the main thread, so views are set directly inside it.
        String url = "http://origin-apinew.cricket.com.au/matches/" + seriesId + "/" + matchId + "/detail";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Sections are read in the order meta, matchDetail, commentary. A missing
                    // required key such as meta or hasCommentary throws JSONException, which the
                    // catch below shows as a toast, and every later section of that reply is
                    // skipped.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject meta = jsonObject.getJSONObject("meta");
                    // hasCommentary is compared as the string "true", and getString also turns a
                    // JSON boolean into "true". Each run rate falls back to "0.0" when its key is
                    // absent.
                    if (meta.getString("hasCommentary").equals("true")) {
                        if (meta.has("currentRunRate")) {
                            crr_value = meta.getString("currentRunRate");
                        } else {
                            crr_value = "0.0";
                        }
                        if (meta.has("requiredRunRate")) {
                            rrr_value = meta.getString("requiredRunRate");
                        } else {
                            rrr_value = "0.0";
                        }
                        crr.setText(crr_value);
                        rrr.setText(rrr_value);
                    }

                    if (jsonObject.has("matchDetail")) {
                        JSONObject matchDetail = jsonObject.getJSONObject("matchDetail");

                        //TeamBatting
                        if (matchDetail.has("teamBatting")) {
                            JSONObject teamBatting = matchDetail.getJSONObject("teamBatting");
                            batting_score = teamBatting.getString("score");
                            String shortName = teamBatting.getString("shortName");
                            // Only the short name is shown here. The batting score waits in
                            // batting_score and is written later together with the over and ball,
                            // which happens only when a commentary ball is parsed.
                            team1_name.setText(shortName + ": ");

                        }

                        //TeamBowling
                        if (matchDetail.has("teamBowling")) {
                            JSONObject teamBowling = matchDetail.getJSONObject("teamBowling");
                            String score = teamBowling.getString("score");
                            String bowlingShortName = teamBowling.getString("shortName");
                            team2_name.setText(bowlingShortName + ": ");
                            // A bowling score "a-b" is shown as "b/a", so "3-120" becomes "120/3".
                            // A score without a dash, or one that is only "-", is shown as it is.
                            if (score.contains("-") && score.length() > 1) {
                                String[] scoreParts = score.split("-");
                                String runs = scoreParts[1];
                                String wicketCount = scoreParts[0];
                                String scoreText = runs + "/" + wicketCount;
                                team2_score.setText(scoreText);
                            } else {
                                team2_score.setText(score);
                            }
                        }

                        //CurrentBatters
                        if (matchDetail.has("currentBatters")) {
                            JSONArray currentBatters = matchDetail.getJSONArray("currentBatters");
                            int i;
                            // The facing batter goes to striker with a "*" marker and any other
                            // batter to nonstriker. With more than two entries, the last
                            // non-facing one is the one left on screen.
                            for (i = 0; i < currentBatters.length(); i++) {

                                JSONObject batter = currentBatters.getJSONObject(i);
                                String isFacing = batter.getString("isFacing");
                                String strikeRate = batter.getString("strikeRate");
                                if (isFacing.equals("true")) {
                                    String name = batter.getString("name");
                                    String runs = batter.getString("runs");
                                    String balls = batter.getString("ballsFaced");
                                    striker.setText(name + " * " + runs + " (" + balls + ")");
                                } else {
                                    String name = batter.getString("name");
                                    String runs = batter.getString("runs");
                                    String ballsFaced = batter.getString("ballsFaced");
                                    nonstriker.setText(name + " " + runs + " (" + ballsFaced + ")");
                                }
                            }
                        }

                        //Bowler

                        if (matchDetail.has("bowler")) {

                            JSONObject jsonObjectbowler = matchDetail.getJSONObject("bowler");

                            String bowler_name = jsonObjectbowler.getString("name");
                            String bowler_wickets = jsonObjectbowler.getString("wickets");
                            String bowler_run = jsonObjectbowler.getString("runsAgainst");
                            String bowler_overs = jsonObjectbowler.getString("bowlerOver");
                            bowler.setText(bowler_name);
                            // Overs bowled follow the runs conceded in brackets, so runs 24 and
                            // overs 4 show "24 (4)".
                            over_runs.setText(bowler_run + " (" + bowler_overs + ")");
                            wickets.setText(bowler_wickets + " (W)");
                        }

                        if (matchDetail.has("matchSummary")) {
                            JSONObject match = matchDetail.getJSONObject("matchSummary");

                            if (match.has("homeTeam")) {
                                JSONObject hometeam = match.getJSONObject("homeTeam");

                            }

                            if (match.has("awayTeam")) {
                                JSONObject awayteam = match.getJSONObject("awayTeam");

                            }
                        }

                    }

                    // The announcement block below sits inside this branch, so a reply with no
                    // commentary neither adds balls nor speaks.
                    if (jsonObject.has("commentary")) {

                        JSONObject commentaryobj = jsonObject.getJSONObject("commentary");
                        JSONArray innings = commentaryobj.getJSONArray("innings");
                        // Both loops run exactly once: only innings index 0 and, within it, over
                        // index 0 are parsed.
                        for (int i = 0; i < 1; i++) {
                            JSONObject inningsJson = innings.getJSONObject(i);
                            commentaryAvailable = "true";

                            if (inningsJson.has("overs")) {

                                JSONArray overs = inningsJson.getJSONArray("overs");

                                for (int j = 0; j < 1; j++) {
                                    JSONObject overJson = overs.getJSONObject(j);

                                    if (overJson.has("number")) {
                                        String over = overJson.getString("number");
                                        overview.setText("Over:- " + over);
                                        // The over number is lowered by one for the display
                                        // suffix, so number "12" with ball 4 shows "(11.4)". A
                                        // number that is not an integer throws
                                        // NumberFormatException, which the catch below handles.
                                        over_num = Integer.parseInt(over);
                                        over_num--;
                                    }

                                    if (overJson.has("balls")) {
                                        JSONArray balls = overJson.getJSONArray("balls");
                                        // Balls are walked from the last index down to 0. With
                                        // balls at indexes 0, 1 and 2, results are appended in the
                                        // order 2, 1, 0, so the list ends with balls[0], and
                                        // ball_num, fallOfWicket and ballType keep that ball's
                                        // values.
                                        int length = balls.length() - 1;
                                        while (length >= 0) {
                                            JSONObject ball = balls.getJSONObject(length);
                                            if (ball.has("ballNumber")) {
                                                ball_num = ball.getInt("ballNumber");
                                                if (batting_score.contains("-")) {
                                                    String[] battingParts = batting_score.split("-");
                                                    tv_team1.setText(battingParts[1] + "/" + battingParts[0] + " (" + over_num + "." + ball_num + ")");
                                                } else {
                                                    tv_team1.setText(batting_score + " (" + over_num + "." + ball_num + ")");
                                                }
                                                String ballResult = ball.getString("result");
                                                ballResultArrayList.add(new BallResult(ballResult));

                                                // After each ball a new adapter wrapping the same
                                                // list is set; the last one set shows every ball
                                                // appended so far.
                                                adapter = new BallResultsAdapter(ballResultArrayList);
                                                adapter.notifyDataSetChanged();
                                                recycler_score.setAdapter(adapter);

                                                JSONArray comments = ball.getJSONArray("comments");

                                                int k;
                                                for (k = 0; k < comments.length(); k++) {

                                                    JSONObject commentJson = comments.getJSONObject(k);

                                                    // Each comment overwrites both values, so only the
                                                    // last comment of a ball counts, and a comment
                                                    // without the key resets the value to false or to an
                                                    // empty string.
                                                    if (commentJson.has("isFallOfWicket")) {

                                                        fallOfWicket = commentJson.getBoolean("isFallOfWicket");
                                                    }
                                                    else {
                                                        fallOfWicket = Boolean.FALSE;
                                                    }

                                                    if(commentJson.has("ballType"))
                                                    {
                                                        ballType = commentJson.getString("ballType");
                                                    }
                                                    else {
                                                        ballType = "";
                                                    }
                                                }
                                            }
                                            length--;
                                        }
                                    }


                                }
                            }
                        }
                        // announcedBallCount holds the list size at the last announcement, so a poll that returns
                        // the same number of balls says nothing. Four balls followed by five
                        // announces once. A new over that drops the count from 6 to 1 also
                        // differs, so it announces too.
                        if(announcedBallCount != ballResultArrayList.size())
                        {
                            // Precedence is wicket first, then wide, then the run value of the
                            // last list entry. Only results "0" through "7" change the text; any
                            // other result keeps the previous text but still turns it green.
                            if(fallOfWicket)
                            {
                                if(speakermode.equals("Speaker"))
                                {
                                    textToSpeech.play("Out");
                                }
                                tv_result.setText("Out");
                                tv_result.setTextColor(getResources().getColor(R.color.red));
                            }
                            else if(ballType.equals("Wide"))
                            {

                                if(speakermode.equals("Speaker"))
                                {
                                    textToSpeech.play("Wide");
                                }
                                tv_result.setText("Wide");
                                tv_result.setTextColor(getResources().getColor(R.color.dark_blue));
                            }
                            else {

                                tv_result.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                                if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("0"))
                                {
                                    tv_result.setText("0 runs");
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("dot ball zero run");
                                    }


                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("1"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("Single single one run");
                                    }
                                    tv_result.setText("1 runs");


                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("2"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("Double double two runs");
                                    }
                                    tv_result.setText("2 runs");


                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("3"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("Three runs");
                                    }
                                    tv_result.setText("3 runs");

                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("4"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("its four");
                                    }
                                    tv_result.setText("4 runs");

                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("5"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {
                                        textToSpeech.play("Five runs");
                                    }
                                    tv_result.setText("5 runs");

                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("6"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("its Six");
                                    }
                                    tv_result.setText("6 runs");

                                }
                                else if(ballResultArrayList.get(ballResultArrayList.size() - 1).getResult().equals("7"))
                                {
                                    if(speakermode.equals("Speaker"))
                                    {

                                        textToSpeech.play("seven runs");
                                    }
                                    tv_result.setText("7 runs");

                                }
                            }
                            // The count is saved even when no branch matched, so the same ball is
                            // not announced again on the next poll.
                            announcedBallCount = ballResultArrayList.size();
                        }
                    }
                } catch (Exception e) {
                    // Any parse or view error ends processing of this reply and shows its message
                    // as a toast. The toast comes back every five seconds for as long as replies
                    // keep the same shape.
                    e.printStackTrace();
                    Toast.makeText(Fast_line_updated.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            // Network and HTTP errors are dropped without any feedback, and the next poll simply
            // tries again.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        // The request goes onto the shared queue held by ApplicationControl under the tag
        // "string_req".
        ApplicationControl.getInstance().addToRequestQueue(stringRequest,  "string_req");
    }




}
