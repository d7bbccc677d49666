/*
 * Calls markAsRead on the repository for the given room. On failure it shows a short toast with
 * the internal-server message formatted with the error; success shows nothing.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.R
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.libs.extension.showLongToastShort

internal suspend fun unpinChatRoom(
    viewModel: ChatRoomListViewModel.ViewModel,
    roomId: String
) {
    viewModel.chatRoomRepository.markAsRead(
        roomId = roomId
    ).onFailure { throwable ->
        viewModel.getAppContext().showLongToastShort(
            viewModel.getAppContext().getString(
                R.string.error_internal_server
            ).formatErrorMessage(
                throwable
            )
        )
    }
}
