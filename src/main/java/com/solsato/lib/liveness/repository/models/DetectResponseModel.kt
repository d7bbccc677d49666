/*
 * Holds a liveness verdict and a score that may be null.
 */
package com.solsato.lib.liveness.repository.models

data class DetectResponseModel(
    val score: Float?,
    val isLiveness: Boolean
)
