/*
 * Long-click handler that passes the themed item's message to the adapter delegate's
 * onImageViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class ChatRoomActionLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;

    public final MessageAdapter.ThemeMessage item;

    public ChatRoomActionLongClickListener(MessageAdapter adapter, MessageAdapter.ThemeMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onImageViewLongClick(item.message);
        // Returning true consumes the long press, so the view's click listener does not also fire.
        return true;
    }
}
