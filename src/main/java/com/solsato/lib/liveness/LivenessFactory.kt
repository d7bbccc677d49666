/*
 * Builds a LivenessRepository on a Retrofit-generated LivenessApiService, defaulting to the shared
 * AuthMe Retrofit and client info.
 */
package com.solsato.lib.liveness

import com.solsato.common.data.model.ClientInfo
import com.solsato.lib.AuthMe
import com.solsato.lib.liveness.repository.LivenessApiService
import com.solsato.lib.liveness.repository.LivenessRepository
import retrofit2.Retrofit

internal object LivenessFactory {
    fun getLivenessRepo(retrofit: Retrofit = AuthMe.api, clientInfo: ClientInfo = AuthMe.clientInfo) : LivenessRepository {
        // Each call creates a new service and repository.
        return LivenessRepository(retrofit.create(LivenessApiService::class.java), clientInfo)
    }
}
