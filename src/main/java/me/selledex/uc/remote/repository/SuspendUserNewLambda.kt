/*
 * Suspend block run in a coroutine scope that asks checkSmsCode on the repository to suspend
 * userId and wraps the outcome in a Result. Any exception is converted with toApiError.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.SuccessResponse

class SuspendUserNewLambda(
    private val reason: String,
    private val newsFeedId: String,
    private val repository: UserRepositoryImpl,
    private val userId: String
) : suspend CoroutineScope.() -> Result<SuccessResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<SuccessResponse> = try {
        Result.success(repository.checkSmsCode.suspendUser(userId, hashMapOf<String, String>("reason" to reason).apply {
            // An empty newsFeedId leaves the key out, so the map then holds only the reason.
            if (newsFeedId.isNotEmpty()) {
                put("newsFeedId", newsFeedId)
            }
        }))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }
}
