/*
 * Sends a broadcast with options and no receiver permission, since null is passed. The other
 * method does nothing.
 */
package androidx.credentials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class x0 {

    public static void b() {}

    public static void c(Context context,
            Intent intent,
            Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
