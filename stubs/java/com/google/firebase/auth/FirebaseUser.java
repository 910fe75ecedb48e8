/** Stand-in for Firebase Auth's FirebaseUser (not served here). */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid, email;
    /**
     * Kept for sign-in checks; real FirebaseUser holds no password.
     */
    final String password;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
