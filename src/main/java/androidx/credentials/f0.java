/*
 * Creates a framework credential option builder. The type argument comes second here but first in
 * the constructor call.
 */
package androidx.credentials;

import android.os.Bundle;

public final class f0 {
    public static android.credentials.CredentialOption.Builder b(
            Bundle credentialRetrievalData, String type, Bundle candidateQueryData) {
        return new android.credentials.CredentialOption.Builder(type, credentialRetrievalData,
                candidateQueryData);
    }
}
