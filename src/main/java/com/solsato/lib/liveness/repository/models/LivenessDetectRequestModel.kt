/*
 * Bundles an id, the captured frame files, the verdict, the score and the per-stage results for
 * one detection.
 */
package com.solsato.lib.liveness.repository.models

import com.solsato.enginelib.engine.FASServiceResult
import java.io.File

data class LivenessDetectRequestModel(
    val id: String,
    val frames: List<File>,
    val isLiveness: Boolean,
    val score: Double,
    val results: List<FASServiceResult>
)
