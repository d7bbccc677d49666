/*
 * Maps any Int to true, ignoring its value, for use in RxJava chains.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function

object AlwaysTrueMapper : Function<Int, Boolean> {
    override fun apply(t: Int): Boolean = true
}
