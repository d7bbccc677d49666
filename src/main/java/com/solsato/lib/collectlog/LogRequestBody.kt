/*
 * Carries the message, stack-trace text and metadata sent as one log request.
 */
package com.solsato.lib.collectlog

data class LogRequestBody(
    val message: String,
    val stackTrace: String,
    val metadata: LogMetadata
)
