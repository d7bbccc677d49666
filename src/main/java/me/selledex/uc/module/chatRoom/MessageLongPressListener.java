/*
 * Long-click handler bound to one message: it calls showMessageOptions on the adapter's context
 * with that message.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

/**
 * Long-press listener for a message bubble.
 */
public final class MessageLongPressListener implements View.OnLongClickListener {
    public final ChatAdapter adapter;
    public final Message message;

    public MessageLongPressListener(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.context.showMessageOptions(message);
        // True tells the view system the long press was handled, so it is treated as consumed.
        return true;
    }
}
