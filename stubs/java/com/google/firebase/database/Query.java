/** Stand-in for Firebase Realtime Database's Query (not served here): listens at one path of the in-memory tree. */
package com.google.firebase.database;

public class Query {
    /** "" for the root, else "/a/b". */
    final String path;

    Query(String path) {
        this.path = path;
    }

    /** Delivers the current value (posted), then again on every change at or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.add(path, listener);
        FirebaseDatabase.deliver(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.deliver(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.remove(path, listener);
    }
}
