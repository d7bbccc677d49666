/*
 * Sets the chat room's bottom section visibility from a flag fixed at construction, each time the
 * runnable runs.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.databinding.ActivityChatRoomBinding

class BottomSectionVisibilityRunnable(
    private val binding: ActivityChatRoomBinding,
    private val visible: Boolean,
) : Runnable {

    override fun run() {
        binding.bottomSectionConstraintLayout.visibility = if (visible) {
            View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also gives up the section's layout space.
            View.GONE
        }
    }
}
