/*
 * Draws the node's content, then strokes a dashed outline of the given shape on top, as a
 * draw-with-content callback. The outline is built for a size shrunk by one stroke width and drawn
 * after a half-stroke shift, so the whole stroke stays inside the bounds. Rectangles, rounded
 * rectangles and generic paths each get their own draw call. Canvas state is saved before drawing
 * and restored in a finally block.
 */
package me.selledex.uc.module.profile.peek

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Custom canvas border drawing with dashes.
 */
class DashedOutlineDrawer(
    private val strokeWidth: Dp,
    private val shape: Shape,
    private val dashLength: Dp,
    private val dashGap: Dp,
    private val color: Color
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        val strokePx = with(drawScope) { strokeWidth.toPx() }
        val halfStroke = strokePx / 2f
        // Example: a 100×40 px node with a 4 px stroke gives a 96×36 outline; after the 2 px shift
        // the stroke spans 0..100 and 0..40.
        val size = Size(width = drawScope.size.width - strokePx, height = drawScope.size.height - strokePx)
        val layoutDirection = drawScope.layoutDirection
        val outline = shape.createOutline(size, layoutDirection, drawScope)

        val intervals = floatArrayOf(
            with(drawScope) { dashLength.toPx() },
            with(drawScope) { dashGap.toPx() }
        )
        val pathEffect = PathEffect.dashPathEffect(intervals, 0f)
        val canvasContext = drawScope.drawContext
        val previousSize = canvasContext.size
        canvasContext.canvas.save()
        try {
            // Shift by half the stroke so the outline stays inside the bounds
            canvasContext.transform.translate(halfStroke, halfStroke)
            val strokeStyle = Stroke(width = strokePx, pathEffect = pathEffect)
            when (outline) {
                is Outline.Rectangle -> drawScope.drawRect(color = color, size = size, style = strokeStyle)
                is Outline.Rounded -> {
                    val path = Path()
                    path.addRoundRect(outline.roundRect)
                    drawScope.drawPath(path = path, color = color, style = strokeStyle)
                }
                is Outline.Generic -> drawScope.drawPath(path = outline.path, color = color, style = strokeStyle)
            }
        } finally {
            canvasContext.canvas.restore()
            // The captured size is put back along with the canvas restore, so later drawing starts
            // from the same state.
            canvasContext.size = previousSize
        }
    }
}
