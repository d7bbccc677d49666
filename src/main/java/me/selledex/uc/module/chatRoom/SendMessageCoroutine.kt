/*
 * Sends one chat message: it labels the room type, logs analytics, then either replies to a
 * pending message or sends the text as new.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.TimeUtils
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

class SendMessageCoroutine(
	private val viewModel: ChatRoomViewModel.ViewModel,
	private val targetId: String,
	private val room: ChatRoom,
	private val message: Message,
) {

	suspend fun run() {
		// A failed check ends the send with no analytics or network call.
		if (viewModel.checkCanSend(targetId).not()) return
		val environment =
			if (room.isAnonymous) {
				if (viewModel.isInstantChat) "anonymous_instant_chat"
				else "anonymous_feed"
			} else {
				"friend"
			}
		TimeUtils.runOncePerDay(
			sharedPreferences = viewModel.sharedPreferences,
			key = "LAST_SENDING_MESSAGE_TIMESTAMP",
			action = AnalyticsOrPrivacyAction(
				environment = environment,
				viewModel = viewModel
			)
		)
		val tracker = Analytics.Tracker()
		tracker.putEventParam(environment, "environment")
		viewModel.onMessageSending()
		if (Analytics.isEnabled) {
			val eventName = "send_message".replace("/", "_")
			Analytics.firebaseAnalytics.logEvent(eventName, tracker.bundle)
		}
		val pendingMessage = viewModel.pendingMessage
		// A pending message is replied to unless its first quick reply has paste set true; a null
		// paste or no quick replies still counts as a reply.
		if (pendingMessage != null
			&& pendingMessage.quickReplies?.firstOrNull()?.paste?.not() != false
		) {
			val sent = viewModel.messageRepository.replyToMessage(targetId, room, pendingMessage)
			// If the reply fails, the pending message stays set, so the next send tries it again.
			if (sent) {
				viewModel.pendingMessage = null
			}
		} else {
			viewModel.messageRepository.sendText(targetId, room, message)
		}
	}
}
