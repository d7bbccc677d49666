/*
 * Starts a framework get-credential request builder from the given data bundle.
 */
package androidx.credentials;

import android.os.Bundle;

public final class e0 {
    public static android.credentials.GetCredentialRequest.Builder b(Bundle data) {
        return new android.credentials.GetCredentialRequest.Builder(data);
    }
}
