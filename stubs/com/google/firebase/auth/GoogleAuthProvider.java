// Stand-in for Firebase Authentication (firebase-auth, not served): GoogleAuthProvider. Checking a Google
// ID token needs Firebase's servers, so FirebaseAuth refuses this credential with a network error.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential() {
            @Override
            public String getProvider() {
                return PROVIDER_ID;
            }
        };
    }
}
