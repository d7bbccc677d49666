/*
 * Builds an android.credentials.CreateCredentialException from a type and a message and returns it
 * without throwing.
 */
package io.realm;

import android.credentials.CreateCredentialException;

public final class l1 {
    public static CreateCredentialException a(String type, String message) {
        return new CreateCredentialException(type, message);
    }
}
