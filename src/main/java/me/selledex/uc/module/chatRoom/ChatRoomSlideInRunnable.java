/*
 * Second step of the bounce chain: it moves the view back to zero translation over 800 ms, then
 * hands off to ChatRoomSlideRunnable with the same offset.
 */
package me.selledex.uc.module.chatRoom;

import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class ChatRoomSlideInRunnable implements Runnable {
    public final AppCompatImageView view;

    public final float offset;

    public ChatRoomSlideInRunnable(AppCompatImageView view, float offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // withEndAction starts the next step only after this animation ends.
        view.animate().translationY(0.0F).setInterpolator(new AccelerateInterpolator()).setDuration(800L).withEndAction(new ChatRoomSlideRunnable(view, offset)).start();
    }
}
