package com.google.firebase.inappmessaging.internal

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/** Consumer that clears the captured holder's state, and predicate delegating to the captured function. */
class h(obj: Any?) : Consumer<Any>, Predicate<Any> {
    @JvmField
    val a: Any? = obj

    /**
     * The argument is ignored and only the holder's d is cleared.
     */
    override fun accept(obj: Any) {
        val holder = a as j
        holder.d = null
    }

    /**
     * The delegated function must return a Boolean, or the cast throws.
     */
    override fun test(obj: Any): Boolean {
        return (a as androidx.compose.ui.text.s).invoke(obj) as Boolean
    }
}
