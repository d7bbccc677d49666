/*
 * Adapts a captured one-argument function into an RxJava Predicate.
 */
package com.google.firebase.inappmessaging.internal

import io.reactivex.functions.Predicate

/** Predicate delegating to the captured function. */
class h(obj: Any?) : Predicate<Any> {
    @JvmField
    val a: Any? = obj

    @Suppress("UNCHECKED_CAST")
    override fun test(obj: Any): Boolean {
        // A non-Boolean result throws ClassCastException.
        return (a as (Any?) -> Any?).invoke(obj) as Boolean
    }
}
