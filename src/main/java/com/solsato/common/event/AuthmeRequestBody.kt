/*
 * Request body wrapping a batch of logs for a single POST.
 */
package com.solsato.common.event

data class AuthmeRequestBody(
    val logs: List<AuthmeLog>
)
