/*
 * Suspending block that calls getAndFetchChatRoom with both arguments null and returns its result.
 */
package me.selledex.uc.remote.repository

class ChatRoomGetAndFetchContinuation(private val repository: ChatRoomRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.getAndFetchChatRoom(null, null)
}
