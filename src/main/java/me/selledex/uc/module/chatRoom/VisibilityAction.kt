/*
 * Applies a Boolean to one view's visibility for one of two screens, selected by kind. Kind 0
 * shows or hides the chat room's giphy icon, and any other kind does the same to the home
 * fragment's coin badge. False maps to GONE, so the hidden view takes no layout space.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.module.home.HomeFragment

internal class VisibilityAction(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(visible: Any?) {
        when (kind) {
            0 -> {
                val activity = target as ChatRoomActivity
                visible as Boolean

                val giphyImageView = activity.binding.giphyImageView
                giphyImageView.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                val fragment = target as HomeFragment
                // Returns early when the fragment's binding is null, and the badge itself may also
                // be absent, so either case leaves nothing changed.
                val binding = fragment.binding ?: return

                binding.coinButtonBadgeView?.visibility = if (visible as Boolean) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
