/*
 * Delays the interest-tag marquee fitting until the text view has a width. Just before the next
 * draw it measures the text, pads it with spaces so it runs past the view, and starts the marquee.
 * This mirrors the immediate path in ChatRoomListAdapter.
 */
package me.selledex.uc.module.chatRoomList

import android.view.ViewTreeObserver
import me.selledex.uc.databinding.ItemChatRoomListOnlineRecommendationBinding

class PreDrawTextFitListener(
    private val binding: ItemChatRoomListOnlineRecommendationBinding,
    private val text: String
): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // The listener removes itself first so the fitting runs only once. Returning true lets
        // this frame draw with the new text.
        binding.messageTextView.viewTreeObserver.removeOnPreDrawListener(this)
        val textView = binding.messageTextView
        val textWidth = textView.paint.measureText(text)
        textView.text = when {
            textWidth < textView.width -> {
                val extraSpaceWidth = textView.width - textWidth
                val spaceWidth = textView.paint.measureText(" ")
                // For example, a 240px view, 180px of text and 4px spaces give 60/4 = 15, plus 5,
                // so 20 spaces.
                val spaceCount = (extraSpaceWidth / spaceWidth).toInt() + 5
                text + " ".repeat(spaceCount)
            }
            else -> text
        }
        textView.isSelected = true
        textView.setHorizontallyScrolling(true)
        return true
    }

}
