/*
 * Starts an empty begin-get-credential request builder, which o0 can give calling-app info.
 */
package androidx.credentials;

import android.service.credentials.BeginGetCredentialRequest;

public final class z0 {
    public static BeginGetCredentialRequest.Builder b() {
        return new BeginGetCredentialRequest.Builder();
    }
}
