/*
 * Starts an empty begin-get-credential response builder for a provider reply.
 */
package androidx.credentials;

import android.service.credentials.BeginGetCredentialResponse;

public final class y0 {
    public static BeginGetCredentialResponse.Builder b() {
        return new BeginGetCredentialResponse.Builder();
    }
}
