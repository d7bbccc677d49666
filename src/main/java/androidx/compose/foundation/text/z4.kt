/*
 * Expands one annotated range into the ranges to apply. A LinkAnnotation whose styles set at least
 * one of style, focusedStyle, hoveredStyle or pressedStyle yields the original range plus a
 * SpanStyle range over the same start and end. Anything else yields the original range alone.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

class z4 : (
    AnnotatedString.Range<out Any?>,
) -> List<AnnotatedString.Range<out Any?>> {
    override fun invoke(range: AnnotatedString.Range<out Any?>): List<AnnotatedString.Range<out Any?>> {
        val item = range.item
        if (item is LinkAnnotation) {
            val styles = item.styles
            if (
                styles != null &&
                (
                    styles.style != null ||
                        styles.focusedStyle != null ||
                        styles.hoveredStyle != null ||
                        styles.pressedStyle != null
                    )
            ) {
                return listOf(
                    range,
                    AnnotatedString.Range(
                        item = styles.style ?: SpanStyle(),
                        start = range.start,
                        end = range.end,
                    ),
                )
            }
        }
        return listOf(range)
    }
}
