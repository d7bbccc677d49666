/*
 * Wraps the DID API calls so that each returns a Result instead of throwing. A response, even a
 * null one, becomes a success. Any exception is passed through handle and returned as a failure.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.DidVerifyItemsResponse
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.network.http.api.DidApi

class DidRepository(
    private val didApi: DidApi
) {

    suspend fun getDidVerifyItems(): Result<DidVerifyItemsResponse> {
        try {
            return Result.success(didApi.getDidVerifyItems())
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * itemKey is forwarded unchanged.
     */
    suspend fun verifyDidTask(itemKey: String): Result<VerifyDidTaskResponse> {
        try {
            return Result.success(didApi.verifyDidTask(itemKey))
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    suspend fun verifyItemsAllNft(): Result<DidVerifyItemsResponse> {
        try {
            return Result.success(didApi.verifyItemsAllNft())
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

}
