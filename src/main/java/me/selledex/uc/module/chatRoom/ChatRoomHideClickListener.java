/*
 * Click handler whose only effect is asking the chat room activity to hide its reply preview; it
 * keeps no state of its own.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class ChatRoomHideClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomHideClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.hideReplyPreview();
    }
}
