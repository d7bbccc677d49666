/*
 * Opens a chat with a recommended user when the row is tapped, but only if the stored Me record is
 * VIP. In that case the tap is logged as an analytics event and ChatRoomActivity is started with
 * the user as an extra. Non-VIP users, or a missing Me record, get the subscription dialog
 * instead, the same gate AvatarClickListener uses.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Intent
import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import com.vicpin.krealmextensions.queryFirst
import me.selledex.uc.model.Me
import me.selledex.uc.model.User
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.chatRoom.ChatRoomActivity

class ChatRoomOpenListener(
    private val adapter: ChatRoomListAdapter,
    private val user: User
): View.OnClickListener {

    override fun onClick(v: View?) {

        val fragment = adapter.fragment
        val user = user

        val currentUser = Me().queryFirst()

        when {
            currentUser?.isVIP == true -> {
                Analytics.Tracker().trackEvent(fragment.requireContext(), "ai_pick_chatlist_click")
                fragment.requireContext().run {
                    startActivity(
                        Intent(this, ChatRoomActivity::class.java).apply {
                            putExtra("EXTRA_USER", user)
                            // CLEAR_TOP means that if a ChatRoomActivity is already in the task,
                            // the activities above it are closed and it is brought forward rather
                            // than a second one being stacked.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    )
                }
            }

            else -> {
                SubscriptionDialogFragment.Builder().setVia(SubscriptionVia.AI_PICK).show(fragment.childFragmentManager)
            }
        }
    }

}
