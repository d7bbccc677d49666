/*
 * Fetches a token and the user's wallet, and registers wallet addresses through ParticleApi,
 * returning each outcome as a Result whose failure holds what handle() returns. The token is
 * cached in SharedPreferences under PARTICLE_TOKEN. getParticleToken checks that cache first
 * unless forceRefresh is set, and stores every freshly fetched token there.
 */
package me.selledex.uc.remote.repository

import android.content.SharedPreferences
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.GetUserWalletResponse
import me.selledex.uc.network.http.api.ParticleApi

class ParticleRepository(
    private val particleApi: ParticleApi,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Nothing here expires the cached token, so only forceRefresh = true fetches a new one. A
     * failed refresh leaves the old cached value untouched.
     */
    suspend fun getParticleToken(forceRefresh: Boolean = false): Result<String> {
        if (!forceRefresh) {
            getParticleTokenFromCache()?.let {
                return Result.success(it)
            }
        }

        return try {
            val token = particleApi.getToken()
            saveParticleTokenToCache(token)
            Result.success(token)
        } catch (ex: Exception) {
            Result.failure(ex.handle())
        }
    }

    private fun getParticleTokenFromCache(): String? {
        return sharedPreferences.getString("PARTICLE_TOKEN", null)
    }
    private fun saveParticleTokenToCache(token: String) {
        // apply() writes to disk in the background, but the in-memory value updates at once, so
        // the next cache read sees it.
        sharedPreferences.edit().putString("PARTICLE_TOKEN", token).apply()
    }

    suspend fun getUserWallet(): Result<GetUserWalletResponse> {
        return try {
            val response = particleApi.getUserWallet()
            Result.success(response)
        } catch (ex: Exception) {
            Result.failure(ex.handle())
        }
    }

    suspend fun addWallet(walletAddress: String): Result<Unit> {
        return try {
            val body = hashMapOf("walletAddress" to walletAddress)
            particleApi.addWallet(body)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex.handle())
        }
    }
}
