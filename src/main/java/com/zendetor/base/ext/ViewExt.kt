package com.zendetor.base.ext

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 500L

/** A click listener that ignores taps coming within half a second of the last one it took. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL) {
            lastClick = now
            onSafeClick(it)
        }
    }
}
