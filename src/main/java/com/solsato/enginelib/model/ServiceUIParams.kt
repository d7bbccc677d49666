package com.solsato.enginelib.model

import android.graphics.RectF

/**
 * @property mirrorDisplay The value of how the UI flips.
 * @property analyzeSize The size of image used to analyze.
 * @property previewPosition The active area rect related to preview.
 */
data class ServiceUIParams(
    var mirrorDisplay: Int = 0,
    var analyzeSize: Size = Size(),
    var previewPosition: RectF = RectF()
)
