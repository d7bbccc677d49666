/*
 * Wraps the store in an RxJava Function whose apply ignores its argument and returns c(z0(store)),
 * cast unchecked to R.
 */
package me.selledex.uc.manager

import com.google.firebase.inappmessaging.internal.z0
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.c

class InAppMessageMapper<T, R>(
    private val store: StoreManager
) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(u: T): R {
        return c(z0(store)) as R
    }
}
