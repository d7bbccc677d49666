/*
 * Bundles mirrorDisplay, an analyze Size and a preview RectF, each zero by default.
 */
package com.solsato.enginelib.model

import android.graphics.RectF

data class dServiceUIParams(
    var mirrorDisplay: Int = 0,
    var analyzeSize: Size = Size(0,0),
    var previewPosition: RectF = RectF()
)
