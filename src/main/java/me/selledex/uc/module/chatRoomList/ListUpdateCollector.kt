/*
 * Serves as a callback that takes each new page of chat rooms, stores it in the shared latestPaged
 * holder, and rebuilds the combined list through buildRoomListState. The other Ref holders are
 * shared with other writers, so the rebuild uses whatever online users, current user and flags
 * they last stored.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.User

class ListUpdateCollector(
    private val mediator: MediatorLiveData<List<ChatRoomListItem>>,
    private val hasMatch: Ref.BooleanRef,
    private val hasMe: Ref.BooleanRef,
    private val latestPaged: Ref.ObjectRef<List<ChatRoom>>,
    private val latestOnline: Ref.ObjectRef<List<User>>,
    private val latestMe: Ref.ObjectRef<User?>,
) : (List<ChatRoom>?) -> Unit {
    override fun invoke(page: List<ChatRoom>?) {
        // A null page is stored as an empty list, so the rebuild shows no rooms rather than the
        // previous page.
        latestPaged.element = page ?: emptyList()
        ChatRoomListViewModel.buildRoomListState(
            mediator,
            hasMatch,
            hasMe,
            latestOnline,
            latestPaged,
            latestMe,
        )
    }
}
