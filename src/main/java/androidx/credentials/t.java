/*
 * Starts an empty begin-create-credential response builder for a provider reply.
 */
package androidx.credentials;

import android.service.credentials.BeginCreateCredentialResponse;

public final class t {
    public static BeginCreateCredentialResponse.Builder b() {
        return new BeginCreateCredentialResponse.Builder();
    }
}
