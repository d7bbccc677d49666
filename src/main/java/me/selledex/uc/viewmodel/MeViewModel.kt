/*
 * Changes the signed-in user's display name and birthday through the injected MeRepository and
 * hands each outcome to the caller's callback, in the response types the dialogs read.
 */
package me.selledex.uc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.network.response.ActionResult
import me.selledex.uc.network.response.BirthdayUpdateState
import me.selledex.uc.network.response.UpdateBirthdayResponse
import me.selledex.uc.network.response.UpdateDisplayNameResponse
import me.selledex.uc.remote.repository.MeRepository

class MeViewModel : ViewModel() {

    @Inject
    lateinit var meRepository: MeRepository

    init {
        SelledexApplication.component.inject(this)
    }

    fun updateDisplayName(name: String, callback: (UpdateDisplayNameResponse) -> Unit) {
        viewModelScope.launch {
            val result = meRepository.updateDisplayName(name)
            callback(result.fold({
                when (it) {
                    ActionResult.Loading -> UpdateDisplayNameResponse.Success
                    ActionResult.Idle -> UpdateDisplayNameResponse.InvalidName
                    is ActionResult.Failure -> UpdateDisplayNameResponse.UpdateFailed(it.message)
                    else -> UpdateDisplayNameResponse.UnknownError(null)
                }
            }, { UpdateDisplayNameResponse.UnknownError(it) }))
        }
    }

    fun updateBirthday(day: Long, callback: (UpdateBirthdayResponse) -> Unit) {
        viewModelScope.launch {
            val result = meRepository.updateBirthday(day)
            callback(result.fold({
                when (it) {
                    BirthdayUpdateState.Idle -> UpdateBirthdayResponse.Success
                    is BirthdayUpdateState.Failed -> UpdateBirthdayResponse.UpdateFailed(it.message)
                    else -> UpdateBirthdayResponse.UnknownError(null)
                }
            }, { UpdateBirthdayResponse.UnknownError(it) }))
        }
    }
}
