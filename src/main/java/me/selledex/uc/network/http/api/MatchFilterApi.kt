package me.selledex.uc.network.http.api

import me.selledex.uc.model.MatchFilterOptions
import retrofit2.http.GET

/**
 * API to get instant match filter options
 */
interface MatchFilterApi {
    /**
     * Takes no filters itself. It only fetches the options to choose from.
     */
    @GET("instantMatch/filter/options")
    suspend fun getMatchFilterOptions(): MatchFilterOptions
}
