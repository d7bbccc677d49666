/*
 * Coroutine body that syncs the chat room named by the captured MessageSyncing and passes syncTag
 * along with the call.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.model.MessageSyncing

class MessageSyncingUpdateContinuation(private val repository: MessageRepositoryImpl, private val syncing: MessageSyncing, private val syncTag: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // If chatRoomId is null, the block returns without syncing.
        repository.syncChatRoom(syncing.chatRoomId ?: return, syncTag)
    }
}
