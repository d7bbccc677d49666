package com.solsato.lib.liveness.model

import com.solsato.common.data.model.ClientInfo

/**
 * The liveness init request
 */
data class LivenessInitRequest(
    val encrypt: Boolean,
    val clientInfo: ClientInfo
)
