/*
 * On every layout change, it sizes the blur view behind the chat's bottom bar to match that bar
 * and passes the bar's height to the message adapter as a bottom inset.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.libs.extension.dpToPxInt

internal class ChatRoomLayoutChangeListener(
    private val binding: ActivityChatRoomBinding,
    private val activity: ChatRoomActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        binding.run {
            val rootHeight = bottomLinearLayout.height
            // The quick-reply row adds 16dp to the blur only, since the adapter inset below uses
            // the bar height alone. For example, a 120px bar with quick replies shown, at a
            // density where 16dp is 42px, gives a 162px blur and a 120px inset.
            val extraHeight = if (quickReplyLinearLayout.visibility == View.VISIBLE) dpToPxInt(16) else 0
            val height = rootHeight +  extraHeight
            bottomSectionBlurView.layoutParams = bottomSectionBlurView.layoutParams.apply {
                this.height = height
            }
            activity.messageAdapter.setBottomInset(rootHeight)
        }
    }
}
