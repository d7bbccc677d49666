/*
 * Keeps the ReplyResponse from each ReplyResponse and Unit pair, for RxJava operators taking a
 * BiFunction.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.ReplyResponse

object ReplyResponseSelector : BiFunction<ReplyResponse, Unit, ReplyResponse> {
    override fun apply(t1: ReplyResponse, t2: Unit): ReplyResponse = t1
}
