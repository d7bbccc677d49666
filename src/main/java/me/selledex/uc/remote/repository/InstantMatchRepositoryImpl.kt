package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.network.http.api.MatchFilterApi
import me.selledex.uc.network.socket.SocketManager

class InstantMatchRepositoryImpl constructor(
    val instantMatchApi: MatchFilterApi,
    val meDao: MeDao,
    val socketManager: SocketManager
) : InstantMatchRepository {
    override suspend fun audienceAccept() {
        socketManager.emitEvent("instantMatch/accept")
    }

    override fun getUserEvents(): com.jakewharton.rxrelay3.b<*> {
        return socketManager.getInstantMatches()
    }

    override suspend fun getLoginStatus() {
        try {
            // The status event goes out only for a logged-in user; otherwise nothing is emitted.
            if (meDao.isLogged()) {
                socketManager.emitEvent("instantMatch/status")
            }
        } catch (ex: Exception) {
            ex.toApiError()
        }
    }

    /**
     * Refresh only sends the stop event; nothing here starts a new match.
     */
    override suspend fun refresh() {
        socketManager.emitEvent("instantMatch/stop")
    }

    override suspend fun getProfileSettings(): Result<Any?> {
        return try {
            Result.success(
                instantMatchApi.getMatchFilterOptions()
            )
        } catch (e: Exception) {
            // An Exception from the filter call comes back as a failed Result after toApiError.
            Result.failure(e.toApiError())
        }
    }

    override suspend fun setProfileSettings(
        gender: String,
        country: String,
        interests: List<String>
    ): Result<*> {
        // Gender, country and interests are sent in this order as event arguments.
        return socketManager.emitEvent(
            "instantMatch", gender, country, interests
        )
    }
}
