/*
 * Touch listener that dismisses the fragment after a downward drag of more than 100 pixels from
 * the press point.
 */
package me.selledex.uc.module.newsfeedpage.videomode;

import android.view.MotionEvent;
import android.view.View;

public final class VideoModeSwipeDismissListener implements View.OnTouchListener {
    public final VideoModeFragment fragment;

    public VideoModeSwipeDismissListener(VideoModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_MOVE) {
                return false;
            }
            // The y position of the initial touch is kept in the view's tag.
            Object tag = view.getTag();
            Float previousY = tag instanceof Float ? (Float) tag : null;

            // Example: press at y=200, then a move to 300.5 dismisses and consumes the event,
            // while a move to 300 does not. Without a stored Float, nothing happens.
            if (previousY != null && motionEvent.getY() > previousY + 100) {
                fragment.dismiss();
                return true;
            }
            return false;
        }
        // Down events are recorded but not consumed, because the method returns false.
        view.setTag(Float.valueOf(motionEvent.getY()));

        return false;
    }
}
