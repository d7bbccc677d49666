/*
 * RxJava predicate that passes a ValueEvent only when its value is non-null and drops empty
 * events.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.libs.extension.ValueEvent

object InsufficientCreditsDialog : Predicate<ValueEvent<*>> {
    override fun test(t: ValueEvent<*>): Boolean {
        return t.value != null
    }
}
