/*
 * A stream filter that passes only items equal to Boolean true; any non-Boolean item throws on the
 * cast.
 */
package me.selledex.uc.module.welcome.phonelogin

import io.reactivex.rxjava3.functions.Predicate

object ConsumeTrueFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t as Boolean
    }
}
