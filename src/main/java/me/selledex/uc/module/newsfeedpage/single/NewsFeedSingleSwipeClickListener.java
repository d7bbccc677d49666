/*
 * Click handler that hides the setup layout and logs a start event. If camera permission is
 * already granted, it fires the view model's start event; otherwise it shows the camera permission
 * dialog.
 */
package me.selledex.uc.module.newsfeedpage.single;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import me.selledex.uc.databinding.ActivityNewsFeedSingleBinding;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.dialog.CameraPermissionDialog;

public final class NewsFeedSingleSwipeClickListener implements View.OnClickListener {
    public final ActivityNewsFeedSingleBinding binding;
    public final NewsFeedSingleActivity activity;

    public NewsFeedSingleSwipeClickListener(ActivityNewsFeedSingleBinding binding, NewsFeedSingleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = NewsFeedSingleActivity.DEFAULT_POSITION;
        // The layout is hidden before the permission check, so it stays gone on both branches.
        binding.setupAuthmeLayout.setVisibility(View.GONE);
        new Analytics.Tracker().trackEvent(activity, "dialog_swipe_to_authme_button_start");
        // Any result other than PERMISSION_GRANTED leads to the dialog instead of the start event.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            i = NewsFeedSingleActivity.DEFAULT_POSITION;
            activity.getViewModel().getStartAuthmeEvent().call();
        } else {
            new CameraPermissionDialog().show(activity.getSupportFragmentManager(), "CameraPermissionDialogFragment");
        }
    }
}
