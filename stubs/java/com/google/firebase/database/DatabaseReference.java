/** Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path in the in-memory tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long pushCount;

    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        StringBuilder b = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                b.append('/').append(key);
            }
        }
        return new DatabaseReference(b.toString());
    }

    /** A new child whose key is unique and sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(pushChars(System.currentTimeMillis(), 8) + pushChars(++pushCount, 12));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.set(path, value);
        return Tasks.forResult(null);
    }

    private static String pushChars(long n, int length) {
        char[] c = new char[length];
        for (int i = length - 1; i >= 0; i--, n >>>= 6) {
            c[i] = PUSH_CHARS.charAt((int) (n & 63));
        }
        return new String(c);
    }
}
