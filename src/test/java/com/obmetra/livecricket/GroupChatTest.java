/*
 * Tests the group chat of the live score screen. The database and auth state carry over between
 * tests, so the chat node of match 7102 is emptied before each test, and each test signs up or
 * logs in with its own email address. open starts the screen for match 7102 and drains the looper.
 * The helpers fill whichever dialog is on screen, seed the two preference files the screen reads
 * for its user, post messages as other users, and read a database path by draining the looper
 * after a single-value listener.
 */
package com.obmetra.livecricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.obmetra.livecricket.LiveLine_New.Fast_line_updated;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5: the group chat of the live score screen, through the Firebase stand-ins. */
public class GroupChatTest extends AppTest {
    /** The chat node of match 7102; the in-memory database lives as long as the test JVM. */
    DatabaseReference chat = FirebaseDatabase.getInstance().getReference().child("7102");

    @Before
    public void emptyChat() {
        // Setting null deletes the node, so messages from earlier tests do not show up in the next
        // one.
        chat.setValue(null);
    }

    @Test
    public void registerWritesTheNameToastsAndOpensTheLogin() {
        Fast_line_updated a = open();
        a.signup.performClick();
        AlertDialog reg = fill("Ann", "ann@reg.io", "secret1");
        reg.findViewById(R.id.btn_register).performClick();
        idle();
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        // Registering makes the new account the current user, so its uid finds the name the screen
        // wrote, with the screen adding the @ prefix.
        assertEquals("@Ann", read(FirebaseAuth.getInstance().getCurrentUser().getUid() + "/name"));
        // A dialog that holds btn_login is the login dialog, which opens after a registration
        // succeeds.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_login) != null);
    }

    @Test
    public void aShortPasswordIsRefusedAndTvLoginSwitchesToTheLogin() {
        Fast_line_updated a = open();
        a.signup.performClick();
        // "12345" has five characters and is refused, while the seven-character "secret1" is
        // accepted in the other tests.
        AlertDialog reg = fill("Ann", "ann@short.io", "12345");
        reg.findViewById(R.id.btn_register).performClick();
        idle();
        assertEquals("Short", ((EditText) reg.findViewById(R.id.edt_password)).getError().toString());
        // On a refused password the dialog stays open so the user can correct the field.
        assertTrue(reg.isShowing());
        reg.findViewById(R.id.tv_login).performClick();
        idle();
        // tv_login swaps the dialogs: the register dialog closes and the latest dialog is the
        // login one.
        assertTrue(!reg.isShowing() && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_login) != null);
    }

    @Test
    public void logInFailsWithAWrongPasswordThenSucceedsAndStoresTheUser() {
        // Creating the user also signs it in, which is why its uid can be read on the next line;
        // the name is seeded in the form the screen writes on registration.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@login.io", "secret1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference().child(uid).child("name").setValue("@Bob");
        Fast_line_updated a = open();
        a.signin.performClick();
        // A null name fills only the email and password, which are the login dialog's fields.
        AlertDialog login = fill(null, "bob@login.io", "wrong12");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("User Login failed", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("Successfully Login", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, a.cv_sign_up.getVisibility());
        assertEquals(View.VISIBLE, a.chatCard.getVisibility());
        // A login stores the user twice: uid, email and name in userPreferences, and the name
        // alone in the chat preferences that decide the side of each row.
        assertEquals(uid, a.userPreferences.getString("User_id", null));
        assertEquals("bob@login.io", a.userPreferences.getString("email", null));
        assertEquals("@Bob", a.userPreferences.getString("name", null));
        assertEquals("@Bob", a.chatPrefs.prefs.getString("name", null));
    }

    @Test
    public void sendWithoutAnAccountOpensTheRegisterDialog() {
        Fast_line_updated a = open();
        // Neither preference holds a user here, so sending opens the register dialog instead.
        a.iv_send_msg.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_register) != null);
    }

    @Test
    public void sendWritesTheMessageUnderTheMatchAndABlankOneIsNotSent() {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the screen sees this sender
        // when it is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_NAME", 0).edit()
                .putString("email", "ann@send.io").putString("name", "@Ann").commit();
        Fast_line_updated a = open();
        a.chatMessage.setText("   ");
        a.iv_send_msg.performClick();
        // Three spaces trim to nothing, so nothing is written and the match node stays null.
        idle();
        assertNull(read("7102"));
        a.chatMessage.setText(" Well bowled ");
        // The stamp is taken before and after the send, so the test still passes if the minute
        // changes in between. The screen's time and date fields join into this pattern, for
        // example "10:00 AM" plus "Dec 16, 2026".
        String before = stamp(new Date());
        a.iv_send_msg.performClick();
        idle();
        String after = stamp(new Date());
        // A send clears the input and stores the message trimmed.
        assertEquals("", a.chatMessage.getText().toString());
        // push created a single key under 7102, and that child's value is the message map.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) read("7102")).values().iterator().next();
        assertEquals("@Ann", sent.get("sender"));
        assertEquals("Well bowled", sent.get("message"));
        assertTrue(List.of(before, after).contains(sent.get("time") + " " + sent.get("date")));
    }

    @Test
    public void ownMessagesShowOnTheSenderSideOthersOnTheReceiverSide() {
        // Only the chat name is set here; a message whose sender equals it goes on the sender
        // side.
        signedInAs("@Ann");
        post("@Ann", "Great shot");
        post("@Bob", "Lucky edge");
        Fast_line_updated a = open();
        assertEquals(View.VISIBLE, a.chat.getVisibility());
        // Once the existing messages have loaded, the progress view is gone and the list is shown.
        assertEquals(View.GONE, a.progress_layout.getVisibility());
        assertEquals("Great shot", row(a, 0, R.id.cv_sender, R.id.sender_messsage_text));
        assertEquals("Lucky edge", row(a, 1, R.id.cv_receiver, R.id.receiver_message_text));
    }

    @Test
    public void aMessageArrivingWhileTheScreenIsOpenIsListed() {
        signedInAs("@Ann");
        post("@Bob", "First");
        Fast_line_updated a = open();
        // One row before the live post; the second arrives through the listener the adapter keeps
        // while the screen is open.
        assertEquals(1, a.mFirebaseAdapter.getItemCount());
        post("@Cat", "Second");
        idle();
        assertEquals("Second", row(a, 1, R.id.cv_receiver, R.id.receiver_message_text));
    }

    @Test
    public void logOutClearsTheChatUserOrSaysNotSignedIn() {
        Fast_line_updated a = open();
        a.iv_logout.performClick();
        // With no chat name stored, logout only shows a toast.
        assertEquals("You are not signed in", ShadowToast.getTextOfLatestToast());
        signedInAs("@Ann");
        a.iv_logout.performClick();
        assertEquals("Logout", ShadowToast.getTextOfLatestToast());
        // Logout removes the chat name and brings the sign-up card back in place of the chat card.
        assertNull(a.chatPrefs.prefs.getString("name", null));
        assertEquals(View.VISIBLE, a.cv_sign_up.getVisibility());
        assertEquals(View.GONE, a.chatCard.getVisibility());
    }

    private static Fast_line_updated open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Fast_line_updated.class)
                .putExtra("matchID", "7102").putExtra("seriesID", "7001");
        // Extras matchID and seriesID select match 7102 in series 7001, and setup runs create,
        // start and resume.
        Fast_line_updated a = Robolectric.buildActivity(Fast_line_updated.class, i).setup().get();
        // Draining the looper lets the callbacks posted during setup run before the test goes on.
        idle();
        return a;
    }

    /** Fills the dialog on screen (a null name: the login dialog) and returns it. */
    private static AlertDialog fill(String name, String email, String password) {
        // This is the latest dialog shown, so a caller must open the right dialog first.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (name != null) ((EditText) d.findViewById(R.id.edt_name)).setText(name);
        ((EditText) d.findViewById(R.id.edt_email)).setText(email);
        ((EditText) d.findViewById(R.id.edt_password)).setText(password);
        return d;
    }

    private static String stamp(Date d) {
        // Formatted in the JVM's default zone and locale, the same ones the screen uses in this
        // run.
        return new SimpleDateFormat("hh:mm a MMM dd, yyyy").format(d);
    }

    private static void signedInAs(String name) {
        // commit makes the name visible before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyGroupChat", 0).edit().putString("name", name).commit();
    }

    /** Another user's write to the chat of match 7102. */
    private void post(String sender, String message) {
        Map<String, Object> m = new HashMap<>();
        m.put("sender", sender);
        m.put("message", message);
        m.put("time", "10:00 AM");
        // The time and date are fixed because the rows are only checked for sender and message.
        m.put("date", "Dec 16, 2026");
        // push keys sort in the order of the pushes, so rows are listed in posting order.
        chat.push().setValue(m);
    }

    /** The text of row i of rv_chat, read from the side that must be the visible one. */
    private static String row(Fast_line_updated a, int i, int side, int text) {
        // Layout makes the RecyclerView bind and attach its rows; child i matches position i only
        // while the first row sits at the top.
        laidOut(a.chatRecycler);
        View row = a.chatRecycler.getChildAt(i);
        // Each row holds both sides, and the one that is visible tells whose message it is.
        assertEquals(View.VISIBLE, row.findViewById(side).getVisibility());
        return ((TextView) row.findViewById(text)).getText().toString();
    }

    private static Object read(String path) {
        // A one-slot array, because the anonymous listener can only write through an effectively
        // final reference.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The value is set only once the looper runs the listener, and it stays null when the path
        // holds no data.
        idle();
        return value[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
