/*
 * Adds one credential entry to a begin-get-credential response builder, changing the builder in
 * place and returning nothing.
 */
package androidx.credentials;

import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

public final class b1 {
    public static void c(final BeginGetCredentialResponse.Builder builder,
                         final CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }
}
