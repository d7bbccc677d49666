/*
 * Shows a hint on a TextView no more often than a throttle window allows. It keeps the last
 * display time in the view's tag and hides the view for empty text.
 */
@file:JvmName("TextViewExtKt")

package com.solsato.lib.ui.common

import android.view.View
import android.widget.TextView
import com.solsato.lib.AuthMe
import com.solsato.lib.utils.UIOptionUtils

internal fun TextView.showHint(msg: CharSequence, forceUpdate:Boolean = false) {
    // The tag holds the time the hint was last shown
    val currentTime = tag as? Long ?: 0L
    // With no Long tag the start time is 0, so the first call passes the check.
    val delayMs = System.currentTimeMillis() - currentTime
    if (forceUpdate || delayMs > msg.hintDelayFor()) {
        tag = System.currentTimeMillis()
        text = msg
        visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        with(UIOptionUtils) { applyHintStyle(AuthMe.uiOption.hint) }
    }
}

private fun CharSequence.hintDelayFor(): Long {
    return when {
        // An empty message waits 2000 ms after the last show, and any other message waits 1000 ms.
        isEmpty() -> 2_000L
        else -> 1_000L
    }
}
