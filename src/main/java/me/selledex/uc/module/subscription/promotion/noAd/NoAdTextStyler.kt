/*
 * Passes the span text to h5.b with Color.WHITE and then to h5.e, in that order.
 */
package me.selledex.uc.module.subscription.promotion.noAd

import android.graphics.Color
import com.google.android.gms.internal.ads.h5
import com.solvara.spantastic.SpannableText

class NoAdTextStyler: (SpannableText) -> Unit {
    override fun invoke(spannableText: SpannableText) {
        h5.b(spannableText, Color.WHITE)
        h5.e(spannableText)
    }
}
