/*
 * Pairs one event with its creation time for upload.
 */
package com.solsato.common.event

data class AuthmeLog(
    val message: AuthmeEvent,
    val createTime: String,
)
