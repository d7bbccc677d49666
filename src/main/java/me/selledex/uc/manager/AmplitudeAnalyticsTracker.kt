/*
 * Implements AnalyticsTracker by calling com.amplitude.api types directly. Each method fetches the
 * object returned by com.amplitude.api.a.a(). Every method except addToUserProperty first passes a
 * method-name string to its c check and returns without effect when that check fails.
 */
package me.selledex.uc.manager

import android.app.Application
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

class AmplitudeAnalyticsTracker : AnalyticsTracker {
    override fun setUserId2(userId: String) {
        val client = com.amplitude.api.a.a()
        if (!client.c("setUserId()")) return
        client.k(com.amplitude.api.k(client, client, userId))
    }

    override fun setUserProperties(properties: JSONObject) {
        val client = com.amplitude.api.a.a()
        // Empty properties skip all work; keys are then taken from the result of
        // com.amplitude.api.e.r, which is skipped as well if empty.
        if (properties.length() != 0 && client.c("setUserProperties")) {
            val truncated = com.amplitude.api.e.r(properties)
            if (truncated.length() != 0) {
                val identify = com.amplitude.api.t()
                val keys = truncated.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A JSONException on one key is logged and reported, and the loop moves on to
                    // the remaining keys.
                    try {
                        identify.a(truncated.get(key), "\$set", key)
                    } catch (e: JSONException) {
                        Log.e("com.amplitude.api.AmplitudeClient", e.toString())
                        com.amplitude.api.s.a().b("Failed to set user property " + key, e)
                    }
                }
                client.d(identify)
            }
        }
    }

    override fun enableForegroundTracking2(application: Application) {
        val client = com.amplitude.api.a.a()
        // Checking and then setting A means the lifecycle callbacks are registered once, even if
        // this method is called again.
        if (!client.A && client.c("enableForegroundTracking()")) {
            val callbacks = com.amplitude.api.b()
            callbacks.a = client
            client.A = true
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    override fun logEvent(event: String, properties: JSONObject?) { properties?.let { com.amplitude.api.a.a().e(event, it)} ?: com.amplitude.api.a.a().e(event, null)}

    // Increments the given user property by one
    override fun addToUserProperty(property: String) {
        val client = com.amplitude.api.a.a()
        val identify = com.amplitude.api.t()
        identify.a(1, "\$add", property)
        client.d(identify)
    }
}
