/*
 * Row content for the privacy-policy button. It gets the privacy-policy string resource and passes
 * it, with a font size built from 14, to a text call. That happens only when the composer check
 * passes; otherwise the else branch runs.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.m7
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.k1
import androidx.compose.ui.node.m0
import androidx.compose.ui.text.font.p
import androidx.compose.ui.text.g3
import me.selledex.uc.R

class PrivacyPolicyButtonContent :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        i: Int,
    ) {
        // Passes the low bit of i, plus whether bits 0 and 4 differ from "only bit 4 set"; i=0x10
        // gives 0 and false, and i=0x11 gives 1 and true.
        if (composer.F(i and 0b0000_0001, (i and 0b0001_0001) != 0b0001_0000)) {
            val text = androidx.compose.ui.draw.a.c(
                composer, R.string.membership_purchase_page_text_privacy_policy
            )
            val fontSize = m0.b(14)
            m7.b(
                text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                g3(k1.c, fontSize, p.g, 0L, 0, 0L, 16777208), composer, 0, 0, 65534
            )
        } else {
            composer.m()
        }
    }
}
