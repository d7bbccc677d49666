/*
 * Posted by LongPressTouchListener to run 500 ms after a press. When it runs, it marks the long
 * press as fired and shows the content.
 */
package me.selledex.uc.module.mutuallike;

public final class LongPressRunnable implements Runnable {
    public final MutualLikeActivity activity;

    public LongPressRunnable(MutualLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.keyboardVisible = true;
        activity.setContentVisibility(true);
    }
}
