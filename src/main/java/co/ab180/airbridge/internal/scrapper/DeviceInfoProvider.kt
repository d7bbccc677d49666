/*
 * Declares the contract for collecting device, app and advertising data; most lookups are suspend
 * functions, while the identifier, the ad ID refresh and the tracking blocklist toggles are plain
 * calls.
 */
package co.ab180.airbridge.internal.scrapper

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.internal.network.model.AppInfo
import co.ab180.airbridge.internal.network.model.DeviceInfo

interface DeviceInfoProvider {
    fun getIdentifier(): String
    suspend fun fetchTrackingState(limitTracking: Boolean): TrackingState
    suspend fun fetchDeviceInfo(
        overrideAcceptLanguage: Boolean,
        customUserAgent: Map<String, String>,
        extras: Map<String, Any>
    ): DeviceInfo

    suspend fun fetchAppInfo(): AppInfo

    suspend fun fetchDeviceToken(): String

    suspend fun fetchAdvertisingId(): String

    fun refreshAdIdInfo()

    /**
     * Blocking and allowing take the same blocklist item type, so any item can be toggled either
     * way.
     */
    fun blockTrackingItem(trackingItem: AirbridgeTrackingBlocklist)

    fun allowTrackingItem(trackingItem: AirbridgeTrackingBlocklist)
}
