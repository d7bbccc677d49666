/*
 * Sends a direct message to a stranger through the injected StrangerProfileRepository.
 */
package me.selledex.uc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.remote.repository.StrangerProfileRepository
import me.selledex.uc.remote.repository.directMessage

class GeneralStrangerProfileViewModel : ViewModel() {

    @Inject
    lateinit var strangerProfileRepository: StrangerProfileRepository

    init {
        SelledexApplication.component.inject(this)
    }

    fun directMessage(userId: String, message: String): LiveData<Result<ReplyResponse>> =
        strangerProfileRepository.directMessage(userId, message)
}
