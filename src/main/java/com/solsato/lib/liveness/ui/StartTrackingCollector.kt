/*
 * Holds no state and only calls startTracking on the shared event-track manager object.
 */
package com.solsato.lib.liveness.ui

import com.solsato.common.event.AuthmeEventTrackManager

/**
 * Collector that starts event tracking.
 */
internal class StartTrackingCollector {
    /**
     * Start tracking events.
     */
    suspend fun collect() {
        AuthmeEventTrackManager.startTracking()
    }
}
