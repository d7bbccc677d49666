/*
 * Asks for POST_NOTIFICATIONS on Android 13 and later when onDone runs and the permission is not
 * yet granted. The launcher is registered during construction, so the object must be created
 * before the activity reaches STARTED, or the registration throws.
 */
package me.selledex.uc.libs.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class NotificationPermissionRequester(activity: Activity) : VoidCallback {

    /**
     * The cast throws ClassCastException when the Activity is not a ComponentActivity.
     */
    private val activity: ComponentActivity = activity as ComponentActivity
    private val permissionLauncher = this.activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission(), NotificationAccessResultListener()
    )

    override fun onDone() {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            // Check if the permission has already been granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
