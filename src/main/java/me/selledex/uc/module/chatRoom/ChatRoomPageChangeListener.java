/*
 * Page change callback built with two fixed positions, fromPosition and toPosition, which it keeps
 * for its lifetime.
 */
package me.selledex.uc.module.chatRoom;

import androidx.viewpager2.widget.ViewPager2;

public final class ChatRoomPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int fromPosition;

    public final int toPosition;

    public ChatRoomPageChangeListener(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }
}
