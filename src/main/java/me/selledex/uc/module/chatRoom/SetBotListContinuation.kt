/*
 * Loads a bot list into the activity's adapter and switches the bottom area to match. Every card
 * gets the height of the tallest measured description. The plain bottom layout is shown when the
 * list is empty, and the bot list otherwise. Chat list padding then follows the visible layout's
 * height after layout.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.libs.extension.isAlphabetic
import me.selledex.uc.libs.extension.measureTextHeight
import me.selledex.uc.model.AiBot
import org.imaginativeworld.whynotimagecarousel.utils.dpToPx

internal fun ChatRoomActivity.setBotList(botList: List<AiBot>) {
    val adapter = aiBotAdapter

    // Every description is measured against the same 140 dp width limit.
    val maxLength = 140.dpToPx(this)

    // 가장 긴 설명 높이에 맞춘다
    var totalHeight: Int? = null
    for (item in botList) {
        val languageCode = item.desc
        // Text for which isAlphabetic is false is measured with a 1.28 scale factor; other text
        // uses 1.0.
        val scaleFactor = if (languageCode.isAlphabetic()) 1.0f else 1.28f

        val newHeight = languageCode.measureTextHeight(
            activity = this@setBotList,
            maxLength = maxLength,
            scaleFactor = scaleFactor
        )

        if (totalHeight == null || newHeight > totalHeight) {
            totalHeight = newHeight
        }
    }

    // An empty list leaves totalHeight null, so the item height becomes 0.
    adapter.itemHeight = totalHeight ?: 0
    adapter.bots = botList
    adapter.notifyDataSetChanged()

    val binding = getBinding()

    if (botList.isEmpty()) {
        binding.bottomLinearLayout.visibility = View.VISIBLE
        binding.botListLinearLayout.visibility = View.GONE

        // post defers the height read until after layout, so it reflects the visibility change
        // just made.
        binding.bottomLinearLayout.post {
            adjustChatListPadding(binding.bottomLinearLayout.height)
        }

        binding.bottomSectionBlurView.setBlurEnabled(true)
    } else {
        binding.bottomLinearLayout.visibility = View.GONE
        binding.botListLinearLayout.visibility = View.VISIBLE

        // The notice balloon is dismissed whenever bots are shown, if one exists.
        botNoticeBalloon?.dismiss()

        val listView = binding.bottomSectionBlurView
        listView.setBlurEnabled(false)

        val botListView = binding.botListLinearLayout
        // The padding uses the bot list's height once it has been laid out.
        botListView.post {
            adjustChatListPadding(binding.botListLinearLayout.height)
        }
    }
}
