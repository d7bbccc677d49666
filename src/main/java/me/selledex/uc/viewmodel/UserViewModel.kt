/*
 * Forwards user moderation and name-validation requests from the UI to an injected UserRepository.
 * Label, name-check and blacklist calls return LiveData of WorkInfo, while suspend and report
 * return LiveData wrapping a Result.
 */
package me.selledex.uc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.remote.repository.UserRepository

class UserViewModel : ViewModel() {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The component fills userRepository here, before any forwarding method runs.
     */
    init {
        SelledexApplication.component.inject(this)
    }

    fun labelUser(userId: String, label: String): LiveData<WorkInfo?> {
        return userRepository.labelUser(userId, label)
    }

    /**
     * newsFeedID is passed through unchanged; how it is used is left to the repository.
     */
    fun suspendUser(userId: String, reason: String, newsFeedID: String): LiveData<Result<SuccessResponse>> {
        return userRepository.suspendUser(userId, reason, newsFeedID)
    }

    fun reportUser(userId: String, reason: String): LiveData<Result<Unit>> {
        return userRepository.report(userId, reason)
    }

    fun isNameValid(name: String): LiveData<WorkInfo?> {
        return userRepository.isNameValid(name)
    }

    fun blacklistUser(userId: String): LiveData<WorkInfo?> {
        return userRepository.blacklistUser(userId)
    }
}
