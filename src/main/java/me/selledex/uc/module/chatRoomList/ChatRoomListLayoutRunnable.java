/*
 * Check run for the chat room list: when not refreshing, with items present and a live binding, it
 * tests whether the list's layout manager is at the top. If so, it posts a second runnable built
 * from the RecyclerView and the value 3.
 */
package me.selledex.uc.module.chatRoomList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.selledex.uc.databinding.FragmentChatRoomListBinding;

public final class ChatRoomListLayoutRunnable implements Runnable {
    public final boolean isRefreshing;
    public final boolean hasItems;
    public final ChatRoomListFragment fragment;

    public ChatRoomListLayoutRunnable(boolean isRefreshing, boolean hasItems, ChatRoomListFragment fragment) {
        this.isRefreshing = isRefreshing;
        this.hasItems = hasItems;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentChatRoomListBinding binding;
        // The binding can be null once the view is gone, so the check is skipped then.
        if (!isRefreshing && hasItems && (binding = fragment.getBinding$app_release()) != null) {
            RecyclerView recyclerView = binding.recyclerView;
            RecyclerView.q layoutManager = recyclerView.getLayoutManager();
            // Any layout manager that is not a LinearLayoutManager is passed to isAtTop as null.
            LinearLayoutManager linearlm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (ChatRoomListFragment.isAtTop(linearlm)) {
                // Posting queues the follow-up on the view's UI thread instead of running it
                // inside this run.
                recyclerView.post(new androidx.dynamicanimation.animation.b(recyclerView, 3));
            }
        }
    }
}
