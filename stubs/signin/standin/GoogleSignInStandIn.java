// Stand-in for Google sign-in on a device (the Google account sheet that Google Play services shows behind
// Credential Manager, which can't be had here): the CredentialProvider that the manifest names for Credential
// Manager. Asked for a Google ID token (GetSignInWithGoogleOption, GetGoogleIdOption) it offers the account that
// the run names in the system property google.account ("EMAIL NAME", e.g. -Dgoogle.account="mia@example.com Mia")
// in a plain chooser: picking it answers a GoogleIdTokenCredential, cancelling answers the cancellation, and with
// no account named it answers that no credential is there. The ID token is base64url (no padding) of the JSON
// {"iss":"google-sign-in-stand-in","aud":server client id,"sub","email","name","iat","exp"}, as the Firebase Auth
// stand-in (stubs/com/google/firebase/auth) checks it.
package signin.standin;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class GoogleSignInStandIn implements CredentialProvider {
    public GoogleSignInStandIn(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String audience = null;
        // With several Google options, the server client id of the last one wins, and any nonce an
        // option carries is dropped; Google's own sheet puts a requested nonce into the ID token.
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetSignInWithGoogleOption) {
                audience = ((GetSignInWithGoogleOption) option).getServerClientId();
            } else if (option instanceof GetGoogleIdOption) {
                audience = ((GetGoogleIdOption) option).getServerClientId();
            }
        }
        String[] account = System.getProperty("google.account", "").trim().split("\\s+", 2);
        if (audience == null || account[0].isEmpty()) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google account on this device")));
            return;
        }
        String email = account[0];
        String name = account.length > 1 ? account[1] : email;
        String clientId = audience;
        // The cancellationSignal is never checked, so a request cancelled by the caller still
        // shows the chooser and can still answer.
        new Handler(Looper.getMainLooper()).post(() -> new AlertDialog.Builder(context)
                .setTitle("Sign in with Google")
                .setMessage("Continue as " + name + "?")
                .setPositiveButton(email, (dialog, which) -> executor.execute(() -> callback.onResult(
                        new GetCredentialResponse(credential(clientId, email, name)))))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> executor.execute(() -> callback.onError(
                        new GetCredentialCancellationException("The user cancelled the sign-in"))))
                .show());
    }

    private static GoogleIdTokenCredential credential(String audience, String email, String name) {
        long now = System.currentTimeMillis() / 1000L;
        String token;
        try {
            // Here sub is a name-based UUID of the email, so one email always yields the same
            // subject; Google's subject is its own account id and does not come from the email.
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(new JSONObject()
                    .put("iss", "google-sign-in-stand-in")
                    .put("aud", audience)
                    .put("sub", UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString())
                    .put("email", email)
                    .put("name", name)
                    .put("iat", now)
                    .put("exp", now + 3600L)
                    .toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).setDisplayName(name).build();
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request,
            CancellationSignal cancellationSignal, Executor executor,
            CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Google sign-in saves none")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
