package com.zendetor.gui

import java.math.BigDecimal
import java.math.BigInteger

/** Converts between token amounts as people read them and the token's smallest unit. */
object TokenAmountUtil {
    /** amount tokens in the smallest unit: 1.5 with 18 decimals is 1500000000000000000. */
    fun parseUnits(amount: Double, decimals: Int): BigInteger =
        BigDecimal.valueOf(amount).movePointRight(decimals).toBigInteger()

    /** value in the smallest unit as tokens: 1500000000000000000 with 18 decimals is 1.5. */
    fun toDecimal(value: BigInteger, decimals: Int): BigDecimal = BigDecimal(value).movePointLeft(decimals)
}
