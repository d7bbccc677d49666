/*
 * Creates a MediaRecorder through its Context constructor, passing the given ChatRoomActivity as
 * the context.
 */
package me.selledex.uc.manager;

import android.media.MediaRecorder;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

public final class MediaRecorderFactory {
    public static MediaRecorder create(ChatRoomActivity activity) {
        return new MediaRecorder(activity);
    }
}
