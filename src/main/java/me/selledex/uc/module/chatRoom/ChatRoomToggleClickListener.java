/*
 * Click handler that calls toggleAlbumPanel with true on the chat room activity and keeps no state
 * beyond that activity reference.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class ChatRoomToggleClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomToggleClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.toggleAlbumPanel(true);
    }
}
