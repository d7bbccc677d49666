/*
 * Fresco controller listener that switches a news-feed card to text-only mode when its image fails
 * to load. It gathers the feed's text, topic, info line and media id, then hands them to the
 * holder to fill the card.
 */
package me.selledex.uc.libs.view

import android.location.Location
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.databinding.LayoutNewsFeedCardBinding
import me.selledex.uc.model.NewsFeed

class ImageFailureListener(
    private val location: Location,
    private val binding: LayoutNewsFeedCardBinding,
    private val host: NewsFeedCardHolder,
    private val feed: NewsFeed
) : BaseControllerListener<ImageInfo>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)

        // 标记为纯文本态
        host.isTextOnly = true
        host.updateTextOnlyVisibility()
        // Text-only cards drop the card's long-press handling.
        binding.newsFeedCardView.longPressListener = null

        // 准备所有数据
        val text = feed.text
        val topicNameText = feed.topicNameText

        val locationTextView = binding.locationTextView
        val context = locationTextView.context
        // The info line depends on the given location as well as on the feed.
        val infoText = feed.getInfoText(context, location)

        val mediaId = feed.media?.id

        // 委托给 Host 处理 UI 修改
        host.bindTextOnlyCard(text, topicNameText, infoText, mediaId)
    }
}
