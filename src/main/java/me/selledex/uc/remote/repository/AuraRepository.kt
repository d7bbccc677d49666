/*
 * Fetches the aura system through the API and returns it as a Result, turning any thrown exception
 * into a failure via toApiError.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.AuraSystem
import me.selledex.uc.network.http.api.AuraSystemApi

class AuraRepository(private val auraSystemApi: AuraSystemApi) {

    suspend fun getAuraSystem(): Result<AuraSystem> = try {
        Result.success(auraSystemApi.getAuraSystem())
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }
}
