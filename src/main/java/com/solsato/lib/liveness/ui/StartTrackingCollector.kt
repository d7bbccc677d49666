/*
 * Holds no state and only calls startTracking on the shared event-track manager object.
 */
package com.solsato.lib.liveness.ui

import kotlinx.coroutines.CoroutineScope

import com.solsato.common.event.AuthmeEventTrackManager

/**
 * Collector that starts event tracking.
 */
internal class StartTrackingCollector : suspend (CoroutineScope) -> Unit {
    /**
     * Start tracking events.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AuthmeEventTrackManager.startTracking()
    }
}
