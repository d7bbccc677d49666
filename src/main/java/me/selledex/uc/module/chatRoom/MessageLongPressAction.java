/*
 * Long-click handler that asks the adapter's context to show the options for its message.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageLongPressAction implements View.OnLongClickListener {
    public final ChatAdapter adapter;
    public final Message message;

    public MessageLongPressAction(ChatAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.adapter.context.showMessageOptions(this.message);
        // Returning true marks the long press as consumed.
        return true;
    }
}
