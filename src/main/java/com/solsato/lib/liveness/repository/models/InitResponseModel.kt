/*
 * Holds an initialization result: an id, an expiry and the detection parameters.
 */
package com.solsato.lib.liveness.repository.models

import com.solsato.enginelib.engine.FASServiceStage

data class InitResponseModel(
    val expiredIn: Int,
    val id: String,
    val parameters: Parameters,
) {
    /**
     * Sets the threshold, timeout, frame-rate cap and stage list, with an optional public key.
     */
    data class Parameters(
        val fasThreshold: Double,
        val fasTimeout: Int,
        val fasMaxFps: Int,
        val fasStages: List<FASServiceStage>,
        val pubKey: String?
    )
}
