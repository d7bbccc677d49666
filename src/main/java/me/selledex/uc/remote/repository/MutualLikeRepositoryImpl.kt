/*
 * Adapts the mutual-like HTTP API and the socket manager's relay to the MessageRelayApi contract.
 * Each suspend method wraps its API call in a Result and converts any thrown Exception with
 * toApiError instead of letting it propagate. getRelay only hands out the relay owned by
 * socketManager, so this class keeps no state of its own.
 */
package me.selledex.uc.remote.repository

import com.jakewharton.rxrelay3.c
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.network.http.api.MutualLikeApi
import me.selledex.uc.network.socket.SocketManager

class MutualLikeRepositoryImpl(
    private val mutualLikeApi: MutualLikeApi,
    private val socketManager: SocketManager
) : MessageRelayApi {

    override fun getRelay(): c<MutualLikes> = socketManager.mutualLikes

    override suspend fun sendMessage(messageId: String, message: String?, isAccept: Boolean): Result<Matched?> = try {
        // The body always carries isAccept; message is added only when non-null, so a null message
        // sends no key at all.
        Result.success(mutualLikeApi.updateMutualLike(messageId, HashMap<String, Any>().apply {
            put("isAccept", isAccept)
            message?.let { put("message", it) }
        }))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun syncMessages(): Result<MutualLikes?> = try {
        Result.success(mutualLikeApi.getMutualLikes())
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun deleteMessage(messageId: String): Result<SuccessResponse?> = try {
        Result.success(mutualLikeApi.getIcebreakers(messageId))
    } catch (e: Exception) {
        val error = e.toApiError()
        // Error code 11100 gets one more attempt
        if (error is HttpErrorException2 && error.errorCode == 11100) return try {
            Result.success(mutualLikeApi.getIcebreakers(messageId))
        } catch (g: Exception) {
            Result.failure(g.toApiError())
        }
        Result.failure(error)
    }
}
