/*
 * Adapts one stored object to several callback interfaces, and each method casts a_4 to the one
 * type it needs, so only methods matching what was stored can run. Camera-quirk checks, Handler
 * scheduling, location task relaying and subscription combining all go through that field.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.impl.x2
import androidx.camera.core.m1
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Objects
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.manager.ConsumablesQuerySource
import org.bouncycastle.crypto.g0
import org.bouncycastle.crypto.params.q1
import org.bouncycastle.crypto.params.r1

class a0(@JvmField val a_4: Any?) : Continuation<Any?, Any?>,
    io.reactivex.rxjava3.functions.Function<Any?, Any?>, g0 {

    /**
     * Stores the TorchFlashRequiredFor3aUpdateQuirk entry from the list; c treats a null result as
     * no quirk.
     */
    constructor(cameraErrorListener: x2) : this(
        cameraErrorListener.c(
            TorchFlashRequiredFor3aUpdateQuirk::class.java
        )
    )

    constructor() : this(androidx.core.os.i.a(Looper.getMainLooper()))

    override fun F(parameters: org.bouncycastle.crypto.h?, bytes: ByteArray?, offset: Int) {
        parameters as r1?
        throw NullPointerException()
    }

    fun a(runnable: Runnable?) {
        (a_4 as Handler).removeCallbacks(runnable)
    }

    /**
     * The argument is ignored; each emission pairs the latest consumables query result with the
     * latest subscriptions value, and nothing is emitted until both sources have produced an item.
     */
    override fun apply(value: Any?): Any {
        return (a_4 as StoreManager).run {
            Observable.combineLatest(
                io.reactivex.rxjava3.internal.operators.observable.c(ConsumablesQuerySource(this)),
                subscriptionsRelay,
                BiFunction { t1, t2 -> t1 to t2 }
            )
        }
    }

    fun b(l: Long, runnable: Runnable?) {
        (a_4 as Handler).postDelayed(runnable, l)
    }

    /**
     * True only if the quirk is present and either the SDK is below 28 or x.n returns something
     * other than 5; for example, the quirk on SDK 30 with x.n returning 5 gives false.
     */
    fun c(): Boolean {
        val quirk = a_4 as TorchFlashRequiredFor3aUpdateQuirk?
        val useFlashModeTorch = quirk?.let {
            Build.VERSION.SDK_INT < 28 ||
                androidx.camera.camera2.internal.x.n(it.a, 5) != 5
        } ?: false
        m1.a("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $useFlashModeTorch")
        return useFlashModeTorch
    }

    override fun init(parameters: org.bouncycastle.crypto.h?) {
        parameters as q1?
        throw NullPointerException()
    }

    /**
     * Doubles the wrapped g0's value, so 16 becomes 32.
     */
    override fun l0(): Int {
        return (a_4 as g0).l0() * 2
    }

    /**
     * Copies the finished task's outcome into the stored source; trySet calls leave an already
     * completed source unchanged.
     */
    override fun then(task: Task<Any?>?): Any? {
        val clientKey = zzbi.k
        val completionSource = a_4 as TaskCompletionSource<Location>
        val task = task!!
        if (task.isSuccessful) {
            completionSource.trySetResult(task.result as Location?)
        } else {
            completionSource.trySetException(Objects.requireNonNull(task.exception))
        }
        return null
    }

}
