// Stand-in for Firebase Authentication (firebase-auth, not served): FirebaseAuth. Phone sign-in works
// here against the codes PhoneAuthProvider wrote to the log; Google sign-in takes the ID token that the
// Google sign-in stand-in (stubs/signin/standin) issued, while it has not expired.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** verification id -> {phone number, code} */
    private final Map<String, String[]> pendingCodes = new HashMap<>();
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Ignores app and hands back the one shared instance, whereas the SDK keeps a separate
     * instance for each FirebaseApp.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Only stored, and nothing here reads it, while the SDK uses it for the language of the texts
     * it sends, such as the SMS.
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void addPendingCode(String verificationId, String phoneNumber, String code) {
        pendingCodes.put(verificationId, new String[]{phoneNumber, code});
    }

    /**
     * Returns a task that is already finished, with the credential checked here rather than by the
     * SDK's server; any credential that is neither Google nor phone fails with a network error.
     */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (GoogleAuthProvider.PROVIDER_ID.equals(credential.getProvider())) {
            return signInWithGoogle(credential.idToken());
        }
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseNetworkException(
                    "A network error (such as timeout, interrupted connection or unreachable host) has occurred."));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String[] pending = pendingCodes.get(phone.verificationId);
        if (pending == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
        }
        if (!pending[1].equals(phone.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        pendingCodes.remove(phone.verificationId);
        String uid = UUID.nameUUIDFromBytes(("phone:" + pending[0]).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, pending[0], null, PhoneAuthProvider.PROVIDER_ID);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    /** The user of a Google ID token of the stand-in's form (base64url JSON: iss, email, exp), its uid made from the email. */
    private Task<AuthResult> signInWithGoogle(String idToken) {
        String email;
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(idToken), StandardCharsets.UTF_8));
            if (!"google-sign-in-stand-in".equals(claims.getString("iss"))
                    || claims.getLong("exp") <= System.currentTimeMillis() / 1000L) {
                throw new JSONException("not a current Google ID token");
            }
            email = claims.getString("email");
        } catch (JSONException | IllegalArgumentException e) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        String uid = UUID.nameUUIDFromBytes(("google:" + email).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(uid, null, email, GoogleAuthProvider.PROVIDER_ID);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
