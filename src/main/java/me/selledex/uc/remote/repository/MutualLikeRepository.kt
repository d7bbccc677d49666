/*
 * Gives access to mutual likes from two sources: suspend HTTP calls through MutualLikeApi, each
 * returned as a Result with any Exception passed through handle, and a live Observable taken from
 * SocketManager's relay.
 */
package me.selledex.uc.remote.repository

import io.reactivex.rxjava3.core.Observable
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.MutualLike
import me.selledex.uc.model.MutualLikeResult
import me.selledex.uc.network.http.api.MutualLikeApi
import me.selledex.uc.network.socket.SocketManager

class MutualLikeRepository(
    private val mutualLikeApi: MutualLikeApi,
    private val socketManager: SocketManager
) {
    suspend fun getMutualLikes(): Result<List<MutualLike>> {
        return try {
            Result.success(mutualLikeApi.getMutualLikes())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun patchMutualLike(
        mutualLikeId: String,
        isAccept: Boolean,
        message: String?
    ): Result<MutualLikeResult> {
        return try {
            // The body always carries isAccept; message is added only when non-null, so a null
            // message is left out of the body rather than sent as null.
            val body = hashMapOf<String, Any>(
                "isAccept" to isAccept
            )
            message?.let {
                body["message"] = it
            }
            Result.success(mutualLikeApi.patchMutualLike(mutualLikeId, body))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    fun getMutualLikeRelay() : Observable<MutualLike> {
        return socketManager.mutualLikeRelay
    }
}
