/*
 * RxJava mapper that turns a Me value into its coinText string.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Me

object CoinTextMapper : Function<Me, String> {
    override fun apply(me: Me) = me.getCoinText()
}
