/*
 * Builds a begin-create-credential request from a type, a data bundle and calling-app info, for a
 * provider to handle.
 */
package androidx.credentials;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class o {
    public static BeginCreateCredentialRequest a(String type,
            Bundle data, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, data, callingAppInfo);
    }
}
