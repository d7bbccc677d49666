/*
 * Verification result whose state, code and custom details are all non-null strings.
 */
package com.solsato.lib.model.network

data class VerificationState(
    val state: String,
    val code: String,
    val customDetails: String,
)
