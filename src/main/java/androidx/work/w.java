/*
 * Unrelated static helpers beside a resolver that hands its completer to x.a and returns that
 * result. The helpers test a bit against a mask, build a com.google.firebase.encoders.c with a tag
 * attached, and place an ASN.1 object identifier between two strings.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.internal.mlkit_common.zzay;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class w implements CallbackToFutureAdapter.Resolver {
    // True when the bit derived from the value is set in the mask.
    public static final boolean a(int value, int mask) {
        return (b(value) & mask) != 0;
    }

    public static final int b(int value) {
        // Java masks an int shift distance to its low five bits, so if v.b returns 32 the result
        // is 1 again, and 31 gives Integer.MIN_VALUE.
        return 1 << androidx.datastore.preferences.protobuf.v.b(value);
    }

    public static com.google.firebase.encoders.c d(int tag, com.google.firebase.encoders.c.a builder) {
        zzay protobufBuilder = new zzay();
        // The tag goes into a fresh zzay whose built result is handed to the builder before the
        // builder is finished.
        protobufBuilder.zza(tag);
        builder.b(protobufBuilder.zzb());
        return builder.a();
    }

    public static String e(String prefix, ASN1ObjectIdentifier identifier, String suffix) {
        // append(Object) uses the identifier's toString, and a null identifier appends the text
        // null; a null prefix throws NullPointerException.
        return new StringBuilder(prefix).append(identifier).append(suffix).toString();
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return x.a(completer);
    }
}
