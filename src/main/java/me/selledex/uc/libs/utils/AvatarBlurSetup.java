/*
 * Runnable that applies one stored corner radius to both avatar cards of a layout binding. It then
 * configures the binding's blur view against its blur target and tags the view.
 */
package me.selledex.uc.libs.utils;

import androidx.cardview.widget.CardView;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.databinding.LayoutAvatarBinding;

public final class AvatarBlurSetup implements Runnable {

    public final LayoutAvatarBinding binding;

    public final float cornerRadius;

    public AvatarBlurSetup(LayoutAvatarBinding layoutAvatarBinding, float f) {
        this.binding = layoutAvatarBinding;
        this.cornerRadius = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LayoutAvatarBinding layoutAvatarBinding = this.binding;
        CardView avatarCardView = layoutAvatarBinding.avatarCardView;
        avatarCardView.setRadius(this.cornerRadius);
        layoutAvatarBinding.blurCardView.setRadius(this.cornerRadius);
        BlurView blurView = layoutAvatarBinding.blurView;
        // Chains the blur view's calls on the result of a(blurTarget), passing 3.0f and true as
        // given.
        blurView.a(layoutAvatarBinding.blurTarget).c(3.0f).e(true);
        // The tag is written only after the radius and blur calls above have run.
        blurView.setTag("blur_setup");
    }
}
