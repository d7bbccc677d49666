/*
 * An RxJava combiner that casts its first input to Boolean and its second to a ValueEvent of
 * LoginProvider, then pairs them; the generic argument is not checked at runtime.
 */
package me.selledex.uc.module.welcome.phonelogin

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.libs.extension.ValueEvent
import me.selledex.uc.module.welcome.LoginProvider

object PairCombiner : BiFunction<Any, Any, Pair<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards ValueEvent<LoginProvider>>> {
    override fun apply(t: Any, u: Any): Pair<Boolean, ValueEvent<LoginProvider>> {
        return (t as Boolean) to (u as ValueEvent<LoginProvider>)
    }

}
