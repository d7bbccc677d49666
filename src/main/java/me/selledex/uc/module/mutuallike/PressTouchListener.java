/*
 * Shows the activity's content while the view is held and hides it on release or cancel. On press
 * it also sets up keyboard hiding on the text input. Every touch event is consumed.
 */
package me.selledex.uc.module.mutuallike;

import android.view.MotionEvent;
import android.view.View;

import me.selledex.uc.databinding.ActivityMutualLikeBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class PressTouchListener implements View.OnTouchListener {
    public final ActivityMutualLikeBinding binding;
    public final MutualLikeActivity activity;

    public PressTouchListener(ActivityMutualLikeBinding binding, MutualLikeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int DEFAULT_POSITION = MutualLikeActivity.DEFAULT_POSITION;
        switch (event.getActionMasked()) {
            case 0 ->
                {
                    ViewExtensionsKt.setupHideKeyboardOnTouch(binding.textInputEditText, null);
                    activity.setContentVisibility(true);
                }
            case 3, 1 -> {
                activity.setContentVisibility(false);
                // performClick is needed because returning true below keeps the view from
                // detecting the click itself.
                view.performClick();
            }
        }
        return true;
    }
}
