/*
 * Runnable that scales the welcome screen's content layout to 75 percent, anchored at its
 * top-right corner.
 */
package me.selledex.uc.module.welcome;

import android.view.View;

import me.selledex.uc.databinding.FragmentWelcomeBinding;

public final class ViewScaleRunnable implements Runnable {
    public final FragmentWelcomeBinding binding;

    public ViewScaleRunnable(FragmentWelcomeBinding binding) {
        this.binding = binding;
    }

    // Shrinks the layout to 75% around its top-right corner.
    @Override
    public final void run() {
        FragmentWelcomeBinding binding = this.binding;
        View layout = binding.contentLayout;
        // The pivot reads the current width, so this must run after layout. Before layout the
        // width is 0 and the pivot sits at the left edge.
        layout.setPivotX(layout.getWidth());
        View scaledLayout = binding.contentLayout;
        scaledLayout.setPivotY(0.0F);
        scaledLayout.setScaleX(0.75F);
        scaledLayout.setScaleY(0.75F);
    }
}
