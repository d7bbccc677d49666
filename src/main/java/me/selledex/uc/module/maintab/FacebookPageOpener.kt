/*
 * Dialog button listener that picks a Facebook page address and starts a VIEW intent for it. The
 * first package lookup throws when the Facebook app is missing, which jumps to the outer catch and
 * opens a fixed short link instead. If the app is installed and enabled, versions at or above the
 * fixed code get a facewebmodal link wrapping the web page, and older versions get a page link
 * built from facebook_page_id. A disabled app keeps the plain web address.
 */
package me.selledex.uc.module.maintab

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import me.selledex.uc.R

// Opens the app's Facebook page in the native Facebook app or the browser.
class FacebookPageOpener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context: Context = activity
        val pageId = context.getString(R.string.facebook_page_id)
        try {
            val packageManager = context.getPackageManager()
            var url = "https://www.facebook.com/ExamplePage"
            // Throws when the Facebook app is not installed, which falls back to the browser link below.
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo("com.facebook.katana", 0))
            try {
                val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo("com.facebook.katana", 0))
                if (packageManager.getApplicationInfo("com.facebook.katana", 0).enabled) {
                    url = if (versionCode >= 3002850L) {
                        "fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage"
                    } else {
                        "fb://page/$pageId"
                    }
                }
            } catch (_: PackageManager.NameNotFoundException) {
            }
            // If starting the activity fails, for example because no app handles the scheme,
            // control also falls to the outer catch.
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } catch (_: Exception) {
            context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://pse.is/EXAMPLE")))
        }
    }
}
