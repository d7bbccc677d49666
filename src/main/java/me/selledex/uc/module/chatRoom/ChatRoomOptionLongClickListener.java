/*
 * Long-click handler that passes the themed item's message to the adapter delegate's
 * onImageViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class ChatRoomOptionLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;

    public final MessageAdapter.ThemeMessage item;

    public ChatRoomOptionLongClickListener(MessageAdapter adapter, MessageAdapter.ThemeMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onImageViewLongClick(item.message);
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
