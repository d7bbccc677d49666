/*
 * Exposes message unsend and report actions to the UI by forwarding them to an injected
 * MessageRepository, returning its LiveData of work status unchanged.
 */
package me.selledex.uc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.remote.repository.MessageRepository

class MessageViewModel : ViewModel() {

    @Inject
    lateinit var messageRepository: MessageRepository

    /**
     * Injection runs here so messageRepository is set before any forwarding method can be called.
     */
    init {
        SelledexApplication.component.inject(this)
    }

    fun unsend(messageId: String): LiveData<WorkInfo?> {
        return messageRepository.unsend(messageId)
    }

    fun report(messageId: String, reasonCode: Int): LiveData<WorkInfo?> {
        return messageRepository.report(messageId, reasonCode)
    }
}
