/*
 * Forwards each screen capture callback from the activity to the observer, invoking the function
 * that the observer's getInjector() returns.
 */
package me.selledex.uc.libs.view.base;

import android.app.Activity;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final ScreenCaptureObserver observer;

    public ScreenCaptureListener(ScreenCaptureObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onScreenCaptured() {
        this.observer.getInjector().invoke();
    }
}
