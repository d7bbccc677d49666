/*
 * Response model holding a single session id, which cannot be null.
 */
package com.solsato.lib.network.model

internal class InitSessionResponse(
        val sessionId: String
)
