/*
 * Pairs a begin-get option with a slice to make a credential entry tied to that option.
 */
package androidx.credentials;

import android.app.slice.Slice;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CredentialEntry;

public final class w0 {
    public static CredentialEntry d(BeginGetCredentialOption beginGetCredentialOption,
            Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }
}
