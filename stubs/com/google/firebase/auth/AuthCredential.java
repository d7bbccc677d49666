// Stand-in for Firebase Authentication (firebase-auth, not served): AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
