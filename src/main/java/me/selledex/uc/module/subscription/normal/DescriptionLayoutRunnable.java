/*
 * Sets the heights and layout weights of three plan cards from their container's measured height
 * and the fragment's selectedScale.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.appcompat.widget.LinearLayoutCompat;

import me.selledex.uc.databinding.DialogSubscriptionBinding;

public final class DescriptionLayoutRunnable implements Runnable {
    public final SubscriptionDialogFragment fragment;
    public final DialogSubscriptionBinding binding;
    public DescriptionLayoutRunnable(DialogSubscriptionBinding binding, SubscriptionDialogFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    // Sizes the three plan cards from the container height; the middle card is scaled up.
    @Override
    public final void run() {
        DialogSubscriptionBinding binding = this.binding;
        int height = binding.plansLinearLayout.getHeight();
        SubscriptionDialogFragment fragment = this.fragment;
        // The height is stored on the fragment and read back below. If the container has not been
        // laid out yet, the height is 0 and every card gets height 0.
        fragment.lastPageIndex = height;
        float scale;
        binding.plans1CardView.root.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, (int)(fragment.lastPageIndex / (scale = fragment.selectedScale)), 1.0F));
        // Example: height 600 and scale 1.5 give the outer cards 400 px at weight 1, and this card
        // 600 px at weight 1.5. All widths are 0, so the width splits 1 : 1.5 : 1.
        binding.plans2CardView.root.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, fragment.lastPageIndex, scale));
        binding.plans3CardView.root.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, (int)(fragment.lastPageIndex / scale), 1.0F));
    }
}
