/*
 * Connects instant matching to the socket connection and the REST API. Match requests, status
 * checks and stops are sent as socket events, and matches arrive on the socket's relay observable.
 * Filter options come over HTTP, wrapped in a Result.
 */
package me.selledex.uc.remote.repository

import io.reactivex.rxjava3.core.Observable
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.network.http.api.InstantMatchApi
import me.selledex.uc.network.socket.SocketManager

class InstantMatchRepository(
    private val instantMatchApi: InstantMatchApi,
    private val meDao: MeDao,
    private val socketManager: SocketManager
) {

    fun getInstantMatchRelay(): Observable<InstantMatch> {
        return socketManager.instantMatchRelay
    }

    /**
     * The socket's Result is returned as it is, with no exception handling here.
     */
    suspend fun createInstantMatch(gender: String? = null): Result<Boolean> {
        return socketManager.emitInstantMatch("instantMatch", gender)
    }

    /**
     * Emits the status event only for a logged-in user. Failures are handled and dropped, so
     * callers get nothing back.
     */
    suspend fun checkInstantMatchStatus() {
        try {
            if(meDao.isLogged()) {
                socketManager.emitInstantMatch("instantMatch/status", null)
            }
        } catch (e: Exception) {
            e.handle()
        }
    }

    suspend fun stopInstantMatch() {
        socketManager.emitInstantMatch("instantMatch/stop")
    }

    suspend fun getFilterOptions(): Result<MatchFilterOptions?> {
        try {
            return Result.success(instantMatchApi.getFilterOptions())
        } catch (e: Exception) {

            return Result.failure(e.handle())
        }
    }

}
