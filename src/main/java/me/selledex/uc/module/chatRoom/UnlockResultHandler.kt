/*
 * Result callback for two screens, chosen by kind. Kind 0 takes a String, stores it as the
 * activity's placeholder text, formats it into the adapter's locked-image label and then redraws
 * every row. Any other kind stores a Boolean into the home fragment's atomicFlag.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.module.home.HomeFragment

internal class UnlockResultHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ChatRoomActivity
                p1 as String

                activity.placeholderText = p1

                activity.messageAdapter.secretLockedText = String.format(
                    activity.getString(R.string.button_chatroom_unlock_paid_image),
                    p1
                )

                activity.messageAdapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = target as HomeFragment
                p1 as Boolean

                fragment.atomicFlag.set(p1)
            }
        }
    }
}
