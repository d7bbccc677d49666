/*
 * Deferred task that posts a second task, built from selector 1, the binding and the activity,
 * onto the earning image view's queue, so the second task runs after the work already queued
 * there.
 */
package me.selledex.uc.module.chatRoom;

import com.applovin.impl.zc;

import me.selledex.uc.databinding.ActivityChatRoomBinding;

public final class ChatRoomBindingPostRunnable implements Runnable {
    public final ActivityChatRoomBinding binding;

    public final ChatRoomActivity activity;

    public ChatRoomBindingPostRunnable(ActivityChatRoomBinding binding, ChatRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        binding.earningImageView.post(new zc(1, binding, activity));
    }
}
