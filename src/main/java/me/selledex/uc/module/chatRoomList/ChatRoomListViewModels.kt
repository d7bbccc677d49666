/*
 * Exposes state and events, both typed as ChatRoomListViewModel.
 */
package me.selledex.uc.module.chatRoomList

interface ChatRoomListViewModels {
    val state: ChatRoomListViewModel
    val events: ChatRoomListViewModel
}
