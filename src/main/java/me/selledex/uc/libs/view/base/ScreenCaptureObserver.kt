/*
 * Ties a ScreenCaptureListener to the activity's started state. onStart creates a fresh listener
 * and registers it on the main executor, and onStop unregisters it and drops the reference.
 */
package me.selledex.uc.libs.view.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registers a screen capture callback on the activity while it is started.
 */
class ScreenCaptureObserver(
    private val activity: BaseComponentActivity,
    val injector: () -> Unit
) : DefaultLifecycleObserver {
    private var callback: ScreenCaptureListener? = null
    
    override fun onStart(owner: LifecycleOwner) {
        callback = ScreenCaptureListener(this)
        activity.registerScreenCaptureCallback(
            activity.mainExecutor,
            callback!!
        )
    }
    
    override fun onStop(owner: LifecycleOwner) {
        // A stop that comes without a prior start finds null here and skips unregistering.
        callback?.let {
            activity.unregisterScreenCaptureCallback(it)
        }
        
        callback = null
    }
}
