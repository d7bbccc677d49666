/*
 * Long-click handler that passes its message to the adapter delegate's onTextViewLongClick.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageLongClickHandler implements View.OnLongClickListener {
    public final Message message;

    public final MessageAdapter adapter;

    public MessageLongClickHandler(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.delegate.onTextViewLongClick(message);
        // Returning true consumes the event, so the view's click listener does not also fire.
        return true;
    }
}
