/*
 * Turns a latitude and longitude into a Geocode in the given language. The doubles are sent as
 * decimal strings, so 25.03 becomes lat=25.03.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.Geocode

import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodingApi {
    @GET(ENDPOINT)
    suspend fun geocoding(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("language") language: String
    ): Geocode

    companion object {
        const val ENDPOINT = "geocoding"
    }
}
