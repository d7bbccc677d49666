/*
 * Defines the analytics contract that AmplitudeAnalyticsTracker implements.
 */
package me.selledex.uc.manager

import android.app.Application
import org.json.JSONObject

/**
 * Centralized analytics abstraction so the app never depends directly on Amplitude.
 */
interface AnalyticsTracker {
    fun setUserId(userId: String)
    fun setUserProperties(properties: JSONObject)
    fun enableForegroundTracking(application: Application)

    /**
     * In the shown implementation, null properties log the event without properties.
     */
    fun logEvent(event: String, properties: JSONObject?)

    fun addToUserProperty(property : String)
}
