// Stand-in for the Particle Network SDK (network.particle:*, not served), repackaged blankj utilcode):
// debug logging; one argument is the message, more are a tag followed by the message parts.
package network.blankj.utilcode.util

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(vararg contents: Any?) {
        if (contents.size > 1) {
            Log.d(contents[0].toString(), contents.drop(1).joinToString(" "))
        } else {
            Log.d("LogUtils", contents.firstOrNull().toString())
        }
    }
}
