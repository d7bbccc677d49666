/*
 * Implements AnalyticsTracker on the Amplitude client returned by Amplitude.getInstance(); the
 * client itself skips calls made before it is initialised.
 */
package me.selledex.uc.manager

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import org.json.JSONObject

class AmplitudeAnalyticsTracker : AnalyticsTracker {
    override fun setUserId(userId: String) {
        Amplitude.getInstance().setUserId(userId)
    }

    // Each key of properties is $set on the user; empty properties send nothing.
    override fun setUserProperties(properties: JSONObject) {
        Amplitude.getInstance().setUserProperties(properties)
    }

    // The client registers its lifecycle callbacks once, even if this is called again.
    override fun enableForegroundTracking(application: Application) {
        Amplitude.getInstance().enableForegroundTracking(application)
    }

    override fun logEvent(event: String, properties: JSONObject?) { Amplitude.getInstance().logEvent(event, properties) }

    // Increments the given user property by one
    override fun addToUserProperty(property: String) {
        Amplitude.getInstance().identify(Identify().add(property, 1))
    }
}
