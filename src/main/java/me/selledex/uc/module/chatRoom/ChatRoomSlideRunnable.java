/*
 * Final step of the chain started by ChatRoomAnimationRunnable: it eases the view from wherever it
 * is to offset over 800 ms and queues nothing after that.
 */
package me.selledex.uc.module.chatRoom;

import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class ChatRoomSlideRunnable implements Runnable {
    public final AppCompatImageView view;

    public final float offset;

    public ChatRoomSlideRunnable(AppCompatImageView view, float offset) {
        this.view = view;
        this.offset = offset;
    }

    @Override
    public final void run() {
        view.animate().translationY(offset).setInterpolator(new DecelerateInterpolator()).setDuration(800L).start();
    }
}
