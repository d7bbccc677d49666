/*
 * Describes one reported event as an immutable record; the nullable fields are optional. The pool
 * parses userTime with its own date pattern to measure durations.
 */
package com.solsato.common.event

import java.util.UUID

data class AuthmeEvent(
    val eventId: UUID,
    val sessionId: String,
    val tenantId: String,
    val customerId: String,
    val eventType: String,
    val userTime: String,
    val duration: Long?,
    val deviceInfo: String?,
    val systemInfo: String?,
    val version: String?,
    val language: String?,
    val description: String?,
    val platform: String,
    val extraInfo: String?,
)
