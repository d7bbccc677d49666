/*
 * Declares how to fetch the theme-id option response, with the device type defaulting to Mobile.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.common.DeviceType
import com.solsato.lib.model.network.GetOptionThemeIdResponse

internal interface OptionRepository {
    suspend fun getOption(deviceType: DeviceType = DeviceType.Mobile): GetOptionThemeIdResponse
}
