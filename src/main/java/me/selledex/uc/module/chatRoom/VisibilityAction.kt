package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.databinding.FragmentHomeBinding
import me.selledex.uc.module.home.HomeFragment

internal class VisibilityAction(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kind 0 toggles the chat giphy image; other kinds toggle the home coin badge. Either way
        // the argument must be a Boolean.
        when (kind) {
            0 -> {
                val activity = target as ChatRoomActivity
                p1 as Boolean

                val giphyImageView = (activity.binding as ActivityChatRoomBinding).giphyImageView
                giphyImageView.visibility = if (p1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                val fragment = target as HomeFragment
                // No-op when the fragment's binding is null.
                val binding0 = fragment.binding as FragmentHomeBinding? ?: return

                binding0.coinButtonBadgeView?.visibility = if (p1 as Boolean) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
