/*
 * Scroll listener for the message list. It hides the new-message hint once the last item is fully
 * visible. It shows the scroll-down button only while the list is above the bottom and the hint is
 * not visible. It signals the top-reached relay once scrolling settles at the top.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ActivityChatRoomBinding

class MessageScrollListener(val layoutManager: ChatRoomLayoutManager, val binding: ActivityChatRoomBinding, val activity: ChatRoomActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lastCompletelyVisibleItemPosition =
            layoutManager.findLastCompletelyVisibleItemPosition()
        // An empty list gives -1 here, matching the visible position.
        val lastItemPosition =
            if (layoutManager.getItemCount() > 0) layoutManager.getItemCount() - 1 else -1
        // The hint is hidden before the button check runs, because that check reads the hint's
        // visibility.
        if (lastCompletelyVisibleItemPosition == lastItemPosition) {
            binding.newMessageHintConstraintLayout.visibility = View.GONE
        }

        // For example, with 20 items, position 17 fully visible and the hint gone, the button
        // shows; at position 19 it hides.
        activity.binding.scrollDownImageView.isVisible =
            lastCompletelyVisibleItemPosition < lastItemPosition &&
            binding.newMessageHintConstraintLayout.visibility != View.VISIBLE

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(-1) is false only when there is nothing above, so the relay fires
        // once the list rests at the top and not during a fling.
        if (!recyclerView.canScrollVertically(-1)
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            activity.chatViewModel.relays().topReachedRelay().accept(Unit)
        }
    }
}
