/*
 * Holds nullable on/off flags for the Amplitude and PostHog analytics services.
 */
package me.selledex.uc.model

data class EventTrackingConfig(
    val amplitude: Boolean? = null,
    val posthog: Boolean? = null
)
