/*
 * Click listener for an audio-unlock row. It logs an unlock-button analytics event with the row's
 * context, then passes the bound item's message to the adapter delegate's onUnlock.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.libs.analytics.Analytics

class UnlockVoiceClickListener(
    private val viewHolder: MessageAdapter.AudioUnlockViewHolder,
    private val adapter: MessageAdapter,
    private val item: MessageAdapter.ThemeMessage
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val event = Analytics.Event()
        event.trackEvent(
            viewHolder.itemView.context,
            "button_unlock_paid_voice_clicked"
        )
        // The clicked view is not used; the item captured at construction decides which message is
        // unlocked.
        adapter.delegate.onUnlock(item.message)
    }
}
