/*
 * Reads a PrivateKeyCheckoutResponse stored as a Parcelable in a Bundle under one fixed key.
 */
package me.selledex.uc.module.privateKeyShop;

import android.os.Bundle;

import me.selledex.uc.model.PrivateKeyCheckoutResponse;

public final class PrivateKeyResponseArgs {
    private static final String ARG_PRIVATE_KEY_RESPONSE = "ARG_PRIVATE_KEY_RESPONSE";

    public static Object getPrivateKeyResponse(Bundle bundle) {
        // Yields null when the bundle has nothing under the key; the class argument limits the
        // result to PrivateKeyCheckoutResponse.
        return bundle.getParcelable(PrivateKeyResponseArgs.ARG_PRIVATE_KEY_RESPONSE, PrivateKeyCheckoutResponse.class);
    }
}
