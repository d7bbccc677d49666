/*
 * Suspending block that calls fetchBotList on the chat room repository and returns its result as
 * Any?.
 */
package me.selledex.uc.remote.repository

class ChatRoomFetchBotListContinuation(private val repository: ChatRoomRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.fetchBotList()
    }
}
