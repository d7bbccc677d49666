/*
 * Holds one text part and the styled spans to apply to it.
 */
package com.solvara.spantastic

class SpannableText(text: String) {
    val text: CharSequence = text
    val spans = mutableListOf<StyledSpan>()
}
