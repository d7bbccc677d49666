/*
 * Handles a tap on a recommended user's avatar. When the stored Me record marks the current user
 * as VIP, it opens that user's profile screen with extras naming where the tap came from.
 * Otherwise it shows the subscription dialog as a child of the list fragment.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Context
import android.content.Intent
import android.view.View
import com.vicpin.krealmextensions.queryFirst
import me.selledex.uc.model.Me
import me.selledex.uc.model.User
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileActivity

class AvatarClickListener(
    private val adapter: ChatRoomListAdapter,
    private val user: User
): View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        val user = user
        // Me is read from the local Realm store on every click, so a change in VIP status applies
        // on the next tap without rebinding. A missing record counts as not VIP.
        val currentUser = Me().queryFirst()
        when {
            currentUser?.isVIP == true -> {
                val context: Context = fragment.requireContext()
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("PARAM_VIA", UserProfileActivity.Via.CHAT_LIST_AVATAR_CLICKED)
                // The id goes in through a string template, so the profile screen always receives
                // it as a string.
                intent.putExtra("PARAM_USER_ID", "${user.id}")
                intent.putExtra("PARAM_IS_FRIEND", false)
                intent.putExtra("PARAM_EVENT_TRACKING_VIA", "chat_list")
                context.startActivity(intent)
            }
            else -> {
                // Non-VIP users get the same subscription dialog as ChatRoomOpenListener, using
                // the same via value.
                SubscriptionDialogFragment.Builder().setVia(SubscriptionVia.AI_PICK).show(fragment.childFragmentManager)
            }
        }
    }

}
