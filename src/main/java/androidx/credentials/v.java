/*
 * Adds one credential option to a framework get-credential request builder.
 */
package androidx.credentials;

public final class v {
    public static void b(android.credentials.GetCredentialRequest.Builder builder,
            android.credentials.CredentialOption option) {
        builder.addCredentialOption(option);
    }
}
