/*
 * Wraps a slice in a new create entry for a provider response.
 */
package androidx.credentials;

import android.app.slice.Slice;
import android.service.credentials.CreateEntry;

public final class m {
    public static CreateEntry a(Slice slice) {
        return new CreateEntry(slice);
    }
}
