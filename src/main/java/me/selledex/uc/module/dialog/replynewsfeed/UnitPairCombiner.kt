/*
 * Turns each pairing of a ValueEvent with a Unit trigger into a plain signal, so downstream code
 * sees only that a pairing happened.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.libs.extension.ValueEvent

/**
 * Discards both values and emits Unit.
 */
object UnitPairCombiner : BiFunction<ValueEvent<*>, Unit, Unit> {
    override fun apply(t1: ValueEvent<*>, t2: Unit) {
        return Unit
    }
}
