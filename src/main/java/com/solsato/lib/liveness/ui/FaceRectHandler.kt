/*
 * Forwards each normalized face rectangle to the overlay drawing view.
 */
package com.solsato.lib.liveness.ui

import android.graphics.RectF

internal class FaceRectHandler(private val activity: LivenessActivity) : (RectF) -> kotlin.Unit {
    override fun invoke(rect: RectF) {
        activity.drawView.setFaceNormalizedRect(rect)
    }
}
