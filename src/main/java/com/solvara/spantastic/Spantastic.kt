/*
 * Builds a styled CharSequence in two passes. First the block runs against a SpanBuilder to
 * collect parts and their StyledSpan entries. Then each part's text is appended in order, and each
 * of its spans is set over exactly that range, with start and end written back into the
 * StyledSpan. The extension functions add one span to a part and hand its StyledSpan to a
 * callback. The callback runs as soon as the span is added, before spantastic has filled in start
 * and end.
 */
package com.solvara.spantastic

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

/**
 * Builds the text from the parts added in [block], in call order; each part's spans cover just
 * that part.
 */
fun spantastic(block: SpanBuilder.() -> Unit): CharSequence {
    val builder = SpannableStringBuilder()
    val spanBuilder = SpanBuilder(builder)
    spanBuilder.block()
    for (part in spanBuilder.parts) {
        // Each part starts where the last one ended. For parts "ab" then "cde", the spans cover 0
        // to 2 and 2 to 5.
        val start = builder.length
        builder.append(part.text)
        for (styled in part.spans) {
            styled.start = start
            styled.end = builder.length
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the part from taking
            // on its style.
            builder.setSpan(styled.span, styled.start, styled.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

fun SpannableText.foreground(color: Int, block: (StyledSpan) -> Unit = ApplySpanAction) =
    addSpan(ForegroundColorSpan(color), block)

fun SpannableText.bold(block: (StyledSpan) -> Unit = ClearSpanAction) =
    addSpan(StyleSpan(Typeface.BOLD), block)

fun SpannableText.strike(block: (StyledSpan) -> Unit = RemoveSpanAction) =
    addSpan(StrikethroughSpan(), block)

fun SpannableText.typeface(family: String, block: (StyledSpan) -> Unit = ResetSpanAction) =
    addSpan(TypefaceSpan(family), block)

/**
 * The block runs at once, while the span's start and end still hold whatever StyledSpan begins
 * with. Positions are set only in spantastic's second pass.
 */
private fun SpannableText.addSpan(style: CharacterStyle, block: (StyledSpan) -> Unit) {
    val styled = StyledSpan(style)
    spans.add(styled)
    block(styled)
}
