/*
 * Declares the suspending call that sets the user's mood, returned as a Result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.MoodKey
import me.selledex.uc.model.SuccessResponse

interface MoodRepository {
    suspend fun setMood(key: MoodKey?): Result<SuccessResponse>
}
