/*
 * Click handler that hands the activity's current photo URI to AudioPlayerHelper.play, with a
 * progress listener tied to the same activity.
 */
package me.selledex.uc.module.chatRoom;

import android.net.Uri;
import android.view.View;

import me.selledex.uc.manager.AudioPlayerHelper;

public final class ChatRoomImagePickClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomImagePickClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Uri photoUri = activity.photoUri;

        // When no URI has been captured, the click is ignored.
        if (photoUri != null) {
            AudioPlayerHelper.play(activity, photoUri, new ChatRoomProgressListener(activity));
        }
    }
}
