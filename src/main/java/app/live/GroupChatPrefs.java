/*
 * Opens the app-private shared preferences file named by prefsFileName and creates one editor for
 * it; emailKey and nameKey hold key names. Edits made through editor persist only after apply or
 * commit.
 */
package app.live;

import android.content.Context;
import android.content.SharedPreferences;

public class GroupChatPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public String prefsFileName = "MyGroupChat";
    public String emailKey = "email";
    public String nameKey = "name";

    public GroupChatPrefs( Context context){
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        editor = prefs.edit();

    }
}
