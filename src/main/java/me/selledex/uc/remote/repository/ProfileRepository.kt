/*
 * Declares profile operations that report results as Result, plus a shared relay of InstantMatch
 * events. fetchGender is a default method built on updateProfile.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.model.Me

interface ProfileRepository {

    val userEvents: com.jakewharton.rxrelay3.BehaviorRelay<InstantMatch>
    suspend fun fetchLoginStatus(): Result<Unit>
    suspend fun fetchCurrentUser(): Result<Me?>
    suspend fun fetchProfileSettings(): Result<MatchFilterOptions?>
    suspend fun updateProfile(id: String?, field: String, values: List<String>?): Result<Unit?>
    suspend fun refreshProfile(): Result<Unit?>

    /**
     * Sends an updateProfile for the "gender" field with null values, so implementations must
     * accept a null list.
     */
    suspend fun fetchGender(id: String?): Result<Unit?> {
        return updateProfile(
            id,
            "gender",
            null
        )
    }

}
