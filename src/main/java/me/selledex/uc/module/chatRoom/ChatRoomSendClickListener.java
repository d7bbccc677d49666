/*
 * Send click handler that switches off the recording state, stops AudioPlayerHelper, and then
 * submits the captured media to the view model's sendMedia input as a URI and path pair.
 */
package me.selledex.uc.module.chatRoom;

import android.net.Uri;
import android.view.View;

import me.selledex.uc.manager.AudioPlayerHelper;

public final class ChatRoomSendClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomSendClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setRecordingState(false);
        AudioPlayerHelper.stop();

        Uri photoUri = activity.photoUri;

        // Both the URI and the path must be set; if either is null nothing is sent, though
        // recording has already been switched off.
        if (photoUri != null) {
            String photoPath = activity.photoPath;

            if (photoPath != null) {
                activity.getChatViewModel().getInputs().sendMedia().accept(new kotlin.Pair<>(photoUri, photoPath));
            }
        }
    }
}
