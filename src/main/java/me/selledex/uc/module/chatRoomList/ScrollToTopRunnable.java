/*
 * Holds one RecyclerView and, when run, smoothly scrolls it to adapter position 0;
 * ChatRoomListScrollRunnable posts it.
 */
package me.selledex.uc.module.chatRoomList;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable that scrolls the RecyclerView to top.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        recyclerView.smoothScrollToPosition(0);
    }
}
