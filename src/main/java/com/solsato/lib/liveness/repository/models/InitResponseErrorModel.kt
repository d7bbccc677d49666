/*
 * Wraps one error with a code and message.
 */
package com.solsato.lib.liveness.repository.models

data class InitResponseErrorModel(
    val error: Error
) {
    /**
     * Only details and validationErrors may be null; data is untyped but required.
     */
    data class Error(
        val code: String,
        val message: String,
        val details: String?,
        val data: Any,
        val validationErrors: Any?
    )
}
