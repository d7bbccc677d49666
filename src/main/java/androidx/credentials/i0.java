/*
 * Holds two framework credential helpers: one adds an action to a begin-get response builder, and
 * one starts a create-request builder.
 */
package androidx.credentials;

import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class i0 {

    public static void c(
            BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    public static android.credentials.CreateCredentialRequest.Builder a(Bundle data, String type,
                                                                      Bundle candidateQueryData) {
        // The constructor takes type first, so type is moved ahead of the data bundle here.
        return new android.credentials.CreateCredentialRequest.Builder(type, data, candidateQueryData);
    }
}
