/*
 * Maps text to true only when its length is zero, so a single space still gives false.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function

val EmptyTextPredicate: Function<CharSequence, Boolean> = Function {
    it.isEmpty()
}
