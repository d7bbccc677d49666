/*
 * Holds a reflection score, the status that ImageReflective assigns from it, and a debug image.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ImageInfo

data class ImageReflectiveResult(var score: Float = 0.0f,
                                 var status: ImageReflectiveStatus = ImageReflectiveStatus.None,
                                 var debugImage: ImageInfo = ImageInfo())
