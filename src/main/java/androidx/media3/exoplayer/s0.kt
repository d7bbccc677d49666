/*
 * Handles a permission request's forward-to-settings step by opening this app's details page in
 * system settings, starting from the activity held in a.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

class s0(
    @JvmField val a: Any?
) : ForwardToSettingsCallback {

    /** Opens the system details settings page of this app. */
    override fun onForwardToSettings(unused: ForwardScope, list: List<String>) {
        val activity = a as AppCompatActivity
        val intentAction = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The package scheme with the activity's own package name selects which app's page
        // settings shows. The scope and denied-permission list are not used.
        val intentData = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(intentAction).apply { data = intentData }
        activity.startActivity(intent)
    }
}
