/*
 * A single Function1 that routes its argument by type: a Boolean to the liveness activity, a
 * Throwable to a call on a constructor, or a Me whose interest tags are replaced by target.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.internal.b
import me.selledex.uc.model.Me
import java.lang.reflect.Constructor

class LivenessFunction(
    val target: Any,
    val type: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> (target as LivenessActivity).invoke(p1 as Boolean)
            1 -> (target as Constructor<*>).b(p1 as Throwable)
            else -> {
                val me = p1 as Me
                // Clearing first makes this a replacement rather than an append.
                me.interestTags.clear()
                @Suppress("UNCHECKED_CAST")
                me.interestTags.addAll(target as Collection<Nothing>)
                Unit
            }
        }
    }
}
