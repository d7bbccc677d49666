/*
 * Registers a broadcast receiver with RECEIVER_EXPORTED, so broadcasts sent by other apps can also
 * reach it.
 */
package androidx.compose.ui.autofill;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.measurement.zzql;

public final class r0 {
    public static void a(Context context, zzql receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
