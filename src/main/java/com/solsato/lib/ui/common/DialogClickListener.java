/*
 * Routes a click to one of two actions chosen by kind, each casting the two stored objects to the
 * types it needs. Kind 0 passes a Function0, an androidx.appcompat.app.d and the view to
 * AuthmeAlertKt.onAlertButtonClick. Any other kind hides the Authme setup layout on the user
 * profile screen, logs an analytics event, and then starts Authme or asks for camera permission.
 */
package com.solsato.lib.ui.common;

import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.databinding.ActivityUserProfileBinding;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.dialog.CameraPermissionDialog;
import me.selledex.uc.module.userProfile.UserProfileActivity;

/** Click listener that runs one of two actions, chosen by {@code kind}. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Kind comes first here, before the two objects, so the argument order differs from the
     * target-then-kind constructors.
     */
    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: AuthmeAlertKt.onAlertButtonClick((Function0) first, (androidx.appcompat.app.d) second, view); return;
            default: {
                ActivityUserProfileBinding this_cv = (ActivityUserProfileBinding) first;
                UserProfileActivity it = (UserProfileActivity) second;
                int i_welcome_bar_image_padding = UserProfileActivity.REQUEST_CODE;
                // Visibility 8 is View.GONE, so the layout stops taking up space before either
                // path below runs.
                this_cv.setupAuthmeFrameLayout.setVisibility(8);
                new Analytics().trackEvent(it, "dialog_swipe_to_authme_button_start");
                // A result of 0 is PackageManager.PERMISSION_GRANTED. When permission is granted,
                // the screen enters its loading state before Authme starts; otherwise a
                // CameraPermissionDialog is shown under a fixed fragment tag.
                if (ContextCompat.checkSelfPermission(it, "android.permission.CAMERA") == 0) {
                    int i_welcome_bar_image_padding2 = UserProfileActivity.REQUEST_CODE;
                    it.setLoading$app_release(true);
                    it.getViewModel().getActions().startAuthme();
                    Unit unit = Unit.INSTANCE;
                } else {
                    new CameraPermissionDialog().show(it.getSupportFragmentManager(), "CameraPermissionDialogFragment");
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
