/*
 * Collects chat UI events while the activity is at least CREATED; repeatOnLifecycle cancels
 * collection once it falls below that.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SetupBindingCoroutine(
	private val activity: ChatRoomActivity,
) {

	suspend fun run() {
		activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
			UiEventFlowCollector(activity).run()
		}
	}
}
