// Stand-in for Firebase Authentication (firebase-auth, not served): GoogleAuthProvider. Its credential
// carries the Google ID token, which FirebaseAuth checks as the Google sign-in stand-in
// (stubs/signin/standin) makes it.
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

            @Override
            String idToken() {
                return idToken;
            }
        };
    }
}
