/*
 * Handles the save-streak button on a chat room row. It logs save_streak_button_clicked with the
 * room's streak, then passes the room id, the name and the streak to the list fragment's
 * onSaveButtonClicked.
 */
package me.selledex.uc.module.chatRoomList

import kotlin.jvm.internal.Ref
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ChatRoom

class SaveStreakClickListener(
    private val room: ChatRoom,
    private val fragment: ChatRoomListAdapter,
    private val displayName: Ref.ObjectRef<*>,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // A room with a null id does nothing: no event is logged and the fragment is not called.
        room.id?.let { id ->
            val event = Analytics.Builder()
            event.setEventProperty("streak", room.mutualMessageDays)
            event.logEvent(view.context, "save_streak_button_clicked")
            val listFragment = fragment.fragment
            // displayName is a shared holder read at click time. It must hold a String then, or
            // the cast throws.
            val name = displayName.element as String
            val streak = room.mutualMessageDays
            listFragment.onSaveButtonClicked(id, name, streak)
        }
    }
}
