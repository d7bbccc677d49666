/*
 * Maps one input to a result by the mode in a. Mode 0 rebuilds a t4 from a saved two-item list.
 * Every other mode delegates to ExecutorCoroutineDispatcher.Key.a.
 */
package androidx.compose.foundation.text

import kotlinx.coroutines.ExecutorCoroutineDispatcher

class s4(@JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                // Restores the saved orientation flag and scroll offset.
                val list = value as List<*>
                // The list order is fixed: [12.5f, true] gives t4(Vertical, 12.5f), and [0f,
                // false] gives a Horizontal one.
                val orientation = if (list[1] as Boolean)
                    androidx.compose.foundation.gestures.p1.Vertical
                else
                    androidx.compose.foundation.gestures.p1.Horizontal
                val offset = list[0] as Float
                return t4(orientation, offset)
            }
            else -> return ExecutorCoroutineDispatcher.Key.a(value as kotlin.coroutines.h.a)
        }
    }
}
