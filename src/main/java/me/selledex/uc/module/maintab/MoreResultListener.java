package me.selledex.uc.module.maintab;

import android.os.Bundle;

public final class MoreResultListener implements androidx.fragment.app.o0 {
    public final MainActivity activity;

    public MoreResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Bundle bundle, String requestKey) {
        // requestKey is ignored. A missing KEY_ON_MORE reads as false, so AuthMe starts only when
        // it is true.
        if (bundle.getBoolean("KEY_ON_MORE")) {
            this.activity.getMainViewModel().inputs().startAuthMe();
        }
    }
}
