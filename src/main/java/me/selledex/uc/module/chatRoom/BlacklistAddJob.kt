/*
 * Asks the profile view model to blacklist a user and shows a success toast only when the returned
 * result holds no exception; a failure shows nothing.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast

suspend fun blacklistAddJob(
    activity: ChatRoomActivity,
    userId: String?
) {
    val profileViewModel = activity.profileViewModel
    val exception = profileViewModel.addToBlacklist(userId = userId).exceptionOrNull()
    if (exception == null) {
        activity.showToast(activity.getString(R.string.msg_text_add_to_black_list_successfully))
    }
}
