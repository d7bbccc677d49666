/*
 * Draws the modal's pill-shaped buttons. StyledButton picks a tint and background from the enabled
 * and filled flags, bundles them with a size and text style into ButtonData, and passes that to
 * its content inside a clickable row. LinkButton is the unfilled case, with content built from its
 * text and its leading slot. ButtonDefaults holds the default click, built once.
 */
package com.valtatix.appkit.ui.components.internal.commons.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.theme.AppKitTheme

/** What a button hands its content: the text style and tint for its state. */
data class ButtonData(val size: Dp, val textStyle: TextStyle, val tint: Color, val background: Color)

/**
 * The disabled state wins over filled: a disabled button is foreground275 on grayGlass either way.
 * An enabled filled button is inverse100 on accent100, and an enabled unfilled one is accent100 on
 * a transparent background.
 */
@Composable
fun StyledButton(
    onClick: () -> Unit = ButtonDefaults.noClick,
    isEnabled: Boolean = true,
    large: Boolean = false,
    filled: Boolean = true,
    content: @Composable RowScope.(ButtonData) -> Unit,
) {
    val colors = AppKitTheme.colors
    val tint = when { !isEnabled -> colors.foreground275; filled -> colors.inverse100; else -> colors.accent100 }
    val background = when { !isEnabled -> colors.grayGlass; filled -> colors.accent100; else -> Color.Transparent }
    /**
     * Large buttons are 48dp tall with 16sp text, and others are 32dp with 14sp. The text style
     * already carries the tint, so content can use it directly.
     */
    val data = ButtonData(if (large) 48.dp else 32.dp, TextStyle(color = tint, fontSize = if (large) 16.sp else 14.sp, fontWeight = FontWeight.SemiBold), tint, background)
    /**
     * RoundedCornerShape(100) means 100 percent, which is capped at half the height, so both ends
     * are fully round. Clip comes before background and clickable, so the fill and the ripple stay
     * inside the pill.
     */
    Row(
        Modifier.height(data.size).clip(RoundedCornerShape(100)).background(background).clickable(enabled = isEnabled, onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) { content(data) }
}

/** A text button in the accent color, with an optional leading element. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit, leading: @Composable RowScope.() -> Unit = {}) {
    // A composable lambda is every FunctionN at once, so a Kotlin cast (which checks one arity) would refuse it.
    @Suppress("UNCHECKED_CAST")
    StyledButton(onClick = onClick, filled = false, content = LinkButtonComposable(text, Function3::class.java.cast(leading)) as @Composable RowScope.(ButtonData) -> Unit)
}

object ButtonDefaults {
    val noClick = ButtonOrServiceSupplier(0).asAction()
}

