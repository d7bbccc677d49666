/*
 * Switches the chat input icons when a Boolean arrives from an Rx stream. True shows the extra
 * icons (the other-icons row, or the album AI icon in read-only mode) and hides the send button.
 * False does the reverse.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.databinding.ActivityChatRoomBinding

internal class EmptyStateConsumer(private val activity: ChatRoomActivity) : Consumer<Any?> {
    override fun accept(p1: Any?) {
        p1 as Boolean

        if (!activity.isReadOnly) {
            // In writable mode the icon row changes only when tmpUser() is false. A null room or a
            // temporary user leaves the row as it is, but the send button below still updates.
            if (activity.chatViewModel.outputs().chatRoom.value?.tmpUser() == false) {
                (activity.binding as ActivityChatRoomBinding).inputPanelIconsOtherLinearLayout.visibility = if (p1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else {
            (activity.binding as ActivityChatRoomBinding).albumAiImageView.visibility = if (p1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        (activity.binding as ActivityChatRoomBinding).sendImageView.visibility = if (!p1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
