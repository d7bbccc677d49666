/*
 * Draws a progress ring that starts at twelve o'clock. Progress 0.5 sweeps 180 degrees clockwise,
 * using a rounded stroke of density × 4 pixels.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressRingDrawer(private val progress: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawArc(Color(0xFF01ECB0), -90f, progress * 360f, false, style = Stroke(drawScope.density * 4f, cap = StrokeCap.Round))
    }
}
