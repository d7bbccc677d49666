/*
 * Forwards reverse geocoding of a coordinate in the given language, and exceptions reach the
 * caller.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Geocode
import me.selledex.uc.network.http.api.GeocodingApi

class GeoRepository(
    private val geocodingApi: GeocodingApi
) {

    suspend fun doGeocoding(lat: Double, lng: Double, language: String): Geocode? {
        return geocodingApi.geocoding(lat, lng, language)
    }

}
