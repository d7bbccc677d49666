/*
 * Screen events emitted once each: show a toast, open a chat room by id, or close.
 */
package me.selledex.uc.module.mutuallike

sealed class MutualLikeActivityUiEvent {
    class Toast(val text: String): MutualLikeActivityUiEvent()

    class OpenChatRoom(val id: String) : MutualLikeActivityUiEvent()

    object Finish : MutualLikeActivityUiEvent()
}
