/*
 * Draws the composable's content, then strokes a rounded-rectangle border over it with a linear
 * gradient of the given colors. startDp sets the stroke width and endDp sets the corner radius,
 * both converted to pixels.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class ShimmerBorderDrawer(
    private val startDp: Dp,
    private val endDp: Dp,
    private val isGradient: Boolean,
    private val colors: List<Color>
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // The content is drawn first so that the border paints on top of it.
        drawScope.drawContent()

        val strokeWidth = with(drawScope) { startDp.toPx() }
        val endcap = with(drawScope) { endDp.toPx() }
        // With isGradient, a 200x100 area runs the gradient from (200,0) to (20,100). Without it,
        // the gradient runs corner to corner, from (0,0) to (200,100).
        val brush = if (isGradient) {
            // Runs from the top-right corner towards the lower-left part of the bounds
            val endX = drawScope.size.width * 0.1f
            val endY = drawScope.size.height
            Brush.linearGradient(colors, Offset(drawScope.size.width, 0f), Offset(endX, endY))
        } else {
            Brush.linearGradient(colors, Offset(0f, 0f), Offset(drawScope.size.width, drawScope.size.height))
        }
        // A stroke is centred on its path, so the rectangle is inset by half the stroke width and
        // shrunk by the full width to keep the stroke inside the bounds. For example, a 4 px
        // stroke in a 100 px box centres on 2 and 98, with its outer edges at 0 and 100.
        drawScope.drawRoundRect(
            brush = brush,
            cornerRadius = CornerRadius(endcap),
            style = Stroke(width = strokeWidth),
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(
                width = drawScope.size.width - strokeWidth,
                height = drawScope.size.height - strokeWidth
            )
        )
    }
}
