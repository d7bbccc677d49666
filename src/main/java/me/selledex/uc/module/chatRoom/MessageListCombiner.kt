/*
 * Combines a room, a VIP flag and a message list into themed adapter items. It may update the view
 * model's avatar live data from the first message and sets each message's read status according to
 * the VIP flag. It then inserts date tip messages into the passed list, which is changed in place.
 * Finally it appends the footer, the extras when shown, and the header messages, and wraps each
 * item in a ThemeMessage while consuming its pending id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function3
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message
import me.selledex.uc.module.chatRoom.MessageAdapter.ThemeMessage

class MessageListCombiner(private val viewModel: ChatRoomViewModel.ViewModel) :
    Function3<ChatRoom, Boolean, MutableList<Message>, List<ThemeMessage>> {
    override fun apply(
        room: ChatRoom,
        isVIP: Boolean,
        messages: MutableList<Message>
    ): List<ThemeMessage> {
        val pendingIds = viewModel.pendingMessageIds
        val header = viewModel.headerMessages
        val footer = viewModel.footerMessage
        val avatar = viewModel.avatarLiveData
        val friendSeenAt = room.friendSeenAt ?: 0
        val theme = room.chatroomTheme

        // The avatar is replaced only in non-private rooms whose first message has direction 0 and
        // is a normal message, and only when the URL differs, so an unchanged avatar is not set
        // again.
        messages.firstOrNull()?.let {
            if (!room.isPrivate && it.direction == 0 && it.isNormalMsg) {
                if (it.senderAvatarUrl != avatar.value?.url) {
                    avatar.value = it.getSenderAvatar(room.isPrivate)
                }
            }
        }

        val showExtra: Boolean
        if (isVIP) {
            // Takes the greatest per-message friendSeenAt, counting null as 0; with room 100 and
            // messages at 120 and 90, the check time is 120.
            val lastFriendSeenAt =
                messages.maxOfOrNull { it.friendSeenAt ?: 0 } ?: 0
            val lastFriendCheckTime = maxOf(friendSeenAt, lastFriendSeenAt)
            messages.forEach { it.checkReadStatus(lastFriendCheckTime) }
            showExtra = false
        } else {
            // Extras show only when the first message has direction 1; an empty list keeps them
            // hidden.
            showExtra = messages.firstOrNull()?.direction == 1
            messages.forEach { it.setReadStatus(3) }
        }

        // Insert a date tip after each message whose label differs from the following message's
        messages.map { it.id to viewModel.dateLabel(it) }.forEach { (id, date) ->
            date ?: return@forEach

            // The id is looked up again because earlier tip insertions shift indexes; looping over
            // the prebuilt pairs lets tips be inserted without disturbing the iteration.
            val index = messages.indexOfFirst { it.id == id }
            val messageAfter = messages.getOrNull(index + 1)
            // With labels A, A, B, tips go after the second A and after B, because B has no
            // following message.
            if (messageAfter == null || viewModel.dateLabel(messageAfter) != date) {
                messages.add(index + 1, Message.buildTipMessage("$id-tip", date))
            }
        }

        // The resulting order is messages with their tips, then the footer, then the extras when
        // shown, then the header messages.
        return (if (showExtra) {
            messages + listOf(footer) + viewModel.extraMessages + header
        } else {
            messages + listOf(footer) + header
        }).map { message ->
            val pending = pendingIds.contains(message.id)
            // The id is removed once it is seen, so a later combination does not flag the same
            // message as pending unless its id is added again.
            if (pending) {
                pendingIds.remove(message.id)
            }
            ThemeMessage(
                message,
                theme,
                message.isAI,
                pending,
                null,
                null,
                null,
                false,
                null,
                null
            )
        }
    }
}
