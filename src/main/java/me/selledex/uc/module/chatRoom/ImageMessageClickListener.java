/*
 * Click handler for an image message's poor reply button: it disables the button and reports a
 * down vote for the message's id to the adapter delegate.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.databinding.ItemChatRoomMessageImageBinding;
import me.selledex.uc.model.Message;

public final class ImageMessageClickListener implements View.OnClickListener {
    public final ItemChatRoomMessageImageBinding binding;

    public final Message message;

    public final MessageAdapter adapter;

    public ImageMessageClickListener(ItemChatRoomMessageImageBinding binding, Message message, MessageAdapter adapter) {
        this.binding = binding;
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The button is disabled before the id check, so a message without an id loses the button
        // without sending any vote.
        binding.poorReplyBtn.setEnabled(false);
        String id = message.getId();

        if (id != null) {
            adapter.delegate.onDownVote(id);
        }
    }
}
