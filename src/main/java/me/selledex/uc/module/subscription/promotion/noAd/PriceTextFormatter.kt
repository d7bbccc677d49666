/*
 * Builds the price line as up to three spans: unit, price, and a per-month-average suffix.
 */
package me.selledex.uc.module.subscription.promotion.noAd

import androidx.compose.ui.platform.a2
import com.google.firebase.heartbeatinfo.p
import com.solvara.spantastic.SpanBuilder
import me.selledex.uc.R
import me.selledex.uc.local.dao.StoreAction

class PriceTextFormatter(
    private val baseUnit: String?,
    private val price: String?,
    private val fragment: NoAdFragment): (SpanBuilder) -> Unit {
    override fun invoke(spanBuilder: SpanBuilder) {
        // A null or empty value adds no span. The two trailing spaces separate the unit from the
        // price, so "$" and "4.99" give "$  4.99".
        baseUnit?.takeIf { it.isNotEmpty() }?.let { unit ->
            spanBuilder.text("$unit  ", p(fragment, 1))
        }
        price?.takeIf { it.isNotEmpty() }?.let { price ->
            spanBuilder.text(price, StoreAction(fragment, 1))
        }
        // The suffix is appended even when both the unit and the price are missing.
        spanBuilder.text(
            a2.c(" / ", fragment.getString(R.string.membership_purchase_page_text_month_in_average)),
            NoAdTextStyler()
        )
    }

}
