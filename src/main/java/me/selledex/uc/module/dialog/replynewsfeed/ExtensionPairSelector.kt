/*
 * Returns the ValueEvent from each ValueEvent and Unit pair unchanged, so a combined RxJava stream
 * carries only the event.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.libs.extension.ValueEvent

object ExtensionPairSelector : BiFunction<ValueEvent<*>, Unit, ValueEvent<*>> {
    override fun apply(t1: ValueEvent<*>, t2: Unit): ValueEvent<*> {
        return t1
    }
}
