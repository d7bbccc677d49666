/*
 * Click handler whose behaviour depends on kind. Kind 0 toggles the shared enabled flag in
 * FragmentTrackerRegistry and pushes the new value to every registered listener. Any other kind
 * treats target as a MessageAdapter and forwards the click to its listener.
 */
package me.selledex.uc.libs.view

import android.view.View
import me.selledex.uc.manager.FragmentTrackerRegistry
import me.selledex.uc.module.chatRoom.MessageAdapter

class AudioFocusListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Flip the shared flag and notify every registered listener
                FragmentTrackerRegistry.enabled = !FragmentTrackerRegistry.enabled
                // The value is read once after toggling, so every listener gets the same value. A
                // listener that throws is only logged and does not stop the rest.
                val enabled = FragmentTrackerRegistry.enabled
                for (listener in FragmentTrackerRegistry.listeners) {
                    try {
                        listener(enabled)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                (target as MessageAdapter).listener.onItemClicked()
            }
        }
    }
}
