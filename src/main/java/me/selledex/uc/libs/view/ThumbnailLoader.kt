/*
 * Callback given a thumbnail URL for a news-feed card. It asks Fresco to prefetch the image into
 * the bitmap cache, then loads it into the card's image view with an ImageFailureListener. A
 * failed load therefore turns the card into its text-only form.
 */
package me.selledex.uc.libs.view

import android.location.Location
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import me.selledex.uc.databinding.LayoutNewsFeedCardBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.NewsFeed

class ThumbnailLoader(
    private val location: Location,
    private val binding: LayoutNewsFeedCardBinding,
    private val host: NewsFeedCardHolder,
    private val feed: NewsFeed
) : Function1<String, Unit> {
    override fun invoke(thumbnailUrl: String) {
        val imageView = binding.newsFeedImageView
        val context = imageView.context
        // The image view's context is passed as the caller context for the prefetch.
        Fresco.getImagePipeline().prefetchToBitmapCache(
            ImageRequestBuilder.newBuilderWithSource(Uri.parse(thumbnailUrl)).build(),
            context
        )
        ImageUtils.loadImageWithListener(
            thumbnailUrl,
            imageView,
            ImageFailureListener(location, binding, host, feed),
            12
        )
    }
}
