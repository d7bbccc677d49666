package me.selledex.uc.module.maintab;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import me.selledex.uc.module.dialog.CameraPermissionDialogFragment;

public final class MoreResultListener implements FragmentResultListener {
    public final MainActivity activity;

    public MoreResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey is ignored. A missing KEY_ON_CAMERA_PERMISSION reads as false, so AuthMe starts
        // only when it is true.
        if (bundle.getBoolean(CameraPermissionDialogFragment.KEY_ON_CAMERA_PERMISSION)) {
            this.activity.getMainViewModel().getInputs().startLiveness();
        }
    }
}
