/*
 * Hides the new-message banner when it is tapped and asks the activity to scroll to the latest
 * message.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.databinding.ActivityChatRoomBinding

class NewMessageHintClickListener(
    private val binding: ActivityChatRoomBinding,
    private val activity: ChatRoomActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.newMessageHintConstraintLayout.visibility = View.GONE
        activity.scrollToLatest()
    }
}
