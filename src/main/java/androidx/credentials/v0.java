/*
 * Creates a begin-get option with an empty candidate bundle. It also turns on identity sharing for
 * broadcast options and returns those options.
 */
package androidx.credentials;

import android.app.BroadcastOptions;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class v0 {

    public static BeginGetCredentialOption c(String id, String type) {
        return new BeginGetCredentialOption(id, type, Bundle.EMPTY);
    }

    public static BroadcastOptions a(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
