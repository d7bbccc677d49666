/*
 * Lets a string followed by a block add a SpannableText part, then configure it in that block.
 */
package com.solvara.spantastic

import android.text.SpannableStringBuilder

class SpanBuilder(builder: SpannableStringBuilder) {
    val parts = mutableListOf<SpannableText>()

    operator fun String.invoke(block: SpannableText.() -> Unit) {
        val part = SpannableText(this)
        parts.add(part)
        part.block()
    }
}
