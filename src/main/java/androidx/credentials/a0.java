/*
 * Sets a create-request builder to always send app info to the provider.
 */
package androidx.credentials;

public final class a0 {
    public static android.credentials.CreateCredentialRequest.Builder a(
            android.credentials.CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }
}
