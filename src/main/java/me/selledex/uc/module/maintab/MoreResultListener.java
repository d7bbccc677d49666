package me.selledex.uc.module.maintab;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class MoreResultListener implements FragmentResultListener {
    public final MainActivity activity;

    public MoreResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey is ignored. A missing KEY_ON_MORE reads as false, so AuthMe starts only when
        // it is true.
        if (bundle.getBoolean("KEY_ON_MORE")) {
            this.activity.getMainViewModel().getInputs().startLiveness();
        }
    }
}
