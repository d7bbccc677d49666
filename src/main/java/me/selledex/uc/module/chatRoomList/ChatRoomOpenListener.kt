package me.selledex.uc.module.chatRoomList

import android.content.Intent
import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.User
import me.selledex.uc.module.chatRoom.ChatRoomActivity

class ChatRoomOpenListener(
    private val adapter: ChatRoomListAdapter,
    private val user: User
): View.OnClickListener {

    override fun onClick(v: View?) {

        val fragment = adapter.fragment
        val user = user

        // Read at click time so a subscription made after binding applies.
        val currentUser = fragment.viewModels.state.publicMeState.d()

        when {
            currentUser?.isVIP == true -> {
                // Only the VIP path is tracked; taps that lead to the subscription prompt are not.
                Analytics.Tracker().trackEvent(fragment.requireContext(), "ai_pick_chatlist_click")
                fragment.requireContext().run {
                    startActivity(
                        Intent(this, ChatRoomActivity::class.java).apply {
                            putExtra("EXTRA_USER", user)
                            // An existing ChatRoomActivity in the task is brought forward and the
                            // activities above it are cleared.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    )
                }
            }

            else -> {
                fragment.viewModels.events.showSubscribe()
            }
        }
    }

}
