/*
 * Runs one of three vertical translation animations on an image view, chosen by the visible and
 * animate flags. With both flags set, the view first accelerates to minus fromOffset over 800 ms,
 * and ChatRoomSlideInRunnable then continues the chain.
 */
package me.selledex.uc.module.chatRoom;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public final class ChatRoomAnimationRunnable implements Runnable {
    public final boolean animate;

    public final boolean visible;

    public final float fromOffset;

    public final float toOffset;

    public final AppCompatImageView view;

    public ChatRoomAnimationRunnable(boolean visible, boolean animate, AppCompatImageView view, float fromOffset, float toOffset) {
        this.visible = visible;
        this.animate = animate;
        this.view = view;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
    }

    @Override
    public final void run() {
        if (visible) {
            if (animate) {
                // Example: with fromOffset 40 and toOffset 20, the view moves to -40, then the
                // chained runnables take it to 0 and finally to 20.
                view.animate().translationY(-fromOffset).setInterpolator(new AccelerateInterpolator()).setDuration(800L).withEndAction(new ChatRoomSlideInRunnable(view, toOffset)).start();
                return;
            }

            // When visible but not animated, the view skips the bounce and eases straight to
            // toOffset.
            view.animate().translationY(toOffset).setInterpolator(new DecelerateInterpolator()).setDuration(800L).start();
        } else {
            // The hidden case uses a short 100 ms move to toOffset.
            view.animate().translationY(toOffset).setInterpolator(new DecelerateInterpolator()).setDuration(100L).start();
        }
    }
}
