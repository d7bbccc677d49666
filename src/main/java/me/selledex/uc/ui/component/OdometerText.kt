/*
 * Displays a string in which each digit rolls vertically to its new value, while other characters
 * stay static. OdometerText measures "8" once to size every digit cell, then emits one
 * OdometerDigitColumn per digit, each starting 40 ms later than the one before. Each column stacks
 * glyphs 0–9 and slides them up by an animated number of glyph heights, clipped to one cell.
 */
package me.selledex.uc.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.delay

// 单个格子的滚动动画
@Composable
fun OdometerDigitColumn(value: Int, delayMillis: Long, width: Dp, height: Dp, style: TextStyle) {
    // Remembered so the animated position survives recomposition, and seeded with the first value
    // so the column appears without scrolling.
    val yOffset = remember { Animatable(value.toFloat()) }
    // A new value cancels the previous coroutine, so the next animation starts from wherever the
    // column currently stands.
    LaunchedEffect(value) {
        delay(delayMillis)
        yOffset.animateTo(value.toFloat(), animationSpec = tween(durationMillis = 400))
    }
    // 使用Layout严格裁剪，避免溢出显示上下两段
    Layout(
        modifier = Modifier
            .width(width)
            .height(height)
            .clipToBounds(),
        content = {
            repeat(10) { num ->
                Text(
                    text = "$num",
                    style = style
                )
            }
        }
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The row pitch is glyph 0's height, so all glyphs are treated as equally tall.
        val firstHeight = placeables.firstOrNull()?.height ?: 0
        layout(constraints.maxWidth, firstHeight) {
            // For example, at value 3.5 with 40px glyphs the offset is -140, which puts glyph 3 at
            // y=-20 and glyph 4 at y=20, so half of each shows.
            val yOffsetPx = -(yOffset.value * firstHeight).toInt()
            placeables.forEachIndexed { idx, placeable ->
                placeable.place(x = 0, y = idx * firstHeight + yOffsetPx)
            }
        }
    }
}

@Composable
fun OdometerText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight? = FontWeight.Medium,
    color: Color
) {
    val style = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight
    )
    // The measurement below is keyed only on fontSize and fontWeight.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // 以 "8" 的尺寸作为每个数字格子的宽高
    val measured = remember(fontSize, fontWeight) { textMeasurer.measure("8", style = style) }
    val width = with(density) { measured.size.width.toDp() }
    val height = with(density) { measured.size.height.toDp() }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        text.forEachIndexed { index, char ->
            key(index, text.length) {
                val digit = char.digitToIntOrNull()
                if (digit != null) {
                    // The index counts every character, separators included, so the digit at index
                    // 2 waits 80 ms.
                    OdometerDigitColumn(
                        value = digit,
                        delayMillis = 40L * index,
                        width = width,
                        height = height,
                        style = style
                    )
                } else {
                    // Non-digits use their natural width, not the "8" cell.
                    Text(
                        text = char.toString(),
                        style = style
                    )
                }
            }
        }
    }
}
