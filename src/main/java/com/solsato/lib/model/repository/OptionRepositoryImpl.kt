/*
 * Fetches the theme-id option by delegating to an OptionService built from AuthMe.api.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.AuthMe
import com.solsato.lib.common.DeviceType
import com.solsato.lib.model.network.GetOptionThemeIdResponse
import com.solsato.lib.network.OptionService

internal class OptionRepositoryImpl : OptionRepository {
    private val service: OptionService = AuthMe.api.create(OptionService::class.java)

    override suspend fun getOption(deviceType: DeviceType): GetOptionThemeIdResponse {
        // Sends the device type's value, not the enum itself, to the service.
        return service.getOption(deviceType.value)
    }
}
