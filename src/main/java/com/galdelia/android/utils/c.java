/*
 * Runnable that picks its work from the kind stored in a: kind 0 hands its target and latch to
 * GaldeliaStartup.a, and any other kind reads a ChatRoomActivity's message adapter and bottom blur
 * view position.
 */
package com.galdelia.android.utils;

import java.util.concurrent.CountDownLatch;

import me.selledex.uc.databinding.ActivityChatRoomBinding;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.chatRoom.MessageAdapter;

public final class c implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Kind 0 expects a GaldeliaStartup and a CountDownLatch; any other kind expects a
     * ChatRoomActivity and its ActivityChatRoomBinding.
     */
    public c(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Only 0 is matched; every other value falls into default, so passing objects that do not
        // match the kind fails with a ClassCastException at the casts.
        switch (a) {
            case 0: {
                GaldeliaStartup.a((GaldeliaStartup) b, (CountDownLatch) c);
                break;
            }
            default: {
                ChatRoomActivity activity = (ChatRoomActivity) b;
                ActivityChatRoomBinding binding = (ActivityChatRoomBinding) c;

                MessageAdapter messageAdapter = activity.messageAdapter;

                binding.bottomSectionBlurView.getY();

                // null check on the adapter
                messageAdapter.getClass();
            }
        }
    }
}
