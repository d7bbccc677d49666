/*
 * Long-click handler that gives its message to the adapter delegate's onTextViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageLongClickTracker implements View.OnLongClickListener {
    public final Message message;

    public final MessageAdapter adapter;

    public MessageLongClickTracker(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onTextViewLongClick(message);
        // Returning true marks the event as handled, so no regular click fires afterwards.
        return true;
    }
}
