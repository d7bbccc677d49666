package me.selledex.uc.libs.view.base

import androidx.lifecycle.d0
import androidx.lifecycle.l
import com.unity3d.services.core.di.i1

/**
 * Registers a screen capture callback on the activity while it is started.
 */
class ScreenCaptureObserver(
    private val activity: BaseComponentActivity,
    private val injector: i1
) : l {
    private var callback: ScreenCaptureListener? = null
    
    /**
     * A new callback is made on each start, so one exists only between onStart and onStop.
     */
    override fun onStart(owner: d0) {
        callback = ScreenCaptureListener(this)
        activity.registerScreenCaptureCallback(
            activity.mainExecutor,
            callback!!
        )
    }
    
    /**
     * Unregisters the same instance that onStart registered. Clearing it stops a second stop from
     * unregistering again.
     */
    override fun onStop(owner: d0) {
        callback?.let {
            activity.unregisterScreenCaptureCallback(it)
        }
        
        callback = null
    }
}
