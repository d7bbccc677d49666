/*
 * Click handler that passes its message to the adapter delegate's onUnlock on every click, with no
 * checks of its own.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.Message;

public final class MessageActionClickListener implements View.OnClickListener {
    public final Message message;

    public final MessageAdapter adapter;

    public MessageActionClickListener(MessageAdapter adapter, Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        adapter.delegate.onUnlock(message);
    }
}
