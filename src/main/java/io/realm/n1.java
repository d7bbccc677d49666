/*
 * Builds an android.credentials.GetCredentialException from a type and a message and returns it
 * without throwing.
 */
package io.realm;

import android.credentials.GetCredentialException;

public final class n1 {
    public static GetCredentialException a(String type, String message) {
        return new GetCredentialException(type, message);
    }
}
