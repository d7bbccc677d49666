/*
 * Click handler that first clears the activity's isAttached flag and then dismisses its
 * imagePickerHelper, doing both on every click.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class ChatRoomDismissListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomDismissListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.isAttached = false;
        activity.imagePickerHelper.dismiss();
    }
}
