/*
 * Suspending coroutine block that runs the repository's message sync for the stored id and meId,
 * ignoring the given scope.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope

internal class GetActiveChatRoomsSync(
    private val repository: MessageRepository,
    private val id: String,
    private val meId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.syncMessages(id, meId)
    }
}
