/*
 * Turns a held press into a temporary content view. A press starts a 500 ms timer, moving past the
 * touch slop cancels the timer, and lifting or cancelling removes it and hides the content if the
 * timer had fired. The activity's keyboardVisible flag records whether the long press fired, and
 * helper holds the pending runnable so later events can remove it.
 */
package me.selledex.uc.module.mutuallike;

import android.view.MotionEvent;
import android.view.View;

import me.selledex.uc.databinding.ActivityMutualLikeBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final MutualLikeActivity activity;
    public final ActivityMutualLikeBinding binding;
    public final int touchSlop;

    public LongPressTouchListener(MutualLikeActivity activity, ActivityMutualLikeBinding binding, int touchSlop) {
        this.activity = activity;
        this.binding = binding;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int DEFAULT_POSITION = MutualLikeActivity.DEFAULT_POSITION;
        switch (event.getActionMasked()) {
            // Down: records the start Y, clears the fired flag and posts a new timer, replacing
            // helper.
            case 0 ->
                {
                    activity.sheetOffset = event.getY();
                    activity.keyboardVisible = false;
                    ViewExtensionsKt.setupHideKeyboardOnTouch(binding.textInputEditText, null);
                    view.postDelayed(activity.helper = new LongPressRunnable(activity), 500L);
                }
            case 1, 3 ->
                {
                    view.removeCallbacks(activity.helper);
                    activity.helper = null;
                    if (activity.keyboardVisible) {
                        activity.keyboardVisible = false;
                        activity.setContentVisibility(false);
                    }
                }
            case 2 -> {
                // Move: cancels only while the timer has not fired. With a slop of 8, moving from
                // Y 100 to 109 cancels the timer, but moving to 108 does not.
                if (!activity.keyboardVisible && Math.abs(event.getY() - activity.sheetOffset) > touchSlop) {
                    view.removeCallbacks(activity.helper);
                    activity.helper = null;
                }
            }
        }
        // Consumes events only after the long press fired, so a plain tap or scroll still reaches
        // the view's own handling.
        return activity.keyboardVisible;
    }
}
