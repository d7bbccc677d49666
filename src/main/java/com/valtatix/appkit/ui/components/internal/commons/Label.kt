/*
 * Draws the modal's two kinds of text label and exposes them as reusable slot values. Label
 * uppercases its text and sets it on a rounded colored tag, while TextLabel draws a single
 * ellipsized line in the theme's foreground color. labelAgain and textLabelAgain take the same
 * arguments in raw form, with colors as packed Long values, and forward to those composables.
 * Labels turns content class instances into composable values through asComposable: one value per
 * fixed tag, plus factories for arbitrary text.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.theme.AppKitTheme

/** A small rounded tag: text in textColor on labelColor. */
@Composable
fun Label(text: String, isLarge: Boolean, labelColor: Color, textColor: Color) {
    // The text is uppercased before drawing, so "Get" shows as "GET". Large tags use 12sp and
    // others 10sp. Background comes before padding in the modifier chain, so the label color also
    // fills the 5dp and 2dp padding around the text.
    Text(
        text = text.uppercase(),
        color = textColor,
        fontSize = if (isLarge) 12.sp else 10.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.background(labelColor, RoundedCornerShape(4.dp)).padding(horizontal = 5.dp, vertical = 2.dp),
    )
}

/** A line of text in the modal's paragraph style; large for titles. */
@Composable
fun TextLabel(text: String, isLarge: Boolean = false) {
    // One line with Ellipsis cuts a long name short with a trailing ellipsis instead of wrapping,
    // which keeps the row's height fixed.
    Text(
        text = text,
        color = AppKitTheme.colors.foreground,
        fontSize = if (isLarge) 16.sp else 14.sp,
        fontWeight = if (isLarge) FontWeight.SemiBold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable @JvmName("g")
fun labelAgain(text: String, isLarge: Boolean, labelColor: Long, textColor: Long, changed: Int, defaults: Int): Any {
    // Both colors arrive as packed Long values and are unpacked before drawing, so they must come
    // from the matching packed() call.
    Label(text, isLarge, labelColor.unpackColor(), textColor.unpackColor()); return Unit
}

@Composable @JvmName("i")
fun textLabelAgain(text: String, isLarge: Boolean, changed: Int, defaults: Int): Any {
    TextLabel(text, isLarge); return Unit
}

object Labels {
    /**
     * The colors are passed in packed form. The result is a composable value that draws nothing
     * until it is invoked.
     */
    fun label(text: String, isLarge: Boolean, labelColor: Color, textColor: Color) =
        LabelGStyledContent(text, labelColor.packed(), 0, textColor.packed(), isLarge, 0).asComposable()

    fun text(text: String, isLarge: Boolean = false) = LabelIStyledContent(0, 0, text, isLarge).asComposable()

    /**
     * Each val is built once, when Labels is first used, so every caller shares the same slot
     * instance.
     */
    val get = LabelAContent().asComposable()
    val installed = LabelCContent().asComposable()
    val recent = LabelDContent().asComposable()
    val qrCode = LabelEContent().asComposable()
    val mobile = LabelGContent().asComposable()
    val web = LabelHContent().asComposable()
    val recommended = LabelIContent().asComposable()
    val new = LabelJContent().asComposable()
}
