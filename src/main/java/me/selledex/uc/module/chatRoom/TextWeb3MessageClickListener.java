/*
 * Click handler for a text web3 message's poor reply button: it disables the button, then reports
 * a down vote for the message's id to the adapter delegate.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.databinding.ItemChatRoomMessageTextWeb3Binding;
import me.selledex.uc.model.Message;

public final class TextWeb3MessageClickListener implements View.OnClickListener {
    public final ItemChatRoomMessageTextWeb3Binding binding;

    public final Message message;

    public final MessageAdapter adapter;

    public TextWeb3MessageClickListener(ItemChatRoomMessageTextWeb3Binding binding, Message message, MessageAdapter adapter) {
        this.binding = binding;
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The button is disabled before the id check, so a message with a null id loses the button
        // without sending any vote.
        binding.poorReplyBtn.setEnabled(false);
        String id = message.getId();

        if (id != null) {
            adapter.delegate.onDownVote(id);
        }
    }
}
