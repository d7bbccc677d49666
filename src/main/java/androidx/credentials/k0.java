/*
 * Sets the origin on a framework get-credential request builder in place.
 */
package androidx.credentials;

public final class k0 {
    public static void d(android.credentials.GetCredentialRequest.Builder builder,
            String origin) {
        builder.setOrigin(origin);
    }
}
