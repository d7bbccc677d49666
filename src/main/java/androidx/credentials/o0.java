/*
 * Attaches calling-app info to a begin-get-credential request builder, changing the builder in
 * place rather than returning it.
 */
package androidx.credentials;

import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class o0 {
    public static void b(
            BeginGetCredentialRequest.Builder builder,
            CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }
}
