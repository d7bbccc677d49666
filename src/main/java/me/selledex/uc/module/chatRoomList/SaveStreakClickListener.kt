package me.selledex.uc.module.chatRoomList

import android.os.Bundle
import kotlin.jvm.internal.Ref
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ChatRoom

class SaveStreakClickListener(
    private val room: ChatRoom,
    private val fragment: ChatRoomListAdapter,
    private val displayName: Ref.ObjectRef<*>,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // A room without an id does nothing, not even tracking.
        room.id?.let { id ->
            val event = Analytics.Builder()
            event.put(room.mutualMessageDays, "streak")
            event.tracks(view.context, "save_streak_button_clicked")
            val listFragment = fragment.fragment
            // displayName must hold a String when clicked, otherwise the cast throws.
            val name = displayName.element as String
            val streak = room.mutualMessageDays
            val dialog = SaveStreakDialogFragment()
            val bundle = Bundle()
            bundle.putString("ARG_CHAT_ROOM_ID", id)
            bundle.putString("ARG_DISPLAY_NAME", name)
            // The dialog reads ARG_ keys, which differ from the KEY_ keys it returns.
            bundle.putInt("ARG_STREAK", streak)
            dialog.arguments = bundle
            // Shown on the list fragment's parentFragmentManager, the same manager its result
            // listener is registered on, so the confirm result reaches it.
            dialog.show(listFragment.parentFragmentManager, "SaveStreakDialog")
        }
    }
}
