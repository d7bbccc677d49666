/*
 * Adds an authentication action to a begin-get-credential response builder, changing the builder
 * in place.
 */
package androidx.credentials;

import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class a1 {

    public static void c(BeginGetCredentialResponse.Builder builder,
            Action action) {
        builder.addAuthenticationAction(action);
    }
}
