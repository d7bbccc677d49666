/*
 * Declares a contract whose c() and e() default to true; implementers supply a, b and d.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.j2

interface t2 {
    fun c(): Boolean {
        return true
    }

    fun e(): Boolean {
        return true
    }

    fun a(): Boolean

    suspend fun b(priority: j2, block: Function2<*, *, *>): Any?

    fun d(delta: Float): Float
}
