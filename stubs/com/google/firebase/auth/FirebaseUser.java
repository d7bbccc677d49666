// Stand-in for Firebase Authentication (firebase-auth, not served): FirebaseUser, a user signed in by
// phone or Google. Its ID token is base64url (no padding) of the JSON {"iss":"firebase-auth-stand-in","sub":uid,
// "uid":uid,"phone_number":phone or "email":email,"sign_in_provider":"phone" or "google.com","iat":s,"exp":s+3600}.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private final String email;
    private final String provider;

    FirebaseUser(String uid, String phoneNumber, String email, String provider) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.provider = provider;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** A fresh token on every call, so a forced refresh and a cached one look the same. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000L;
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "firebase-auth-stand-in")
                    .put("sub", uid)
                    .put("uid", uid)
                    .put("phone_number", phoneNumber)
                    .put("email", email)
                    .put("sign_in_provider", provider)
                    .put("iat", now)
                    .put("exp", now + 3600L);
            String token = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(new GetTokenResult(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
