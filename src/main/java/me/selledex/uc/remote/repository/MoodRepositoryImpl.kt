/*
 * Sends a mood key's server value, or null when the key is null, to the mood API; any exception
 * becomes a failed Result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.MoodKey
import me.selledex.uc.network.http.api.MoodApi
import me.selledex.uc.network.http.api.MoodBody

class MoodRepositoryImpl(private val moodApi: MoodApi) : MoodRepository {

    override suspend fun setMood(key: MoodKey?): Result<SuccessResponse> = runCatching {
        moodApi.updateMood(MoodBody(key?.serverValue)).data
    }
}
