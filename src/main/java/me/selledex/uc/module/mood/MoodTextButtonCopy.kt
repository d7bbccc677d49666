/*
 * Implements a function of RowScope, Composer and Int that passes its label and a g3 style to
 * m7.b.
 */
package me.selledex.uc.module.mood

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.m7
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.k1
import androidx.compose.ui.node.m0
import androidx.compose.ui.text.g3

class MoodTextButtonCopy(val label : String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // E.g. intValue 17 gives F(1, true), since 17 and 17 is 17, which differs from 16.
        if (composer.F(intValue and 1, intValue and 17 != 16)) {
            val style = g3(k1.b(0.7f, k1.c), m0.b(15), null, 0L, 0, 0L, 16777212)
            m7.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 1572864, 65534)
        } else {
            composer.m()
        }
    }
}
