package androidx.compose.foundation.gestures

import kotlin.jvm.internal.Ref

class v1(
    @JvmField val a: Ref.FloatRef,
    @JvmField val b: z1
) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, other: Any?): Any? {
        // Both arguments must be Float, or ClassCastException is thrown.
        val newValue = value as Float
        other as Float
        val previous = a.element
        // Only the part of the change that b consumes is added to the total.
        a.element = b.e(newValue - previous) + previous
        return Unit
    }
}
