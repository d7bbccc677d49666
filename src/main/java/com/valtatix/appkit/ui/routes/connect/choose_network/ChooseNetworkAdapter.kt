/*
 * One function object serves two callers: with kind 0 it forwards a chain to a chain callback, and
 * otherwise it applies a notification list action to an activity. Both fields are fixed at
 * construction, and the casts in invoke throw ClassCastException when target or value does not fit
 * the kind.
 */
package com.valtatix.appkit.ui.routes.connect.choose_network

import android.content.Intent
import com.valtatix.appkit.client.Modal
import me.selledex.uc.libs.utils.openById
import me.selledex.uc.module.notificationlist.NotificationList
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivity
import me.selledex.uc.module.userProfile.UserProfileActivity

/**
 * Callback shared by two call sites; [kind] selects which one runs:
 * 0 forwards a chosen chain, any other value handles a notification list action.
 */
class ChooseNetworkAdapter(target: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            // Whatever onChainClick returns is passed back unchanged.
            0 -> return onChainClick(target as (Modal.Model.Chain) -> Unit, value as Modal.Model.Chain)
            else -> {
                val activity = target as NotificationListOfficialActivity
                val action = value as NotificationList.Action
                // An action matching none of the three cases does nothing.
                when (action) {
                    is NotificationList.Action.OpenDetail -> {
                        openById(activity, action.item.id.toString())
                    }
                    is NotificationList.Action.OpenUserProfile -> {
                        val via = UserProfileActivity.Via.NOTIFICATION_CLICKED
                        val userId = action.user.id.toString()
                        // Extras use fixed string keys, and this path always marks the user as not
                        // a friend.
                        val intent = Intent(activity, UserProfileActivity::class.java)
                        intent.putExtra("PARAM_VIA", via)
                        intent.putExtra("PARAM_USER_ID", userId)
                        intent.putExtra("PARAM_IS_FRIEND", false)
                        intent.putExtra("PARAM_EVENT_TRACKING_VIA", "notification")
                        activity.startActivity(intent)
                    }
                    is NotificationList.Action.Loading -> {
                        activity.setLoading(action.loading)
                    }
                }
                // The notification branch yields Unit; only the chain branch returns a computed
                // value.
                return Unit
            }
        }
    }
}
