// Stand-in for Firebase Authentication (firebase-auth, not served): FirebaseAuth. Phone sign-in works
// here against the codes PhoneAuthProvider wrote to the log; Google sign-in needs Firebase's servers and
// fails with a network error, as on a device with no network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

import java.nio.charset.StandardCharsets;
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

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void addPendingCode(String verificationId, String phoneNumber, String code) {
        pendingCodes.put(verificationId, new String[]{phoneNumber, code});
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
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
        FirebaseUser user = new FirebaseUser(uid, pending[0]);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
