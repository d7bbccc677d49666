// Stand-in for Firebase Authentication (firebase-auth, not served): AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    /** The identity provider's ID token that the credential carries; none for a phone credential. */
    String idToken() {
        return null;
    }
}
