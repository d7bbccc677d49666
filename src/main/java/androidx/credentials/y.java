/*
 * Sets the remote create entry on a begin-create-credential response builder in place.
 */
package androidx.credentials;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.RemoteEntry;

public final class y {
    public static void c(BeginCreateCredentialResponse.Builder builder,
            RemoteEntry entry) {
        builder.setRemoteCreateEntry(entry);
    }
}
