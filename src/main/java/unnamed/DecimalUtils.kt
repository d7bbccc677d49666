package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of amounts for display. */
object DecimalUtils {
    /** value cut to at most scale decimal places (never rounded up), without trailing zeros. */
    fun round(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale, RoundingMode.DOWN).stripTrailingZeros()
}
