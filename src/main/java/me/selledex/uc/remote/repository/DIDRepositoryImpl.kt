/*
 * Wraps DID verification and account unbinding calls in Result values. Each suspend method makes
 * at most one API call and returns its response as success. Any thrown Exception is converted with
 * toApiError into a failure, so callers get failures instead of catching these Exceptions.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.DidVerifyItemsResponse
import me.selledex.uc.model.DidVerifyKey
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.network.http.api.AuthenticationApi
import me.selledex.uc.network.http.api.DidVerifyApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DIDRepositoryImpl(
    private val didApi: DidVerifyApi,
    private val authApi: AuthenticationApi,
) : CoroutineRepository {
    override suspend fun fetchAll(): Result<DidVerifyItemsResponse> = try {
        Result.success(didApi.getDidVerifyItems())
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * The id goes with a literal empty JSON object "{}" as the request body, and the task response
     * becomes the success value.
     */
    override suspend fun fetchById(id: String): Result<VerifyDidTaskResponse> = try {
        Result.success(
            didApi.verifyDidItem(
                id,
                "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        )
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * verifyAllNft gets the same empty JSON body and returns the same item list type as fetchAll.
     */
    override suspend fun refresh(): Result<DidVerifyItemsResponse> = try {
        Result.success(
            didApi.verifyAllNft(
                "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        )
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * Only the THREADS and TWITTER keys trigger an unbind call. Any other id makes no call and
     * still returns success.
     */
    override suspend fun refreshById(id: String): Result<Unit> = try  {
        if (id == DidVerifyKey.THREADS.rawValue) {
            authApi.unbindThreads()
        } else if (id == DidVerifyKey.TWITTER.rawValue) {
            authApi.unbindTwitter()
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }
}
