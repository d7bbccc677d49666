/*
 * Reports the current window's pixel width and height, read fresh on every access from the
 * WindowManager of a weakly held context.
 */
package com.solsato.common

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import java.lang.ref.WeakReference

class SizeHelperImpl(ctx: Context) : SizeHelper {
    private val contextRef = WeakReference(ctx)
    /**
     * Reused buffer that getMetrics fills on older API levels.
     */
    private val displayMetrics = DisplayMetrics()

    private val displayHeight: Int
        get() = when (val displayWrapper = getDisplayWrapper()) {
            is Rect -> displayWrapper.height()
            is DisplayMetrics -> displayWrapper.heightPixels
            else -> 0
        }

    private val displayWidth: Int
        get() = when (val displayWrapper = getDisplayWrapper()) {
            is Rect -> displayWrapper.width()
            is DisplayMetrics -> displayWrapper.widthPixels
            else -> 0
        }

    /**
     * Returns the window bounds as a Rect on API 30 and later, and otherwise DisplayMetrics filled
     * into the shared buffer. It returns null when the context has been collected, in which case
     * callers report 0.
     */
    private fun getDisplayWrapper(): Any? =
        (contextRef.get()?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.currentWindowMetrics.bounds
                } else {
                    @Suppress("DEPRECATION")
                    it.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics
                }
            }

    override val height: Int
        get() = displayHeight

    override val width: Int
        get() = displayWidth
}
