/*
 * Rx combiner returning true only when both new-password strings are equal.
 */
package me.selledex.uc.module.password

import io.reactivex.rxjava3.functions.BiFunction

object NewPasswordMatcher : BiFunction<String, String, Boolean> {
  override fun apply(t1: String, t2: String): Boolean {
    return t1 == t2
  }
}
