/*
 * Wraps a slice in a new remote entry for a provider response.
 */
package androidx.credentials;

import android.app.slice.Slice;
import android.service.credentials.RemoteEntry;

public final class k {
    public static RemoteEntry b(Slice slice) {
        return new RemoteEntry(slice);
    }
}
