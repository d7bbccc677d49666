/*
 * Sets the origin on a framework create-credential request builder in place.
 */
package androidx.credentials;

public final class p0 {
    public static void b(android.credentials.CreateCredentialRequest.Builder builder,
            String origin) {
        builder.setOrigin(origin);
    }
}
