/*
 * Runnable that, when not refreshing and the list has items, checks through
 * ChatRoomListFragment.isAtTop whether the list sits at the top. If so, it posts a
 * ScrollToTopRunnable for the same RecyclerView.
 */
package me.selledex.uc.module.chatRoomList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.selledex.uc.databinding.FragmentChatRoomListBinding;

/**
 * Scrolls the list back to the top when it is already showing the top.
 */
public final class ChatRoomListScrollRunnable implements Runnable {
    public final boolean isRefreshing;
    public final boolean hasItems;
    public final ChatRoomListFragment fragment;

    public ChatRoomListScrollRunnable(boolean isRefreshing, boolean hasItems, ChatRoomListFragment fragment) {
        this.isRefreshing = isRefreshing;
        this.hasItems = hasItems;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FragmentChatRoomListBinding binding;
        // Skips all work during a refresh, for an empty list, or once the binding is null.
        if (!isRefreshing && hasItems && (binding = fragment.getBinding$app_release()) != null) {
            RecyclerView recyclerView = binding.recyclerView;
            RecyclerView.q layoutManager = recyclerView.getLayoutManager();
            // A non-linear layout manager reaches isAtTop as null.
            LinearLayoutManager linearlm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (ChatRoomListFragment.isAtTop(linearlm)) {
                // Posted rather than run directly, so the smooth scroll starts on a later pass of
                // the UI thread's queue.
                recyclerView.post(new ScrollToTopRunnable(recyclerView));
            }
        }
    }
}
