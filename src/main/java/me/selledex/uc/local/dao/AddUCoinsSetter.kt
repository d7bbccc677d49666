/*
 * Each invocation adds voucherValue to the passed Me's uCoins balance.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

class AddUCoinsSetter(val voucherValue: Int) : (Me) -> Unit {
    override fun invoke(me: Me) {
        me.uCoins += voucherValue
    }
}
