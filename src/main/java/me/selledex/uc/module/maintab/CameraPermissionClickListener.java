/*
 * Click handler on the main screen that begins the camera verification flow. It hides the setup
 * frame and logs dialog_swipe_to_authme_button_start, then either sets loading and starts liveness
 * through the main view model when the CAMERA permission is granted, or shows
 * CameraPermissionDialog.
 */
package me.selledex.uc.module.maintab;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import me.selledex.uc.databinding.ActivityMainBinding;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.dialog.CameraPermissionDialog;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public CameraPermissionClickListener(ActivityMainBinding activityMainBinding, MainActivity mainActivity) {
        this.binding = activityMainBinding;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The frame is hidden before either branch runs.
        this.binding.setupAuthmeFrameLayout.setVisibility(View.GONE);
        new Analytics.Tracker().trackEvent(this.activity, "dialog_swipe_to_authme_button_start");
        // PERMISSION_GRANTED starts loading and AuthMe straight away. Any other result opens
        // CameraPermissionDialog instead.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            // setLoading$app_release is Kotlin's name for an internal setter as seen from Java.
            this.activity.setLoading$app_release(true);
            this.activity.getMainViewModel().getInputs().startLiveness();
        } else {
            // The dialog is added to the activity's fragment manager under the tag
            // CameraPermissionDialogFragment.
            new CameraPermissionDialog().show(this.activity.getSupportFragmentManager(), "CameraPermissionDialogFragment");
        }
    }
}
