/*
 * Long-click handler that hands its message to the adapter delegate's onTextViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageLongClickNotifier implements View.OnLongClickListener {
    public final Message message;

    public final MessageAdapter adapter;

    public MessageLongClickNotifier(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onTextViewLongClick(message);
        // Returning true marks the long press as handled, so no click event follows it.
        return true;
    }
}
