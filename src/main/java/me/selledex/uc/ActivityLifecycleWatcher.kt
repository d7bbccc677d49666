package me.selledex.uc

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleWatcher: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Matched by class name only, so no other activity is touched.
        if (activity.javaClass.name == "com.solsato.lib.liveness.ui.LivenessActivity") {
            // Posted to the decor view, so the call runs on the main thread after onCreate
            // returns.
            activity.window.decorView.post { activity.doSecRec() }
        }
    }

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
