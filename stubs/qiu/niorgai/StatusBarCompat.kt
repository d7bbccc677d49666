// Stand-in for StatusBarCompat (com.github.niorgai:StatusBarCompat, not served): lets the activity's
// content run under the status bar, which becomes fully transparent or keeps a translucent tint.
package qiu.niorgai

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarCompat {
    @JvmStatic
    fun translucentStatusBar(activity: Activity, hideStatusBarBackground: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = if (hideStatusBarBackground) Color.TRANSPARENT else Color.argb(0x40, 0, 0, 0)
    }
}
