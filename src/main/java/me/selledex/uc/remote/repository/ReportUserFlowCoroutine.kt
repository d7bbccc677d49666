/*
 * Adds a report call to UserRepositoryImpl that sends the reason to the user API and emits a
 * single success or failure Result.
 */
package me.selledex.uc.remote.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import me.selledex.uc.libs.extension.toApiError

fun UserRepositoryImpl.report(
    userId: String,
    reason: String,
): LiveData<Result<Unit>> = liveData {
    try {
        // Runs in liveData's default context, without the switch to the IO dispatcher that
        // directMessage makes.
        userApi.reportUser(userId, hashMapOf("reason" to reason))
        emit(Result.success(Unit))
    } catch (e: Exception) {
        emit(Result.failure(e.toApiError()))
    }
}
