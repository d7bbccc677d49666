package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.network.http.api.MatchFilterApi
import me.selledex.uc.network.socket.SocketManager

class InstantMatchRepositoryImpl constructor(
    val instantMatchApi: MatchFilterApi,
    val meDao: MeDao,
    val socketManager: SocketManager
) {
    suspend fun audienceAccept() {
        socketManager.emitInstantMatch("instantMatch/accept")
    }

    fun getUserEvents(): com.jakewharton.rxrelay3.BehaviorRelay<*> {
        return socketManager.instantMatchRelay
    }

    suspend fun getLoginStatus() {
        try {
            // The status event goes out only for a logged-in user; otherwise nothing is emitted.
            if (meDao.isLogged()) {
                socketManager.emitInstantMatch("instantMatch/status")
            }
        } catch (ex: Exception) {
            ex.toApiError()
        }
    }

    /**
     * Refresh only sends the stop event; nothing here starts a new match.
     */
    suspend fun refresh() {
        socketManager.emitInstantMatch("instantMatch/stop")
    }

    suspend fun getProfileSettings(): Result<Any?> {
        return try {
            Result.success(
                instantMatchApi.getMatchFilterOptions()
            )
        } catch (e: Exception) {
            // An Exception from the filter call comes back as a failed Result after toApiError.
            Result.failure(e.toApiError())
        }
    }

    suspend fun setProfileSettings(
        gender: String,
        country: String,
        interests: List<String>
    ): Result<*> {
        // Only the gender goes out: the socket's instant match event carries no other argument.
        return socketManager.emitInstantMatch("instantMatch", gender)
    }
}
