// Stand-in for Firebase Authentication (firebase-auth, not served): AuthResult.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
