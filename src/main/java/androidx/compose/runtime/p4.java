package androidx.compose.runtime;

import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.internal.ads.zzfiv;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class p4 implements com.bumptech.glide.load.resource.transcode.d, zzfiv {
    public static final p4 a_4 = new p4();

    public static final h2 b(Flow flow, Object obj, CoroutineContext context, q composer, int changed, int defaults) {
        // Bit 1 of defaults replaces the given context with EmptyCoroutineContext.
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The non-short-circuit | makes both O calls always run.
        boolean inputsChanged = composer.O(context) | composer.O(flow);
        Object producer = composer.M();
        Object empty = q.a.a;
        // The producer is rebuilt when either input changes or the slot is still empty. Otherwise
        // the stored one is reused.
        if (inputsChanged || producer == empty) {
            producer = new u4(context, flow, null);
            composer.G(producer);
        }
        Function2 suspendLambda = (Function2) producer;
        Object stateValue = composer.M();
        // The state is built from obj only while its slot is empty. Later calls return the stored
        // state and ignore obj.
        if (stateValue == empty) {
            stateValue = g(obj);
            composer.G(stateValue);
        }
        h2 mutableState = (h2) stateValue;
        boolean lambdaChanged = composer.O(suspendLambda);
        Object effect = composer.M();
        if (lambdaChanged || effect == empty) {
            effect = new s4(suspendLambda, mutableState, null);
            composer.G(effect);
        }
        u0.e(flow, context, (Function2) effect, composer);
        return mutableState;
    }

    public static final h2 c(StateFlow flow, q composer, int changed) {
        // Keeps bits 1 to 3 of changed and moves bits 4 to 6 up to bits 7 to 9. For example, 0x12
        // becomes 0x2 | 0x80 = 0x82.
        return b(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, changed & 0xe | changed << 3 & 0x380, 0);
    }

    public static final androidx.compose.runtime.collection.c d() {
        androidx.compose.runtime.internal.u<androidx.compose.runtime.collection.c<o0>> holder = q4.b;
        androidx.compose.runtime.collection.c<o0> recordedScopes = holder.a();
        // The scope list is created once per holder on first use and then reused.
        if (recordedScopes == null) {
            recordedScopes = new androidx.compose.runtime.collection.c<>(new o0[0]);
            holder.b(recordedScopes);
        }
        return recordedScopes;
    }

    public static final m0 e(o4 policy, Function0 calculation) {
        androidx.compose.runtime.internal.u<androidx.compose.runtime.internal.o> calculationLevel = q4.a;
        return new m0<>(policy, calculation);
    }

    public static final m0 f(Function0 calculation) {
        androidx.compose.runtime.internal.u<androidx.compose.runtime.internal.o> calculationLevel = q4.a;
        return new m0<>(null, calculation);
    }

    public static u2 g(Object obj) {
        return new u2<>(obj, a5.a);
    }

    public static final h2 h(Object obj, q composer) {
        Object stateValue = composer.M();
        if (stateValue == q.a.a) {
            stateValue = g(obj);
            composer.G(stateValue);
        }
        h2 mutableState = (h2) stateValue;
        // Unlike b, this writes obj into the state on every call, not only when the state is
        // created.
        mutableState.setValue(obj);
        return mutableState;
    }

    public static final Flow i(Function0 block) {
        return FlowKt.flow(new v4(block, null));
    }

    // True when the byte is not a UTF-8 continuation byte.
    public static boolean j(byte b) {
        // As a signed byte, -65 is 0xBF, so this holds for 0x00 to 0x7F and 0xC0 to 0xFF.
        return b > -65;
    }

    @Override
    public com.bumptech.glide.load.engine.v a(com.bumptech.glide.load.engine.v vVar, com.bumptech.glide.load.j jVar) {
        ByteBuffer buffer = ((com.bumptech.glide.load.resource.gif.c) vVar.get()).a.a.a.d.asReadOnlyBuffer();
        AtomicReference bufferRef = com.bumptech.glide.util.a.a;
        com.bumptech.glide.util.a.b safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new com.bumptech.glide.util.a.b(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] arr;
        // The backing array is returned directly only when the view covers all of it from offset
        // 0. Otherwise the bytes are copied.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            arr = buffer.array();
        } else {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            arr = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(arr);
        }
        return new com.bumptech.glide.load.resource.bytes.b(arr);
    }

    @Override
    public void zza(Object obj) {
        ((OnAdMetadataChangedListener) obj).onAdMetadataChanged();
    }
}
