/*
 * Drives instant matching over the socket, where each match action becomes an emitInstantMatch
 * event (accept, status, stop, or the match request with one argument), while filter options come
 * from the HTTP filter API. Match updates reach callers through the socket manager's relay. Login
 * state from the DAO gates the status request, and the DAO's stored user is returned once an
 * accept succeeds.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.model.Me
import me.selledex.uc.network.http.api.MatchFilterApi
import me.selledex.uc.network.socket.SocketManager

class InstantMatchRepositoryImpl constructor(
    val instantMatchApi: MatchFilterApi,
    val meDao: MeDao,
    val socketManager: SocketManager
) : ProfileRepository {
    /**
     * Sends the same accept event as fetchCurrentUser but drops its Result, so the caller never
     * learns whether the emit failed.
     */
    suspend fun audienceAccept() {
        socketManager.emitInstantMatch("instantMatch/accept")
    }

    /**
     * Hands out the socket manager's own relay, so every subscriber shares one stream, and as a
     * BehaviorRelay it replays the latest match to each new subscriber.
     */
    override val userEvents: com.jakewharton.rxrelay3.BehaviorRelay<InstantMatch>
        get() = socketManager.instantMatchRelay

    override suspend fun fetchLoginStatus(): Result<Unit> {
        return try {
            // With no one logged in, nothing is sent and the call still succeeds.
            if (meDao.isLogged()) {
                // getOrThrow turns a failed emit into an exception, so the catch below maps it
                // with toApiError just like a thrown one.
                socketManager.emitInstantMatch("instantMatch/status").getOrThrow()
            }
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex.toApiError())
        }
    }

    /** Accepts the offered match; the success carries the stored user. */
    override suspend fun fetchCurrentUser(): Result<Me?> {
        // map reads the DAO only when the emit succeeded, and a failure passes through unchanged.
        return socketManager.emitInstantMatch("instantMatch/accept").map { meDao.getMe() }
    }

    override suspend fun fetchProfileSettings(): Result<MatchFilterOptions?> = getProfileSettings()

    /** Only the gender option's id goes out, as in setProfileSettings. */
    override suspend fun updateProfile(id: String?, field: String, values: List<String>?): Result<Unit?> {
        // The empty map turns the emit's success value into Unit and keeps a failure as it is.
        return socketManager.emitInstantMatch("instantMatch", id).map { }
    }

    override suspend fun refreshProfile(): Result<Unit?> {
        // The stop event's Result is not checked, so this returns success whatever the emit
        // yields, and only a thrown exception escapes.
        refresh()
        return Result.success(Unit)
    }

    suspend fun getLoginStatus() {
        try {
            if (meDao.isLogged()) {
                // Unlike fetchLoginStatus, the emit's Result is not inspected here, so only a
                // thrown exception reaches the catch.
                socketManager.emitInstantMatch("instantMatch/status")
            }
        } catch (ex: Exception) {
            ex.toApiError()
        }
    }

    suspend fun refresh() {
        socketManager.emitInstantMatch("instantMatch/stop")
    }

    /**
     * Any exception from the filter API becomes a failure mapped by toApiError, while a null set
     * of options still counts as success.
     */
    suspend fun getProfileSettings(): Result<MatchFilterOptions?> {
        return try {
            Result.success(
                instantMatchApi.getMatchFilterOptions()
            )
        } catch (e: Exception) {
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
