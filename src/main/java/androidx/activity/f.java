/*
 * Holds two static helpers and an RxJava Function: a builds a zzai through a zzae builder set only
 * from the int, b appends to a builder, and apply turns any Throwable into a completed
 * Completable.
 */
package androidx.activity;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;

import java.util.Collections;
import java.util.HashMap;

public final class f
    implements io.reactivex.functions.Function
{

    public static zzai a(HashMap hashmap, int i)
    {
        Collections.unmodifiableMap(new HashMap(hashmap));
        zzae builder = new zzae();
        builder.zza(i);
        return builder.zzb();
    }

    public static String b(StringBuilder stringbuilder, long l1, char c1)
    {
        stringbuilder.append(l1);
        stringbuilder.append(c1);
        // Returns the whole buffer, including earlier text, so "id=" plus 42 and ';' gives
        // "id=42;".
        return stringbuilder.toString();
    }

    @Override
    public Object apply(Object obj)
    {
        obj = (Throwable)obj;
        return io.reactivex.Completable.complete();
    }
}
