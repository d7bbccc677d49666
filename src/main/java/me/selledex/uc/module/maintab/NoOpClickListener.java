package me.selledex.uc.module.maintab;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Setting this still makes the view clickable, so taps are consumed here instead of passing
     * through.
     */
    @Override
    public final void onClick(View view) {
        // Clicks are consumed without any action.
    }
}
