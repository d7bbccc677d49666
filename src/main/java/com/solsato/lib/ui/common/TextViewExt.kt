/*
 * Keeps the last shown time in the view's tag; a tag that is not a Long counts as never shown.
 */
package com.solsato.lib.ui.common

import android.widget.TextView

import androidx.core.view.isVisible

// Throttles hint updates unless forced; clearing the hint waits longer than replacing it.
fun TextView.showHint(msg:CharSequence, forceUpdate : Boolean = false) {
    val last = (this.getTag() as? Long) ?: 0L
    val diff = System.currentTimeMillis() - last
    val longDuration = { if(msg.isEmpty()) 2000L else 1000L }
    // At 1500 ms after the last update a new message is shown but an empty one is skipped.
    if (forceUpdate || diff > longDuration()) {
        this.setTag(System.currentTimeMillis())
        this.text = msg
        this.isVisible = msg.isNotEmpty()
    }
}
