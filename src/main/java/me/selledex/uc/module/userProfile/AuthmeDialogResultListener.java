/*
 * Reacts when a(Bundle, String) is invoked by logging an analytics event. It then reveals the
 * set-up overlay that is already part of the activity's binding and wires its backdrop and two
 * buttons. The bundle and key are never read, so every call does the same thing.
 */
package me.selledex.uc.module.userProfile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.o0;

import me.selledex.uc.databinding.ActivityUserProfileBinding;
import me.selledex.uc.databinding.DialogSetupAuthmeBinding;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.dialog.likelimit.ProfileHideClickListener;

public final class AuthmeDialogResultListener implements o0 {
    public final UserProfileActivity activity;

    public AuthmeDialogResultListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Bundle ignored, String key) {
        new Analytics.Tracker().trackEvent(this.activity, "dialog_swipe_to_authme_pop_up");
        BaseBindingActivity host = this.activity;
        ActivityUserProfileBinding root = (ActivityUserProfileBinding) host.getBinding$app_release();
        root.setupAuthmeFrameLayout.setVisibility(View.VISIBLE);
        // The empty listener makes the backdrop clickable, so taps on it are consumed instead of
        // reaching views underneath. Those taps do nothing, so they leave the overlay open.
        root.setupAuthmeFrameLayout.setOnClickListener(new DismissClickListener());
        DialogSetupAuthmeBinding dialogBinding = root.setupAuthmeBinding;
        // The confirm handler receives both the binding and the host activity.
        dialogBinding.button.setOnClickListener(new com.solsato.lib.ui.common.b(1, root, host));
        dialogBinding.cancelButton.setOnClickListener(new ProfileHideClickListener(root, 1));
    }
}
