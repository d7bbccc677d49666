/*
 * Works as a function over the builder type g, giving it four pieces in fixed order: the optional
 * title, a four-space gap, the optional subtitle and a period suffix. Each piece is paired with
 * its own styling function, and the first three are bound to the fragment.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import com.solsato.lib.liveness.ui.c0
import com.inmobi.media.vs
import com.solvara.spantastic.foreground
import com.solvara.spantastic.g
import com.solvara.spantastic.typeface
import me.selledex.uc.R
import me.selledex.uc.local.dao.MessageQueryLambda

class PromotionSpanBuilder(
    private val title: String?,
    private val subtitle: String?,
    private val isDays: Boolean,
    private val fragment: WhoLikeMeFragment,
) : (g) -> Unit {
    override fun invoke(builder: g) {
        // A null or empty title is skipped, so the gap then starts the line.
        if (!title.isNullOrEmpty()) {
            builder.a(title, MessageQueryLambda(fragment, 2))
        }

        // The gap is always passed, even when both title and subtitle are missing.
        val sep4 = "    "
        builder.a(sep4, vs(fragment, 3))

        val titleB = subtitle
        if (!titleB.isNullOrEmpty()) {
            builder.a(titleB, c0(fragment, 2))
        }

        val label: String
        val sep: String
        // Example: isDays true gives " / 7 " followed by the days string; false gives " / "
        // followed by the monthly-average string.
        if (isDays) {
            sep = " / 7 "
            label = fragment.getString(R.string.promotion_page_text_days)
        } else {
            sep = " / "
            label = fragment.getString(R.string.membership_purchase_page_text_month_in_average)
        }

        // Only this suffix has its style written inline: white foreground and the
        // sans-serif-medium typeface.
        builder
            .a(
                "$sep$label",
                { s: com.solvara.spantastic.SpannableText -> s.foreground(android.graphics.Color.WHITE); s.typeface("sans-serif-medium") },
            )
    }
}
