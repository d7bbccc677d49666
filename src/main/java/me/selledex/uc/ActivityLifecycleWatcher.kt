/*
 * Watches activity creation and, for one liveness screen picked out by class name, marks its
 * window secure; it acts only once registered with the Application.
 */
package me.selledex.uc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager

class ActivityLifecycleWatcher: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Compares the exact runtime class name, so a subclass or a renamed class does not match.
        if (activity.javaClass.name == "com.solsato.lib.liveness.ui.LivenessActivity") {
            // Posting defers the flag change until after this callback returns.
            activity.window.decorView.post { activity.secureFromCapture() }
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}

/**
 * Secures the screen against recording: with FLAG_SECURE the window's content is kept out of
 * screenshots, screen recordings and the recents thumbnail.
 */
private fun Activity.secureFromCapture() {
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
