/*
 * Pairs a character style with start and end offsets, both -1 until assigned.
 */
package com.solvara.spantastic

import android.text.style.CharacterStyle

class StyledSpan(
    val span: CharacterStyle
) {
     var start: Int = -1
     var end: Int = -1
}
