package com.solsato.lib.liveness.model

/**
 * The liveness meta data request
 */
data class LivenessMetaDataRequest(
    val id: String,
    val data: String
)
