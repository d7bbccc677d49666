/*
 * Builds analytics events from the current feature, event and view context plus session and token
 * identity, and queues them in an AuthmeEventPool. Callers set the context with the setters and
 * the identity with startSession, refreshToken, setInfo and updateLanguage. trackAction,
 * trackDescription and trackView then route through trackEvent, which composes the event type and
 * duration, and create, which stamps the time and shared fields. createService hands a Retrofit
 * instance to the pool. All state lives in mutable fields of this single object and is read when
 * each event is built.
 */
package com.solsato.common.event

import android.util.Base64
import com.solsato.common.AuthmeEventTracker.Action
import com.solsato.common.AuthmeEventTracker.Description
import com.solsato.common.AuthmeEventTracker.Event
import com.solsato.common.AuthmeEventTracker.Feature
import com.solsato.common.AuthmeEventTracker.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.text.Charsets
import org.json.JSONObject
import retrofit2.Retrofit

object AuthmeEventTrackManager {

    /**
     * Stays empty until startSession and goes back to empty after endSession. Each event copies
     * the value current when it is built.
     */
    private var sessionId = ""
    private val eventPool = AuthmeEventPool()

    /**
     * Filled only by refreshToken from the token payload and empty until then.
     */
    private var tenantId = ""
    private var customerId = ""
    private var deviceInfo = ""
    private var systemInfo = ""
    private var language = Locale.getDefault()

    /**
     * Shared by create and createPingEvent: second-precision date-time with a literal Z appended.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private var isTracking = false

    /**
     * These three fields prefix every eventType. trackView swaps in its own view for one event
     * without changing currentView.
     */
    private var currentFeature: Feature = Feature.None
    private var currentEvent: Event = Event.None
    private var currentView: View = View.None

    private fun parseToken(
        token: String,
        onParse: (tenantId: String, customerId: String) -> Unit
    ) {
        // The second dot-separated segment is Base64-decoded as UTF-8 JSON. A missing segment
        // leads to JSONObject(""), which throws JSONException.
        val payload = token.split(".")
        val payloadString = payload.getOrNull(1)?.let { String(Base64.decode(it, Base64.URL_SAFE), Charsets.UTF_8) }
        val payloadJSON = JSONObject(payloadString ?: "")
        // Takes element 1 of the "scope" array and throws if the array is absent or has fewer than
        // two entries. On a throw onParse never runs, so the stored ids stay unchanged.
        val customerId = payloadJSON.getJSONArray("scope").getString(1)
        // Becomes an empty string when "client_tenant" is absent.
        val tenantId = payloadJSON.optString("client_tenant")
        onParse(tenantId, customerId)
    }

    suspend fun startTracking() {
        isTracking = true
        scheduleEventsSend()
    }

    fun stopTracking() {
        isTracking = false
    }

    private suspend fun scheduleEventsSend() {
    }

    private suspend fun sendEvents() {
        val pingEvent = createPingEvent(sessionId, tenantId, customerId)
        eventPool.addEvent(pingEvent)
        eventPool.sendEvents()
    }

    fun trackAction(action: Action, duration: Long? = null, extraInfo: String? = null) {
        trackEvent(
            currentFeature,
            currentEvent,
            currentView,
            action = action,
            duration = duration,
            extraInfo = extraInfo
        )
    }

    fun trackDescription(description: Description, duration: Long? = 0, extraInfo: String? = null) {
        trackEvent(
            currentFeature,
            currentEvent,
            currentView,
            description = description,
            duration = duration,
            extraInfo = extraInfo
        )
    }

    private fun trackEvent(
        feature: Feature,
        event: Event,
        view: View,
        action: Action? = null,
        description: Description? = null,
        duration: Long? = 0,
        extraInfo: String? = null
    ) {
        val id = UUID.randomUUID()
        // Action.Show adds nothing and any other value appends ":" plus its name. For example, all
        // None with Show gives "None:None:None".
        val actionString = if (action == Action.Show) "" else ":${action?.name}"
        val eventType = "${feature.name}:${event.name}:${view.name}" + actionString
        val currentTime = System.currentTimeMillis()
        // Only an explicit 0 is replaced by the pool's gap since the last event. Null and other
        // values pass through, so trackDescription's default of 0 gets the computed gap while the
        // null defaults of trackAction and trackView stay null.
        val overrideDuration = if (duration != 0L) duration else eventPool.getDurationSinceLastEvent(currentTime)
        val authmeEvent = create(id, sessionId, tenantId, customerId, eventType, currentTime, overrideDuration, description?.name, extraInfo)
        eventPool.addEvent(authmeEvent)
    }

    fun trackView(view: View, duration: Long? = null, extraInfo: String? = null) {
        trackEvent(currentFeature, currentEvent, view, duration = duration, extraInfo = extraInfo)
    }

    /**
     * Formats userTime with sdf and fills device, system, language and platform "Android" from the
     * current fields.
     */
    fun create(eventId: UUID, sessionId: String, tenantId: String, customerId: String, eventType: String, userTime: Long, duration: Long?, description: String?, extraInfo: String?): AuthmeEvent {
        return AuthmeEvent(
            eventId, sessionId, tenantId, customerId, eventType, sdf.format(userTime), duration, deviceInfo, systemInfo, null, language.toString(), description, "Android", extraInfo
        )
    }

    /**
     * Type "PING" at the current time, with no duration, description or extra info.
     */
    fun createPingEvent(sessionId: String, tenantId: String, customerId: String): AuthmeEvent {
        return AuthmeEvent(
            UUID.randomUUID(), sessionId, tenantId, customerId, "PING", sdf.format(Date()), null, deviceInfo, systemInfo, null, language.toString(), null, "Android", null
        )
    }

    fun createService(api: Retrofit) {
        eventPool.create(api)
    }

    fun endSession() {
        sessionId = ""
    }

    fun refreshToken(token: String) {
        parseToken(token) { tenantId, customerId ->
            this.tenantId = tenantId
            this.customerId = customerId
        }
    }

    /**
     * Clears only the context. Session, token ids, info and language are kept.
     */
    fun reset() {
        currentFeature = Feature.None
        currentEvent = Event.None
        currentView = View.None
    }

    fun setCurrentEvent(event: Event) {
        currentEvent = event
    }

    fun setCurrentFeature(feature: Feature) {
        currentFeature = feature
    }

    fun setCurrentView(view: View) {
        currentView = view
    }

    fun setInfo(deviceInfo: String, systemInfo: String) {
        this.deviceInfo = deviceInfo
        this.systemInfo = systemInfo
    }

    fun startSession(sessionId: String) {
        this.sessionId = sessionId
    }

    fun updateLanguage(language: Locale) {
        this.language = language
    }
}
