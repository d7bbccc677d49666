/*
 * RxJava Function3 that joins a Me and a Location into one pair; the first, Unit argument carries
 * no data and is dropped.
 */
package me.selledex.uc.module.newsFeedEditor

import android.location.Location

import io.reactivex.rxjava3.functions.Function3

import kotlin.Pair
import kotlin.Unit

import me.selledex.uc.model.Me

private object CombineMeAndLocation : Function3<Unit, Me, Location, Pair<Me, Location>> {
    override fun apply(t1: Unit, t2: Me, t3: Location): Pair<Me, Location> {
        return Pair(t2, t3)
    }
}
