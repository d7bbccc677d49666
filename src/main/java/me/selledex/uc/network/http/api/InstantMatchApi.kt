/*
 * Fetches the filter options offered for instant matching from "instantMatch/filter/options".
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.MatchFilterOptions

import retrofit2.http.GET

interface InstantMatchApi {
    @GET("$ENDPOINT/filter/options")
    suspend fun getFilterOptions(): MatchFilterOptions

    companion object {
        const val ENDPOINT = "instantMatch"
    }
}
