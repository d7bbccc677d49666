/*
 * Maps any topic list, empty or not, to the constant 1, without looking at its contents.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmList
import me.selledex.uc.model.Topic

object ConstantOneMapper : Function<RealmList<Topic>, Int> {
    override fun apply(interests: RealmList<Topic>) = 1
}
