package me.selledex.uc.network.http.api

import me.selledex.uc.model.AuraSystem
import retrofit2.http.GET

/**
 * // Aura system endpoint
 */
interface AuraSystemApi {

    /**
     * / GET /aura/system - Retrieve Aura System
     */
    @GET("aura/system")
    suspend fun getAuraSystem(): AuraSystem
}
