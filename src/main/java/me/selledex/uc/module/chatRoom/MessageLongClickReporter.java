/*
 * Long-click handler that sends its message to the adapter delegate's onTextViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageLongClickReporter implements View.OnLongClickListener {
    public final Message message;

    public final MessageAdapter adapter;

    public MessageLongClickReporter(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onTextViewLongClick(message);
        // Returning true consumes the long press, so the view's click listener stays silent.
        return true;
    }
}
